/*
 * Carries the reply to creating an order: it extends BaseResultBean and adds one DataBean with
 * serial numbers, an amount, dealer details and a remaining cancel time, all set and read through
 * plain getters and setters.
 */
package com.example.kirin.bean;

/**
 * 创建白条订单返回数据
 *
 */

public class CreateIouOrderResultBean extends BaseResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * "trade_sn": "1804240000090"
         * "totalAmount": 343543543,
         * "dealerName":
         * "dealerCode": "F05843843"
         * "cancel_left_time": 800,
         * "sn": "1804240000090",
         * "mchNo": "F05843843",
         */


        private String trade_sn;
        /**
         * This is a primitive double, so a missing amount reads as 0.0. Values such as the sample
         * 343543543 are held in binary floating point, not as exact decimals.
         */
        private double totalAmount;
        /**
         * The field is named cancelLeftTime, but it is read and written only through
         * getCancel_left_time and setCancel_left_time, so the field name and the accessor names
         * differ. A rename must keep both sides in step with whatever fills this bean.
         */
        private String cancelLeftTime;
        private String sn;
        private String mchNo;
        private String dealerCode;
        private String dealerName;

        public String getCancel_left_time() {
            return cancelLeftTime;
        }

        public void setCancel_left_time(String cancel_left_time) {
            this.cancelLeftTime = cancel_left_time;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public void setTrade_sn(String trade_sn) {
            this.trade_sn = trade_sn;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getMchNo() {
            return mchNo;
        }

        public void setMchNo(String mchNo) {
            this.mchNo = mchNo;
        }
    }
}
