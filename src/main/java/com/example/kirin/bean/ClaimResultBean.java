/*
 * Holds a claim payload: a DataBean with a claim id, shop location text, four picture slots and a
 * list of approval entries, beside what BaseResultBean carries. Each picture slot is spread over
 * three fields, picN for the value, picN_status and picN_msg, so code handling one slot must touch
 * the matching trio by name; there is no array or loop over slots here. Approval entries are
 * ApprovalVosBean objects with type, status, creation time and refusal text. Nothing is validated
 * or derived; every accessor just reads or writes one field.
 */
package com.example.kirin.bean;

import java.util.List;

public class ClaimResultBean extends BaseResultBean {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, so leading zeros or non-digit characters stay as received.
         */
        private String claim_id;
        private String pic1;
        /**
         * Status ints read 0 when unset, so an unset status cannot be told apart from a status of
         * 0.
         */
        private int pic3_status;
        private String pic3_msg;
        private int pic2_status;
        private String pic2_msg;
        private int pic1_status;
        private String pic1_msg;
        private String pic4_msg;
        private String pic2;
        private String pic4;
        private String pic3;
        /**
         * Province, city, county and street are separate Strings, and any of them may be null;
         * building a display address means joining them in whatever order the caller chooses.
         */
        private String shop_province;
        private String shop_city;
        private String shop_add;
        private String shop_county;
        private String shop_name;
        /**
         * Null until set; the setter stores the list reference it is given, so later changes to
         * the caller's list show through getApproval_vos.
         */
        private List<ApprovalVosBean> approval_vos;
        private int pic4_status;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_province() {
            return shop_province;
        }

        public void setShop_province(String shop_province) {
            this.shop_province = shop_province;
        }

        public String getShop_city() {
            return shop_city;
        }

        public void setShop_city(String shop_city) {
            this.shop_city = shop_city;
        }

        public String getShop_county() {
            return shop_county;
        }

        public void setShop_county(String shop_county) {
            this.shop_county = shop_county;
        }

        public String getShop_add() {
            return shop_add;
        }

        public void setShop_add(String shop_add) {
            this.shop_add = shop_add;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public int getPic1_status() {
            return pic1_status;
        }

        public void setPic1_status(int pic1_status) {
            this.pic1_status = pic1_status;
        }

        public String getPic1_msg() {
            return pic1_msg;
        }

        public void setPic1_msg(String pic1_msg) {
            this.pic1_msg = pic1_msg;
        }

        public String getPic2() {
            return pic2;
        }

        public void setPic2(String pic2) {
            this.pic2 = pic2;
        }

        public int getPic2_status() {
            return pic2_status;
        }

        public void setPic2_status(int pic2_status) {
            this.pic2_status = pic2_status;
        }

        public String getPic2_msg() {
            return pic2_msg;
        }

        public void setPic2_msg(String pic2_msg) {
            this.pic2_msg = pic2_msg;
        }

        public String getPic3() {
            return pic3;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public int getPic3_status() {
            return pic3_status;
        }

        public void setPic3_status(int pic3_status) {
            this.pic3_status = pic3_status;
        }

        public String getPic3_msg() {
            return pic3_msg;
        }

        public void setPic3_msg(String pic3_msg) {
            this.pic3_msg = pic3_msg;
        }

        public String getPic4() {
            return pic4;
        }

        public void setPic4(String pic4) {
            this.pic4 = pic4;
        }

        public int getPic4_status() {
            return pic4_status;
        }

        public void setPic4_status(int pic4_status) {
            this.pic4_status = pic4_status;
        }

        public String getPic4_msg() {
            return pic4_msg;
        }

        public void setPic4_msg(String pic4_msg) {
            this.pic4_msg = pic4_msg;
        }

        public String getClaim_id() {
            return claim_id;
        }

        public void setClaim_id(String claim_id) {
            this.claim_id = claim_id;
        }

        public List<ApprovalVosBean> getApproval_vos() {
            return approval_vos;
        }

        public void setApproval_vos(List<ApprovalVosBean> approval_vos) {
            this.approval_vos = approval_vos;
        }

        /**
         * One approval entry; being static nested, it can be built on its own.
         */
        public static class ApprovalVosBean {

            private int approval_type;
            private int approval_status;
            /**
             * Kept as text with no date parsing or format check, so comparing raw strings orders
             * entries by text only; ordering by time needs parsing in the caller.
             */
            private String create_time;

            /**
             * Null until set; concatenating an unset value into text yields the four characters
             * null.
             */
            private String refuse_txt;

            public String getRefuse_txt() {
                return refuse_txt;
            }

            public void setRefuse_txt(String refuse_txt) {
                this.refuse_txt = refuse_txt;
            }

            public int getApproval_type() {
                return approval_type;
            }

            public void setApproval_type(int approval_type) {
                this.approval_type = approval_type;
            }

            public int getApproval_status() {
                return approval_status;
            }

            public void setApproval_status(int approval_status) {
                this.approval_status = approval_status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
