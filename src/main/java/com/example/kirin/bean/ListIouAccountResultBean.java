/*
 * Wraps a list of DataBean rows on top of BaseResultBean, each row one debt record for an account:
 * what kind of entry it is, the order and business numbers it touches, the amount moved, the
 * balance before and after, and payment, completion and cancel times. Rows are plain mutable
 * holders with no logic, so every value is read and written through its own getter and setter.
 * Most text fields start as "", but operator_type_name, adjust_desc, operator_time and all
 * BigDecimal fields start as null, so code reading those must check for null first.
 */
package com.example.kirin.bean;

import java.math.BigDecimal;
import java.util.List;

public class ListIouAccountResultBean extends BaseResultBean{

    /**
     * Stays null until setData is called; getData hands back this same list reference, so changes
     * made through it show up in this result.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so rows can be created without an outer ListIouAccountResultBean
     * instance.
     */
    public static class DataBean {
        private String create_date =  "";  //账号发生时间
        /**
         * Defaults to 0, which is none of the listed codes 1 to 3, until a value is set.
         */
        private int bill_type;  //欠款类型：1账号调整 2下级欠款 3下级还款
        private int busi_type_code;
        private String busi_type_name =  "";  //欠款类型 1.下级合并 2.下级付款 3.账号调整
        private String payment_method_name =  "";  //支付方式名称：1.物流代收 2.自提 3.在线支付 4.余额支付 5.鲸币支付
        private String order_sn =  "";  //订单号
        /**
         * Held as a String, so the "0 means not finished" rule is a text compare against "0"; the
         * default "" matches neither "0" nor a real time.
         */
        private String complete_time =  ""; //完成时间，为0未完成
        private String complete_date =  "";  //完成日期，为0未完成

        /**
         * Callers that need each sn separately must split on commas, e.g. "A1,B2".split(",") gives
         * two entries, while the default "" gives one empty entry, not zero.
         */
        private String sn =  "";  //可能有多个sn，用逗号拼接
        private String payment_time =  "";  //支付时间，0为未支付
        private String payment_date =  "";  //支付日期，0为未支付
        private String order_id =  "";  //订单ID

        private String busi_sn =  "";  //业务订单号：订单号，还款（多个订单号时为退货单号），调整值为0
        private String create_time =  "";  //账号发生时间
        /**
         * The sign itself separates debt from repayment, so sums over rows must keep the sign;
         * null until set.
         */
        private BigDecimal operation_amount;  //操作金额：金额正负代表欠款或者还款
        private int operator_type;  //操作类型：1管理员 2经销商 3系统
        private String operator_type_name;  //操作类型名称

        /**
         * Kept as double while operation_amount is BigDecimal, so comparing present_amount minus
         * before_amount with operation_amount needs a conversion, and double sums can carry binary
         * rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double before_amount;  //之前欠款
        private double present_amount;  //之后欠款

        private BigDecimal adjust_amount;  //调整金额
        private String adjust_desc;  //调整备注
        private String operator_time;  //操作时间

        /**
         * Defaults to false, so every row starts unselected until setSelect is called.
         */
        private boolean select;  //是否选定
        /**
         * A long, unlike the other times, which are Strings; it reads 0 until set.
         */
        private long cancel_time; //取消时间

        /**
         * Both order_amount and order_price are BigDecimal and null until set; nothing here
         * derives one from the other.
         */
        private BigDecimal order_amount;
        private String buy_type_name =  "";

        private BigDecimal order_price ;  //支付金额



        public long getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(long cancel_time) {
            this.cancel_time = cancel_time;
        }

        /**
         * The "is" prefix follows the JavaBeans rule for boolean getters, so the property name is
         * select.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getBusi_sn() {
            return busi_sn;
        }

        public void setBusi_sn(String busi_sn) {
            this.busi_sn = busi_sn;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getBill_type() {
            return bill_type;
        }

        public void setBill_type(int bill_type) {
            this.bill_type = bill_type;
        }

        public int getBusi_type_code() {
            return busi_type_code;
        }

        public void setBusi_type_code(int busi_type_code) {
            this.busi_type_code = busi_type_code;
        }

        public String getBusi_type_name() {
            return busi_type_name;
        }

        public void setBusi_type_name(String busi_type_name) {
            this.busi_type_name = busi_type_name;
        }




        /**
         * Returns null if the amount was never set, so callers must check before calling
         * BigDecimal methods.
         */
        public BigDecimal getOperation_amount() {
            return operation_amount;
        }

        public void setOperation_amount(BigDecimal operation_amount) {
            this.operation_amount = operation_amount;
        }

        public int getOperator_type() {
            return operator_type;
        }

        public void setOperator_type(int operator_type) {
            this.operator_type = operator_type;
        }

        public String getOperator_type_name() {
            return operator_type_name;
        }

        public void setOperator_type_name(String operator_type_name) {
            this.operator_type_name = operator_type_name;
        }

        /**
         * Returns 0.0 when never set, so an unset balance cannot be told apart from a real zero.
         */
        public double getBefore_amount() {
            return before_amount;
        }

        public void setBefore_amount(double before_amount) {
            this.before_amount = before_amount;
        }

        public double getPresent_amount() {
            return present_amount;
        }

        public void setPresent_amount(double present_amount) {
            this.present_amount = present_amount;
        }

        public String getOperator_time() {
            return operator_time;
        }

        public void setOperator_time(String operator_time) {
            this.operator_time = operator_time;
        }


        public BigDecimal getAdjust_amount() {
            return adjust_amount;
        }

        public void setAdjust_amount(BigDecimal adjust_amount) {
            this.adjust_amount = adjust_amount;
        }

        public String getAdjust_desc() {
            return adjust_desc;
        }

        public void setAdjust_desc(String adjust_desc) {
            this.adjust_desc = adjust_desc;
        }

        public String getPayment_method_name() {
            return payment_method_name;
        }

        public void setPayment_method_name(String payment_method_name) {
            this.payment_method_name = payment_method_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public String getComplete_date() {
            return complete_date;
        }

        public void setComplete_date(String complete_date) {
            this.complete_date = complete_date;
        }

        public BigDecimal getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(BigDecimal order_amount) {
            this.order_amount = order_amount;
        }

        public String getBuy_type_name() {
            return buy_type_name;
        }

        public void setBuy_type_name(String buy_type_name) {
            this.buy_type_name = buy_type_name;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }

        public String getPayment_date() {
            return payment_date;
        }

        public void setPayment_date(String payment_date) {
            this.payment_date = payment_date;
        }

        public BigDecimal getOrder_price() {
            return order_price;
        }

        public void setOrder_price(BigDecimal order_price) {
            this.order_price = order_price;
        }
    }
}
