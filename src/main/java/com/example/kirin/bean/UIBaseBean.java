package com.example.kirin.bean;

/**
 * A title/content row of a detail list (built in the app).
 */
public class UIBaseBean {

    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
