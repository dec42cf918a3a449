package com.example.kirin.bean;

import java.math.BigDecimal;

/**
 * One tile of the Mine and workbench pages: title, icon resource id and amount (built in the app).
 */
public class MineMoneyBean {

    private int imgId;
    private BigDecimal money;
    private String title;

    public MineMoneyBean() {
    }

    public MineMoneyBean(String title, int imgId) {
        this.title = title;
        this.imgId = imgId;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
