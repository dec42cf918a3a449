/*
 * Holds the repayment order detail answer: a BigDecimal total amount, an int order count and a
 * list of order records of type VoBean.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of POST iouAccount/listRepaymentOrderDetailInfo.
 */
public class RepaymentOrderDetailInfoResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private BigDecimal order_amount;
        /**
         * order_count and the size of the vo list are separate values, and nothing here keeps them
         * equal.
         */
        private int order_count;
        private List<VoBean> vo;

        public BigDecimal getOrder_amount() {
            return order_amount;
        }

        public int getOrder_count() {
            return order_count;
        }

        public List<VoBean> getVo() {
            return vo;
        }

        /**
         * One order of the repayment: the same order record as ListIouAccountResultBean.DataBean.
         */
        public static class VoBean extends ListIouAccountResultBean.DataBean {
        }
    }
}
