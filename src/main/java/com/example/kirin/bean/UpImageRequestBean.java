package com.example.kirin.bean;

import java.io.File;

/**
 * A file to upload and its scene; RetrofitUtil sends both as multipart form parts.
 */
public class UpImageRequestBean {

    private File file;
    private String scene;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
