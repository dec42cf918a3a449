/*
 * Response bean listing bill records. Each record has a type code and type name, a creation date,
 * an amount and a surplus amount, an add-or-subtract flag and a trade serial number. Both the
 * wrapper and each record implement Serializable.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization writes the fields of BaseResultBean only if that class is itself
 * Serializable. Otherwise they are rebuilt through its no-argument constructor when read back.
 */
public class AdvanceBillResultBean extends BaseResultBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int bill_type;
        private String bill_type_name;
        /**
         * create_date is kept as text, and no date parsing happens in this bean.
         */
        private String create_date;
        private BigDecimal surplus_amount;
        private BigDecimal amount;
        /**
         * bill_add_sub is an int flag stored as received, and amount is never negated by it, so
         * any sign handling is up to the reader.
         */
        private int bill_add_sub;
        private String busi_trade_sn;

        public int getBill_type() {
            return bill_type;
        }

        public void setBill_type(int bill_type) {
            this.bill_type = bill_type;
        }

        public String getBill_type_name() {
            return bill_type_name;
        }

        public void setBill_type_name(String bill_type_name) {
            this.bill_type_name = bill_type_name;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public BigDecimal getSurplus_amount() {
            return surplus_amount;
        }

        public void setSurplus_amount(BigDecimal surplus_amount) {
            this.surplus_amount = surplus_amount;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public int getBill_add_sub() {
            return bill_add_sub;
        }

        public void setBill_add_sub(int bill_add_sub) {
            this.bill_add_sub = bill_add_sub;
        }

        public String getBusi_trade_sn() {
            return busi_trade_sn;
        }

        public void setBusi_trade_sn(String busi_trade_sn) {
            this.busi_trade_sn = busi_trade_sn;
        }
    }
}
