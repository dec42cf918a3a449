package com.example.kirin.bean;

/**
 * One selectable reason row of the cancel-order dialog, built by PublicUtils (not received).
 */
public class AddStaffModel {

    private String title;
    private boolean select;
    private int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setId(int id) {
        this.id = id;
    }
}
