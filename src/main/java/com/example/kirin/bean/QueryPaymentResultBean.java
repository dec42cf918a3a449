/*
 * Holds the result of a payment query: on top of BaseResultBean it adds an untyped attributes
 * value and one DataBean with return code and message, partner and transaction identifiers,
 * transaction type and status, and order, payer and payee information. Several fields are typed
 * Object, so any value shape is accepted and callers must check the runtime type before casting.
 * OrderInfoBean and PayeeInfoBean declare no members, so they carry no values, and payeeInfo is a
 * list of such empty holders.
 */
package com.example.kirin.bean;

import java.util.List;

public class QueryPaymentResultBean extends BaseResultBean{

    /**
     * Typed Object, so a cast without an instanceof check throws ClassCastException when the value
     * has another shape.
     */
    private Object attributes;
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public Object getAttributes() {
        return attributes;
    }

    public void setAttributes(Object attributes) {
        this.attributes = attributes;
    }

    public static class DataBean {

        /**
         * May be null when no code is returned, so compare with the literal on the left, e.g.
         * someCode.equals(getRet_code()).
         */
        private String ret_code;  //用户余额支付时会返回此状态码
        private String ret_msg;
        private String oid_partner;
        private String txn_type;
        /**
         * accounting_date, finish_time, chnl_txno and payerInfo are all typed Object, so callers
         * must check their runtime type before use.
         */
        private Object accounting_date;
        private Object finish_time;
        private String accp_txno;
        private Object chnl_txno;
        /**
         * Compared as case-sensitive text, and null until set, so
         * "SUCCESS".equals(getTxn_status()) is the form that never throws; "success" does not
         * match.
         */
        private String txn_status; // INIT  进行中    SUCCESS 成功    FAILED 失败
        private OrderInfoBean orderInfo;
        private Object payerInfo;
        private List<PayeeInfoBean> payeeInfo;

        public String getRet_code() {
            return ret_code;
        }

        public void setRet_code(String ret_code) {
            this.ret_code = ret_code;
        }

        public String getRet_msg() {
            return ret_msg;
        }

        public void setRet_msg(String ret_msg) {
            this.ret_msg = ret_msg;
        }

        public String getOid_partner() {
            return oid_partner;
        }

        public void setOid_partner(String oid_partner) {
            this.oid_partner = oid_partner;
        }

        public String getTxn_type() {
            return txn_type;
        }

        public void setTxn_type(String txn_type) {
            this.txn_type = txn_type;
        }

        public Object getAccounting_date() {
            return accounting_date;
        }

        public void setAccounting_date(Object accounting_date) {
            this.accounting_date = accounting_date;
        }

        public Object getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(Object finish_time) {
            this.finish_time = finish_time;
        }

        public String getAccp_txno() {
            return accp_txno;
        }

        public void setAccp_txno(String accp_txno) {
            this.accp_txno = accp_txno;
        }

        public Object getChnl_txno() {
            return chnl_txno;
        }

        public void setChnl_txno(Object chnl_txno) {
            this.chnl_txno = chnl_txno;
        }

        public String getTxn_status() {
            return txn_status;
        }

        public void setTxn_status(String txn_status) {
            this.txn_status = txn_status;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public Object getPayerInfo() {
            return payerInfo;
        }

        public void setPayerInfo(Object payerInfo) {
            this.payerInfo = payerInfo;
        }

        /**
         * Returns the stored list itself, null until set; each element is an empty PayeeInfoBean.
         */
        public List<PayeeInfoBean> getPayeeInfo() {
            return payeeInfo;
        }

        public void setPayeeInfo(List<PayeeInfoBean> payeeInfo) {
            this.payeeInfo = payeeInfo;
        }

        /**
         * Has no fields, so getOrderInfo yields at most an empty holder with nothing to read.
         */
        public static class OrderInfoBean {
        }

        /**
         * Has no fields, like OrderInfoBean, so its elements give callers nothing to read.
         */
        public static class PayeeInfoBean {
        }
    }
}
