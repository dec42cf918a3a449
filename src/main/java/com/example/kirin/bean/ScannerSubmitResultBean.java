/*
 * Holds the result of a scanner submit: data carries one outbound record with its batch number,
 * totals, a customer block, goods rows and the bar codes scanned for each row. Every level is a
 * static, Serializable holder whose setters store references and whose getters return them
 * unchanged, with no validation or derived values. Each goods row nests two bar-code lists: a
 * plain one with a code and a message, and one that adds a flag and an order number for each code.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

public class ScannerSubmitResultBean extends BaseResultBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * total_num is stored on its own and not recomputed from gmodes, so two rows with goods_num 3
     * and 4 do not force total_num to 7.
     */
    public static class DataBean implements Serializable{

        private String outbound_sn;
        private String create_datetime;
        private int total_num;
        private String batch_no;
        private CustomerBean customer;
        private List<GmodesBean> gmodes;
        private String qrcode;
        /**
         * Held as a long so values above 2,147,483,647, which would overflow an int, still fit.
         */
        private long countdown;
        /**
         * state, show_out_back_button, state_no_qlb and scan_type are bare int codes that read 0
         * when never set; no constants or checks here limit which values they take.
         */
        private int state;
        private int show_out_back_button;
        private int state_no_qlb;
        private int scan_type;

        public String getOutbound_sn() {
            return outbound_sn;
        }

        public void setOutbound_sn(String outbound_sn) {
            this.outbound_sn = outbound_sn;
        }

        public int getShow_out_back_button() {
            return show_out_back_button;
        }

        public void setShow_out_back_button(int show_out_back_button) {
            this.show_out_back_button = show_out_back_button;
        }

        public int getState_no_qlb() {
            return state_no_qlb;
        }

        public void setState_no_qlb(int state_no_qlb) {
            this.state_no_qlb = state_no_qlb;
        }

        public int getScan_type() {
            return scan_type;
        }

        public void setScan_type(int scan_type) {
            this.scan_type = scan_type;
        }

        public String getCreate_datetime() {
            return create_datetime;
        }

        public void setCreate_datetime(String create_datetime) {
            this.create_datetime = create_datetime;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public String getBatch_no() {
            return batch_no;
        }

        public void setBatch_no(String batch_no) {
            this.batch_no = batch_no;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public List<GmodesBean> getGmodes() {
            return gmodes;
        }

        public void setGmodes(List<GmodesBean> gmodes) {
            this.gmodes = gmodes;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public long getCountdown() {
            return countdown;
        }

        public void setCountdown(long countdown) {
            this.countdown = countdown;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * scan_total_amount is a double here, unlike the Object field of the same name in
         * ScanFinallyInfoResultBean.DataBean, so it reads 0.0 when unset and can never hold null.
         */
        public static class CustomerBean implements Serializable{

            private String suser_name;
            private String suser_phone;
            private String suser_car_code;
            /**
             * Typed as Object, so its runtime type must be checked, and null handled, before it is
             * used.
             */
            private Object suser_cart_ype;
            private double scan_total_amount;

            public String getSuser_name() {
                return suser_name;
            }

            public void setSuser_name(String suser_name) {
                this.suser_name = suser_name;
            }

            public String getSuser_phone() {
                return suser_phone;
            }

            public void setSuser_phone(String suser_phone) {
                this.suser_phone = suser_phone;
            }

            public String getSuser_car_code() {
                return suser_car_code;
            }

            public void setSuser_car_code(String suser_car_code) {
                this.suser_car_code = suser_car_code;
            }

            public Object getSuser_cart_ype() {
                return suser_cart_ype;
            }

            public void setSuser_cart_ype(Object suser_cart_ype) {
                this.suser_cart_ype = suser_cart_ype;
            }

            public double getScan_total_amount() {
                return scan_total_amount;
            }

            public void setScan_total_amount(double scan_total_amount) {
                this.scan_total_amount = scan_total_amount;
            }
        }

        /**
         * goods_num and the sizes of bar_codes and bar_code_with_sn are independent values;
         * nothing here keeps them equal to one another.
         */
        public static class GmodesBean implements Serializable{

            private String goods_name;
            private int goods_num;
            // Count of the visit-detail lists (ScanFinallyInfoResultBean), which send num.
            private int num;
            private List<BarCodesBean> bar_codes;
            private List<BarCodeWithSnBean> bar_code_with_sn;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public int getNum() {
                return num;
            }

            public List<BarCodesBean> getBar_codes() {
                return bar_codes;
            }

            public void setBar_codes(List<BarCodesBean> bar_codes) {
                this.bar_codes = bar_codes;
            }

            public List<BarCodeWithSnBean> getBar_code_with_sn() {
                return bar_code_with_sn;
            }

            public void setBar_code_with_sn(List<BarCodeWithSnBean> bar_code_with_sn) {
                this.bar_code_with_sn = bar_code_with_sn;
            }

            /**
             * One scanned code with a free-text message; unlike BarCodeWithSnBean it carries no
             * flag, so any status has to be read from msg.
             */
            public static class BarCodesBean implements Serializable{

                private String bar_code;
                private String msg;

                public String getMsg() {
                    return msg;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }

                public String getBar_code() {
                    return bar_code;
                }

                public void setBar_code(String bar_code) {
                    this.bar_code = bar_code;
                }
            }

            /**
             * flag is an int that reads 0 when unset, so an entry that never had a flag cannot be
             * told apart from one set to 0 explicitly.
             */
            public static class BarCodeWithSnBean implements Serializable{

                private int flag;
                private String msg;
                private String bar_code;
                private String order_sn;

                public int getFlag() {
                    return flag;
                }

                public void setFlag(int flag) {
                    this.flag = flag;
                }

                public String getMsg() {
                    return msg;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }

                public String getBar_code() {
                    return bar_code;
                }

                public void setBar_code(String bar_code) {
                    this.bar_code = bar_code;
                }

                public String getOrder_sn() {
                    return order_sn;
                }

                public void setOrder_sn(String order_sn) {
                    this.order_sn = order_sn;
                }
            }
        }
    }
}
