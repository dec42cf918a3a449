/*
 * Holds one sort or filter option as five mutable fields, each with a getter and a setter, so the
 * code that builds the option list sets every value itself.
 */
package com.example.kirin.bean;

/**
 * One sort/filter option of the points-mall lists, built by FiltrateUtil (not received).
 */
public class FiltrateBean {

    private int filtrate;
    private int id;
    private String title;
    /**
     * imgShow and select start false, and title stays null until set; only the setters change
     * them.
     */
    private boolean imgShow;
    private boolean select;

    public int getFiltrate() {
        return filtrate;
    }

    public void setFiltrate(int filtrate) {
        this.filtrate = filtrate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isImgShow() {
        return imgShow;
    }

    public void setImgShow(boolean imgShow) {
        this.imgShow = imgShow;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
