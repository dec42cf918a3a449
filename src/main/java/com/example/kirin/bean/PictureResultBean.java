package com.example.kirin.bean;

/**
 * One tyre photo of a claim: name, hint text, url and status (built in the app).
 */
public class PictureResultBean {

    private String imgContext;
    private String imgName;
    private String imgUrl;
    private int imgStatus;

    public String getImgContext() {
        return imgContext;
    }

    public void setImgContext(String imgContext) {
        this.imgContext = imgContext;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgStatus(int imgStatus) {
        this.imgStatus = imgStatus;
    }
}
