package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST history/query: the scan batches of the store.
 */
public class HistoryQueryResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One scan batch: the same record as ScannerSubmitResultBean.DataBean (GmodesBean comes with
     * it).
     */
    public static class DataBean extends ScannerSubmitResultBean.DataBean {
    }
}
