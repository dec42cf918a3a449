/*
 * Holds four strings for one task entry: a title, a volume, a completion value and a statement,
 * with no base class and no checks.
 */
package com.example.kirin.bean;

public class TaskCompletedBean {

    private String task_title;

    /**
     * Volume and completion are kept as text, so any arithmetic on them needs parsing by the
     * caller.
     */
    private String task_volume;

    public String getTask_title() {
        return task_title;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public String getTask_volume() {
        return task_volume;
    }

    public void setTask_volume(String task_volume) {
        this.task_volume = task_volume;
    }

    public String getTask_completion() {
        return task_completion;
    }

    public void setTask_completion(String task_completion) {
        this.task_completion = task_completion;
    }

    public String getOnthly_statement() {
        return onthly_statement;
    }

    public void setOnthly_statement(String onthly_statement) {
        this.onthly_statement = onthly_statement;
    }

    /**
     * These fields are declared after their accessors; the order has no effect at runtime.
     */
    private String task_completion;

    private String onthly_statement;

}
