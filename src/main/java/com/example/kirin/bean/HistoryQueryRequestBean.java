/*
 * Carries the query fields for a history lookup, paging values included; toString lists them for
 * logging. It performs no checks.
 */
package com.example.kirin.bean;

public class HistoryQueryRequestBean {
    private String batch_no;
    /**
     * Both limit and page default to 0 when unset, and no range is enforced on either.
     */
    private int limit;
    private int page;
    private int quary_type;
    private String type_model;
    private String search;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null batch_no prints as 'null' and an
        // empty one prints as ''.
        return "HistoryQueryRequestBean{" +
                "batch_no='" + batch_no + '\'' +
                ", limit=" + limit +
                ", page=" + page +
                ", quary_type=" + quary_type +
                ", type_model='" + type_model + '\'' +
                ", search='" + search + '\'' +
                '}';
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getQuary_type() {
        return quary_type;
    }

    public void setQuary_type(int quary_type) {
        this.quary_type = quary_type;
    }

    public String getType_model() {
        return type_model;
    }

    public void setType_model(String type_model) {
        this.type_model = type_model;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
