/*
 * Wraps the payload of a pay call: a DataBean with a check flag, a token, the trade serial and a
 * gateway URL, beside what BaseResultBean carries.
 */
package com.example.kirin.bean;

public class ChargePayResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive boolean, so an unset value reads false and cannot be told apart from an
         * explicit false.
         */
        private boolean check;
        /**
         * Typed as Object, so callers must test its runtime type before using it.
         */
        private Object token;
        private String trade_sn;


        private String gateway_url;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public Object getToken() {
            return token;
        }

        public void setToken(Object token) {
            this.token = token;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public void setTrade_sn(String trade_sn) {
            this.trade_sn = trade_sn;
        }

        public String getGateway_url() {
            return gateway_url;
        }

        public void setGateway_url(String gateway_url) {
            this.gateway_url = gateway_url;
        }
    }
}
