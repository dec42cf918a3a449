/*
 * Holds one selectable entry with an id, a name, three int settings and a select field. Every
 * field has a getter and a setter, so app code can fill it and change select later.
 */
package com.example.kirin.bean;

/**
 * One selectable tag of the store forms (store type, nature, task level, decoration type).
 */
public class TabSelectResultBean {

    private int id;
    /**
     * month_integral, month_rebate and task_interval are ints that read 0 until set.
     */
    private int month_integral;
    private int month_rebate;
    private String name;
    private int task_interval;
    /**
     * select starts false and is held only in this object. Keeping just one entry selected among
     * many is left to the caller.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMonth_integral() {
        return month_integral;
    }

    public void setMonth_integral(int month_integral) {
        this.month_integral = month_integral;
    }

    public int getMonth_rebate() {
        return month_rebate;
    }

    public void setMonth_rebate(int month_rebate) {
        this.month_rebate = month_rebate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTask_interval() {
        return task_interval;
    }

    public void setTask_interval(int task_interval) {
        this.task_interval = task_interval;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
