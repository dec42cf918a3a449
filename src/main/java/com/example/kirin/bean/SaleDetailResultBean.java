package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of POST after-sales-point/applyAfterSaleDetail, POST after-sales-point/getAfterSaleDetail,
 * GET trade/orders/detail/{order_sn}.
 */
public class SaleDetailResultBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int address_id;
        private List<AfterPointSaleListVosBean> after_point_sale_list_vos;
        private int after_sale_num;
        private int after_sale_reason;
        private String after_sale_remark;
        private String bill_no;
        private int bill_status;
        private int bill_type;
        private String cancel_date_time_text;
        private long cancel_left_time;
        private String cancel_time;
        private String city;
        private String complete_time;
        private long confirm_rog_time;
        private String county;
        private String create_time;
        private String create_time_text;
        private double discount_price;
        private double goods_price;
        private int logi_id;
        private String logistics_bill_no;
        private int logistics_id;
        private String logistics_name;
        private String logistics_time;
        private int max_num;
        private String mch_no;
        private double need_pay_money;
        private long no_send_cancel_after_sale_time;
        private List<SkuListBean> order_sku_list;
        private int order_status_main;
        private String order_status_text;
        private String order_type;
        private String payment_name;
        private String payment_time_text;
        private String province;
        private double rebate_amount;
        private double refund_cash;
        private ExpressResultBean.DataBeanX refund_express_detail_vo;
        private String refund_point;
        private String refund_type;
        private String refused_remak;
        private String refused_time;
        private String remark;
        private String seller_agree_time;
        private String seller_name;
        private String ship_addr;
        private String ship_city;
        private String ship_county;
        private String ship_dealer_code;
        private String ship_dealer_name;
        private String ship_mobile;
        private String ship_name;
        private String ship_no;
        private String ship_province;
        private String ship_town;
        private String shop_logo;
        private List<SkuListBean> sku_list;
        private String sn;
        private String source_order_sn;
        private String trade_sn;
        private boolean part_refund;

        public int getAddress_id() {
            return address_id;
        }

        public List<AfterPointSaleListVosBean> getAfter_point_sale_list_vos() {
            return after_point_sale_list_vos;
        }

        public int getAfter_sale_num() {
            return after_sale_num;
        }

        public int getAfter_sale_reason() {
            return after_sale_reason;
        }

        public String getAfter_sale_remark() {
            return after_sale_remark;
        }

        public String getBill_no() {
            return bill_no;
        }

        public int getBill_status() {
            return bill_status;
        }

        public int getBill_type() {
            return bill_type;
        }

        public String getCancel_date_time_text() {
            return cancel_date_time_text;
        }

        public long getCancel_left_time() {
            return cancel_left_time;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public String getCity() {
            return city;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public long getConfirm_rog_time() {
            return confirm_rog_time;
        }

        public String getCounty() {
            return county;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public int getLogi_id() {
            return logi_id;
        }

        public String getLogistics_bill_no() {
            return logistics_bill_no;
        }

        public int getLogistics_id() {
            return logistics_id;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public String getLogistics_time() {
            return logistics_time;
        }

        public int getMax_num() {
            return max_num;
        }

        public String getMch_no() {
            return mch_no;
        }

        public double getNeed_pay_money() {
            return need_pay_money;
        }

        public long getNo_send_cancel_after_sale_time() {
            return no_send_cancel_after_sale_time;
        }

        public List<SkuListBean> getOrder_sku_list() {
            return order_sku_list;
        }

        public int getOrder_status_main() {
            return order_status_main;
        }

        public String getOrder_status_text() {
            return order_status_text;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public String getPayment_time_text() {
            return payment_time_text;
        }

        public String getProvince() {
            return province;
        }

        public double getRebate_amount() {
            return rebate_amount;
        }

        public double getRefund_cash() {
            return refund_cash;
        }

        public ExpressResultBean.DataBeanX getRefund_express_detail_vo() {
            return refund_express_detail_vo;
        }

        public String getRefund_point() {
            return refund_point;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public String getRefused_remak() {
            return refused_remak;
        }

        public String getRefused_time() {
            return refused_time;
        }

        public String getRemark() {
            return remark;
        }

        public String getSeller_agree_time() {
            return seller_agree_time;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getShip_addr() {
            return ship_addr;
        }

        public String getShip_city() {
            return ship_city;
        }

        public String getShip_county() {
            return ship_county;
        }

        public String getShip_dealer_code() {
            return ship_dealer_code;
        }

        public String getShip_dealer_name() {
            return ship_dealer_name;
        }

        public String getShip_mobile() {
            return ship_mobile;
        }

        public String getShip_name() {
            return ship_name;
        }

        public String getShip_no() {
            return ship_no;
        }

        public String getShip_province() {
            return ship_province;
        }

        public String getShip_town() {
            return ship_town;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public List<SkuListBean> getSku_list() {
            return sku_list;
        }

        public void setSku_list(List<SkuListBean> sku_list) {
            this.sku_list = sku_list;
        }

        public String getSn() {
            return sn;
        }

        public String getSource_order_sn() {
            return source_order_sn;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public boolean isPart_refund() {
            return part_refund;
        }

        public static class AfterPointSaleListVosBean implements Serializable {

            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
