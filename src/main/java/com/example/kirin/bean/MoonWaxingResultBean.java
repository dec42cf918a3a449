package com.example.kirin.bean;

import java.math.BigDecimal;

/**
 * One row of the monthly-rebate screen: title, icon resource id and amount (built in the app).
 */
public class MoonWaxingResultBean {

    private BigDecimal price;
    private int resource_id;
    private String title;

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getResource_id() {
        return resource_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
