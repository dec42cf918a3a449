package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the back-end stand-in: the Points area's endpoints. The points mall: points goods are goods
 * rows with a "point" price (their skus an "integral"), sold by the point_shops and sorted into
 * point_categories; the store's points are its wallet_vo.integral, the ledger that redeeming takes
 * from (the cart's submit) and that a cancelled points order gives back. Buying a points sku at once
 * fills point_buy_now, which the cart's confirmation lists. After-sale bills of points orders
 * (after_sales): a refund (reason 1) or an exchange (reason 2) up to the quantity not yet claimed, the
 * return parcel once the seller has agreed, withdrawing; the sellers decide on bills outside this app,
 * so the seed holds bills in those states. Complaints go to feedbacks. The old exchange mall lists the
 * goods with an "exchange" offer by category.
 */
class PointsRoutes {

    /** Days a store has to send a return after the seller agreed, and the seller to take it in. */
    private static final int SEND_DAYS = 7;
    private static final int RECEIVE_DAYS = 10;

    static void register(BackEnd b) {
        // ---- H1 the points mall ----
        b.add("POST", "members/integral/index/getIndexPage", req -> {
            List<JsonObject> goods = new ArrayList<>();
            List<JsonObject> self = new ArrayList<>();
            for (JsonObject g : pointGoods(b)) {
                JsonObject item = item(b, g);
                goods.add(item);
                if (item.get("self_operated").getAsInt() == 1) self.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goods_list", goods);
            data.put("self_goods_list", self);
            data.put("shop_list", b.table("point_shops"));
            data.put("category_list", b.table("point_categories"));
            return data;
        });
        b.add("POST", "members/integral/index/getMemberIntegral", req -> {
            if (!req.member.get("uid").getAsString().equals(req.param("member_id"))) throw new BackEnd.Refusal("会员不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("balance", req.shop().getAsJsonObject("wallet_vo").get("integral"));
            return data;
        });
        b.add("POST", "shops/shopList", req -> {
            String name = text(req.param("name"));
            String order = text(req.param("order"));
            String time = text(req.param("time_order"));
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject s : b.where("point_shops", null, null)) {
                if (!s.get("shop_name").getAsString().contains(name)) continue;
                JsonObject item = s.deepCopy();
                JsonArray list = new JsonArray();
                int sales = 0;
                for (JsonObject g : goodsOf(b, s.get("shop_id").getAsInt())) {
                    sales += g.get("sales_volume").getAsInt();
                    if (list.size() == 3) continue;
                    JsonObject small = new JsonObject();
                    small.add("point", g.get("point"));
                    small.add("small", g.get("thumbnail"));
                    list.add(small);
                }
                item.addProperty("month_goods_num", goodsOf(b, s.get("shop_id").getAsInt()).size());
                item.add("goods_list", list);
                item.addProperty("sales", sales);
                shops.add(item);
            }
            Comparator<JsonObject> sort = null;
            if (order.startsWith("count")) sort = Comparator.comparingInt(s -> s.get("sales").getAsInt());
            else if (time.startsWith("newest")) sort = Comparator.comparing(s -> s.get("create_time").getAsString());
            if (sort != null) shops.sort(order.endsWith("desc") || time.endsWith("desc") ? sort.reversed() : sort);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", BackEnd.page(req, shops));
            return data;
        });
        b.add("POST", "shops/shopInfo", req -> shop(b, req.param("shop_id")));
        b.add("POST", "integral/goods/search/searchSpuGoods", req -> {
            String keyword = text(req.param("keyword"));
            String[] range = text(req.param("point")).split("_");
            String sort = text(req.param("sort"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : pointGoods(b)) {
                JsonObject item = item(b, g);
                int point = g.get("point").getAsInt();
                if (g.get("goods_name").getAsString().contains(keyword)
                        && same(req, "category", g.get("category_id")) && same(req, "seller_id", g.get("seller_id"))
                        && (req.intParam("self_operated", 0) == 0 || item.get("self_operated").getAsInt() == 1)
                        && (range.length != 2 || point >= Long.parseLong(range[0]) && point <= Long.parseLong(range[1]))) {
                    found.add(item);
                }
            }
            Comparator<JsonObject> by = Comparator.comparingInt(g -> g.get(sort.startsWith("point") ? "point" : "goods_id").getAsInt());
            found.sort(sort.endsWith("desc") ? by.reversed() : by);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", BackEnd.page(req, found));
            return data;
        });
        b.add("GET", "integral/goods/categories/{shop_id}/children", req -> {
            int seller = req.intParam("shop_id", 0);
            if (seller != 0) shop(b, req.param("shop_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : b.where("point_categories", null, null)) {
                for (JsonObject g : seller == 0 ? pointGoods(b) : goodsOf(b, seller)) {
                    if (g.get("category_id").getAsInt() == c.get("category_id").getAsInt()) {
                        list.add(c);
                        break;
                    }
                }
            }
            return list;
        });

        // ---- H2 redeeming: the cart's confirmation and submit take it on ----
        b.add("POST", "trade/carts/pointBuyNow", req -> {
            JsonObject sku = b.one("goods_skus", "sku_id", req.need("sku_id", "请选择商品"));
            JsonObject goods = sku == null ? null : b.one("goods", "goods_id", sku.get("goods_id").getAsString());
            if (goods == null || !goods.has("point")) throw new BackEnd.Refusal("商品不存在");
            int num = req.intParam("num", 0);
            if (num < 1) throw new BackEnd.Refusal("请选择兑换数量");
            if (num > sku.get("enable_quantity").getAsInt()) throw new BackEnd.Refusal("库存不足");
            b.table("point_buy_now").remove(b.one("point_buy_now", "shop_id", shopId(req)));
            JsonObject row = new JsonObject();
            row.addProperty("shop_id", shopId(req));
            row.add("sku_id", sku.get("sku_id"));
            row.add("goods_id", sku.get("goods_id"));
            row.addProperty("activity_id", req.intParam("activity_id", 0));
            row.addProperty("num", num);
            row.add("point", sku.get("integral"));
            b.table("point_buy_now").add(row);
            return null;
        });

        // ---- H3 after-sale of points orders, complaints ----
        b.add("POST", "after-sales-point/applyAfterSaleDetail", req -> {
            JsonObject o = order(b, req, req.param("sn"));
            JsonArray reasons = new JsonArray();
            for (int code : reasons(o)) {
                JsonObject reason = new JsonObject();
                reason.addProperty("code", code);
                reason.addProperty("name", code == 1 ? "退款！未收到货！" : "换货！已收到货，需要退换！");
                reasons.add(reason);
            }
            JsonObject d = o.deepCopy();
            d.add("after_point_sale_list_vos", reasons);
            d.addProperty("max_num", left(b, o));
            d.add("province", o.get("ship_province"));
            d.add("city", o.get("ship_city"));
            d.add("county", o.get("ship_county"));
            return d;
        });
        b.add("POST", "after-sales-point/applyAfterSale", req -> {
            JsonObject o = order(b, req, req.param("source_order_sn"));
            int reason = req.intParam("after_sale_reason", 0);
            if (reasons(o).length == 0) throw new BackEnd.Refusal("该订单当前状态不能申请售后");
            boolean allowed = false;
            for (int r : reasons(o)) allowed |= r == reason;
            if (!allowed) throw new BackEnd.Refusal("请选择售后原因");
            int num = req.intParam("after_sale_num", 0);
            if (num < 1 || num > left(b, o)) throw new BackEnd.Refusal("超过可申请售后数量");
            int addressId = req.intParam("address_id", -1);
            JsonObject address = b.one("addresses", "addr_id", String.valueOf(addressId));
            if (addressId != -100 && (address == null || !address.get("shop_id").getAsString().equals(shopId(req)))) {
                throw new BackEnd.Refusal("收货地址不存在");
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("bill_no", "S" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + b.table("after_sales").size());
            bill.addProperty("shop_id", shopId(req));
            bill.add("source_order_sn", o.get("sn"));
            for (String key : new String[]{"seller_id", "seller_name", "shop_logo"}) bill.add(key, o.get(key));
            JsonArray skus = o.getAsJsonArray("sku_list").deepCopy();
            JsonObject first = skus.get(0).getAsJsonObject();
            first.addProperty("num", num);
            bill.add("sku_list", skus);
            bill.addProperty("after_sale_num", num);
            bill.addProperty("after_sale_price", Math.round(first.get("original_price").getAsDouble() * num * 100) / 100.0);
            bill.addProperty("after_sale_reason", reason);
            bill.addProperty("after_sale_remark", text(req.param("after_sale_remark")));
            bill.add("imgs", req.bodyObject().has("imgs") ? req.bodyObject().get("imgs") : new JsonArray());
            bill.addProperty("address_id", addressId == -100 ? o.get("address_id").getAsInt() : addressId);
            bill.addProperty("bill_status", 1);
            bill.addProperty("bill_type", reason);
            bill.addProperty("part_refund", false);
            bill.addProperty("create_time", now());
            b.table("after_sales").add(bill);
            return bill.get("bill_no").getAsString();
        });
        b.add("GET", "after-sales-point/listAfterSale", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject bill : b.where("after_sales", "shop_id", shopId(req))) {
                JsonObject item = bill.deepCopy();
                if (bill.has("logistics_id")) {
                    item.add("refund_logi_id", bill.get("logistics_id"));
                    item.add("refund_ship_no", bill.get("logistics_bill_no"));
                }
                list.add(item);
            }
            list.sort(Comparator.comparing((JsonObject bill) -> bill.get("create_time").getAsString()).reversed());
            return new BackEnd.Page(req, list);
        });
        b.add("POST", "after-sales-point/getAfterSaleDetail", req -> {
            JsonObject bill = bill(b, req);
            JsonObject d = bill.deepCopy();
            JsonObject seller = b.one("point_shops", "shop_id", bill.get("seller_id").getAsString());
            for (String key : new String[]{"name", "mobile", "province", "city", "county", "addr"}) {
                d.add("ship_" + key, seller.get("return_" + key));
            }
            d.addProperty("no_send_cancel_after_sale_time", leftSeconds(bill, "seller_agree_time", SEND_DAYS));
            d.addProperty("confirm_rog_time", leftSeconds(bill, "logistics_time", RECEIVE_DAYS));
            if (bill.has("logistics_id")) {
                for (JsonObject l : b.where("logistics", "logi_id", bill.get("logistics_id").getAsString())) {
                    if (!l.get("ship_no").getAsString().equals(bill.get("logistics_bill_no").getAsString())) continue;
                    JsonObject express = l.deepCopy();
                    express.add("courier_num", l.get("ship_no"));
                    d.add("refund_express_detail_vo", express);
                }
            }
            return d;
        });
        b.add("GET", "after-sales-point/cancelAfterSaleBill", req -> {
            JsonObject bill = bill(b, req);
            int status = bill.get("bill_status").getAsInt();
            if (status != 1 && status != 11 && status != 5) throw new BackEnd.Refusal("该售后单当前状态不能撤回");
            bill.addProperty("bill_status", 25);
            bill.addProperty("cancel_time", now());
            return null;
        });
        b.add("POST", "after-sales-point/listExpress", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("express_company_vos", b.table("express_companies"));
            data.put("ship_mobile", order(b, req, req.param("source_order_sn")).get("ship_mobile"));
            return data;
        });
        b.add("POST", "after-sales-point/fillInLogistics", req -> {
            JsonObject bill = bill(b, req);
            if (bill.get("bill_status").getAsInt() != 5) throw new BackEnd.Refusal("该售后单当前状态不能填写退货信息");
            JsonObject company = b.one("express_companies", "id", String.valueOf(req.intParam("logistics_id", 0)));
            if (company == null) throw new BackEnd.Refusal("请选择物流公司");
            bill.addProperty("logistics_bill_no", req.need("logistics_bill_no", "请填写物流单号").trim());
            bill.add("logistics_id", company.get("id"));
            bill.add("logistics_name", company.get("name"));
            bill.addProperty("logistics_time", now());
            bill.add("logistics_imgs", req.bodyObject().has("imgs") ? req.bodyObject().get("imgs") : new JsonArray());
            bill.addProperty("bill_status", 15);
            return null;
        });
        b.add("POST", "after-sales-feedback/applyFeedBack", req -> {
            String source = req.need("source_bill_no", "订单出错了");
            JsonObject bill = b.one("after_sales", "bill_no", source);
            if (bill == null || !bill.get("shop_id").getAsString().equals(shopId(req))) order(b, req, source);
            JsonObject feedback = new JsonObject();
            feedback.addProperty("shop_id", shopId(req));
            feedback.addProperty("source_bill_no", source);
            feedback.addProperty("phone", req.need("phone", "获取订单手机号码出错了"));
            feedback.addProperty("remark", req.need("remark", "请填写建议信息"));
            feedback.add("imgs", req.bodyObject().has("imgs") ? req.bodyObject().get("imgs") : new JsonArray());
            feedback.addProperty("create_time", now());
            b.table("feedbacks").add(feedback);
            return null;
        });

        // ---- H4 the old exchange mall ----
        b.add("GET", "promotions/exchange/cats/list", req -> {
            List<JsonObject> cats = new ArrayList<>();
            for (JsonObject c : b.where("point_categories", null, null)) {
                if (!exchangeGoods(b, c.get("category_id").getAsInt(), "").isEmpty()) cats.add(c);
            }
            return cats;
        });
        b.add("GET", "promotions/exchange/goods/list", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : exchangeGoods(b, req.intParam("cat_id", 0), text(req.param("goods_name")))) {
                JsonObject item = g.getAsJsonObject("exchange").deepCopy();
                item.add("goods_id", g.get("goods_id"));
                item.add("goods_name", g.get("goods_name"));
                item.add("goods_img", g.get("thumbnail"));
                item.add("mktprice", g.get("mktprice"));
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", BackEnd.page(req, list));
            return data;
        });
        b.add("GET", "promotions/goods/{goods_id}", req -> {
            JsonObject g = b.one("goods", "goods_id", req.param("goods_id"));
            if (g == null || !g.has("exchange")) throw new BackEnd.Refusal("该商品不在兑换活动中");
            JsonObject exchange = g.getAsJsonObject("exchange").deepCopy();
            exchange.add("goods_name", g.get("goods_name"));
            exchange.add("mktprice", g.get("mktprice"));
            JsonObject item = new JsonObject();
            item.add("exchange", exchange);
            List<JsonObject> data = new ArrayList<>();
            data.add(item);
            return data;
        });
    }

    /** Gives a closed points order's points back to its store (the cart's submit took them). */
    static void givePointsBack(BackEnd b, JsonObject order) {
        if (!order.has("user_point")) return;
        JsonObject wallet = b.one("shops", "shop_id", order.get("shop_id").getAsString()).getAsJsonObject("wallet_vo");
        wallet.addProperty("integral", wallet.get("integral").getAsInt() + order.get("user_point").getAsInt());
    }

    private static String shopId(BackEnd.Req req) {
        return req.member.get("shop_id").getAsString();
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** An absent or empty filter passes; else the goods' value must equal it. */
    private static boolean same(BackEnd.Req req, String name, JsonElement value) {
        return text(req.param(name)).isEmpty() || req.intParam(name, 0) == value.getAsInt();
    }

    private static List<JsonObject> pointGoods(BackEnd b) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : b.where("goods", null, null)) if (g.has("point")) list.add(g);
        return list;
    }

    private static List<JsonObject> goodsOf(BackEnd b, int seller) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : pointGoods(b)) if (g.get("seller_id").getAsInt() == seller) list.add(g);
        return list;
    }

    private static List<JsonObject> exchangeGoods(BackEnd b, int category, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : pointGoods(b)) {
            if (g.has("exchange") && g.get("category_id").getAsInt() == category && g.get("goods_name").getAsString().contains(name)) list.add(g);
        }
        return list;
    }

    private static JsonObject shop(BackEnd b, String id) {
        JsonObject shop = b.one("point_shops", "shop_id", String.valueOf(id));
        if (shop == null) throw new BackEnd.Refusal("店铺不存在");
        return shop;
    }

    /** A points goods as the lists show it, with its seller's logo and kind. */
    private static JsonObject item(BackEnd b, JsonObject g) {
        JsonObject shop = b.one("point_shops", "shop_id", g.get("seller_id").getAsString());
        JsonObject item = g.deepCopy();
        item.add("name", g.get("goods_name"));
        item.add("mkt_price", g.get("mktprice"));
        item.add("self_operated", shop.get("self_operated"));
        item.add("shop_logo", shop.get("shop_logo"));
        item.add("shop_thumbnail", shop.get("shop_logo"));
        return item;
    }

    /** The store's points order (or exchange order) of that number. */
    private static JsonObject order(BackEnd b, BackEnd.Req req, String sn) {
        JsonObject o = b.one("orders", "sn", text(sn));
        if (o == null || !o.get("shop_id").getAsString().equals(shopId(req)) || o.get("order_type").getAsString().equals("normal")) {
            throw new BackEnd.Refusal("订单不存在");
        }
        return o;
    }

    /** After-sale reasons an order allows: a refund before shipping, a refund or exchange once received. */
    private static int[] reasons(JsonObject o) {
        switch (o.get("order_status").getAsString()) {
            case "WAIT_SHIP": return new int[]{1};
            case "COMPLETE": return new int[]{1, 2};
            default: return new int[0];
        }
    }

    /** The quantity of an order that no open or settled bill claims (withdrawn and refused ones free theirs). */
    private static int left(BackEnd b, JsonObject o) {
        int n = o.get("goods_total_num").getAsInt();
        for (JsonObject bill : b.where("after_sales", "source_order_sn", o.get("sn").getAsString())) {
            int status = bill.get("bill_status").getAsInt();
            if (status != 10 && status != 25) n -= bill.get("after_sale_num").getAsInt();
        }
        return Math.max(0, n);
    }

    private static JsonObject bill(BackEnd b, BackEnd.Req req) {
        JsonObject bill = b.one("after_sales", "bill_no", text(req.param("bill_no")));
        if (bill == null || !bill.get("shop_id").getAsString().equals(shopId(req))) throw new BackEnd.Refusal("售后单不存在");
        return bill;
    }

    /** Seconds left of the days after the bill's time of that name; 0 without one. */
    private static long leftSeconds(JsonObject bill, String name, int days) {
        if (!bill.has(name)) return 0;
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bill.get(name).getAsString()).getTime() + days * 86_400_000L;
            return Math.max(0, (end - System.currentTimeMillis()) / 1000);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
