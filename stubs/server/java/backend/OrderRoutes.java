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
 * Part of the back-end stand-in: the Order area's endpoints. My orders by status, an order's detail,
 * cancelling and confirming receipt, the courier's tracking, the head-store pre-orders of the store,
 * delivery addresses (a branch store, dept_id != -1, only applies for changes, which the head store
 * reviews) with their application log, and the region tree. Orders keep one order_status; the list
 * and the detail screens read it under their own order_status_main codes. An unpaid order closes
 * PAY_MINUTES after it was placed.
 */
class OrderRoutes {

    static final int PAY_MINUTES = 30;

    static void register(BackEnd b) {
        b.add("GET", "trade/orders/listOrder", req -> {
            String status = req.param("order_status") == null ? "" : req.param("order_status");
            String type = req.param("order_type");
            String words = req.param("key_words") == null ? "" : req.param("key_words").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : orders(b, req)) {
                String s = o.get("order_status").getAsString();
                boolean inTab = status.isEmpty() || status.equals("ALL") || s.equals(status)
                        || status.equals("WAIT_ROG") && s.equals("WAIT_SHIP");
                // An exchange order (an after-sale's replacement) lists with the points orders.
                if (inTab && (type == null || type.isEmpty() || type.equals(o.get("order_type").getAsString().replace("exchange", "point")))
                        && (words.isEmpty() || matches(o, words))) {
                    JsonObject item = o.deepCopy();
                    item.addProperty("order_status_main", listCode(s, o.get("order_type").getAsString()));
                    item.addProperty("order_status_text", text(s));
                    item.addProperty("cancel_left_time", leftSeconds(o));
                    found.add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", BackEnd.page(req, found));
            data.put("data_total", found.size());
            return data;
        });
        b.add("GET", "trade/orders/detail/{order_sn}", req -> {
            JsonObject o = order(b, req, req.param("order_sn"));
            String s = o.get("order_status").getAsString();
            JsonObject d = o.deepCopy();
            d.addProperty("order_status_main", detailCode(s, o.get("order_type").getAsString()));
            d.addProperty("order_status_text", text(s));
            d.addProperty("cancel_left_time", leftSeconds(o));
            // What of each line has gone out to the store, or was cancelled, as the order stands.
            JsonArray skus = o.getAsJsonArray("sku_list").deepCopy();
            for (JsonElement e : skus) {
                int num = e.getAsJsonObject().get("num").getAsInt();
                e.getAsJsonObject().addProperty("ship_num", s.equals("WAIT_ROG") || s.equals("COMPLETE") ? num : 0);
                e.getAsJsonObject().addProperty("refund_num", s.equals("CANCELLED") ? num : 0);
            }
            d.add("order_sku_list", skus);
            d.add("create_time_text", o.get("create_time"));
            d.add("payment_time_text", o.get("payment_time"));
            d.add("cancel_date_time_text", o.get("cancel_time"));
            d.add("ship_dealer_name", req.shop().get("dealer_name"));
            d.add("ship_dealer_code", req.shop().get("dealer_code"));
            JsonObject discount = new JsonObject();
            discount.addProperty("coupons_price", o.has("coupons_price") ? o.get("coupons_price").getAsDouble() : 0);
            discount.addProperty("cash_coupons_price", o.has("cash_coupons_price") ? o.get("cash_coupons_price").getAsDouble() : 0);
            discount.add("rebate_amount", o.get("rebate_amount"));
            discount.add("shop_coupon_list", o.has("shop_coupon_list") ? o.get("shop_coupon_list") : new JsonArray());
            discount.add("cash_coupon_list", o.has("cash_coupon_list") ? o.get("cash_coupon_list") : new JsonArray());
            d.add("discount_info_vo", discount);
            return d;
        });
        b.add("POST", "trade/orders/cancelAppOrder", req -> {
            JsonObject o = order(b, req, req.need("order_sn", "订单号不能为空"));
            // The points screens ask no reason.
            String reason = o.get("order_type").getAsString().equals("normal") ? req.need("cancel_reason", "请选择取消原因") : "";
            if (!o.get("order_status").getAsString().equals("WAIT_PAY")) throw new BackEnd.Refusal("该订单当前状态不能取消");
            o.addProperty("order_status", "CANCELLED");
            o.addProperty("cancel_reason", reason);
            o.addProperty("cancel_time", now());
            PointsRoutes.givePointsBack(b, o);
            JsonObject answer = new JsonObject();
            answer.addProperty("msg", "订单已取消");
            return new BackEnd.Top(answer);
        });
        b.add("POST", "trade/orders/confirmReceipt", req -> {
            JsonObject o = order(b, req, req.need("order_sn", "订单号不能为空"));
            if (!o.get("order_status").getAsString().equals("WAIT_ROG")) throw new BackEnd.Refusal("该订单当前状态不能确认收货");
            o.addProperty("order_status", "COMPLETE");
            o.addProperty("complete_time", now());
            return null;
        });
        b.add("GET", "express", req -> {
            for (JsonObject l : b.where("logistics", "logi_id", req.param("id"))) {
                if (l.get("ship_no").getAsString().equals(req.param("num"))) {
                    JsonObject data = l.deepCopy();
                    data.add("courier_num", l.get("ship_no"));
                    return data;
                }
            }
            throw new BackEnd.Refusal("暂无物流信息");
        });
        b.add("GET", "trade/orders/listAdvanceOrder", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : b.where("advance_orders", "shop_id", shopId(req))) {
                if (o.get("status").getAsInt() == req.intParam("status", 1)) found.add(o);
            }
            found.sort(Comparator.comparing((JsonObject o) -> o.get("create_time").getAsString()).reversed());
            return new BackEnd.Page(req, found);
        });

        b.add("GET", "members/listAddresses", req -> {
            List<JsonObject> list = b.where("addresses", "shop_id", shopId(req));
            list.sort(Comparator.comparingInt((JsonObject a) -> -a.get("def_addr").getAsInt()));
            return list;
        });
        b.add("POST", "members/addAddress", req -> saveAddress(b, req, null));
        b.add("POST", "members/editAddress/{id}", req -> saveAddress(b, req, address(b, req)));
        b.add("GET", "members/editDefaultAddress/{id}", req -> {
            JsonObject chosen = address(b, req);
            for (JsonObject a : b.where("addresses", "shop_id", shopId(req))) a.addProperty("def_addr", a == chosen ? 1 : 0);
            return null;
        });
        b.add("GET", "members/deleteAddress/{id}", req -> {
            b.table("addresses").remove(address(b, req));
            return null;
        });
        b.add("GET", "members/apply/log/list", req -> {
            List<JsonObject> list = b.where("address_applies", "shop_id", shopId(req));
            list.sort(Comparator.comparingInt((JsonObject a) -> -a.get("id").getAsInt()));
            return new BackEnd.Page(req, list);
        });
        b.open("GET", "regions/depth", req -> b.table("regions"));
    }

    private static String shopId(BackEnd.Req req) {
        return req.member.get("shop_id").getAsString();
    }

    /** The store's orders, newest first, after closing those left unpaid too long. */
    private static List<JsonObject> orders(BackEnd b, BackEnd.Req req) {
        List<JsonObject> list = b.where("orders", "shop_id", shopId(req));
        for (JsonObject o : list) {
            if (o.get("order_status").getAsString().equals("WAIT_PAY") && leftSeconds(o) == 0) {
                o.addProperty("order_status", "CANCELLED");
                o.addProperty("cancel_reason", "超时未支付");
                o.addProperty("cancel_time", format(new Date(time(o) + PAY_MINUTES * 60_000L)));
                PointsRoutes.givePointsBack(b, o);
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("create_time").getAsString()).reversed());
        return list;
    }

    /** An order matches search words in its number or in one of its goods' names. */
    private static boolean matches(JsonObject o, String words) {
        if (o.get("sn").getAsString().contains(words)) return true;
        for (JsonElement e : o.getAsJsonArray("sku_list")) {
            if (e.getAsJsonObject().get("name").getAsString().contains(words)) return true;
        }
        return false;
    }

    private static JsonObject order(BackEnd b, BackEnd.Req req, String sn) {
        for (JsonObject o : orders(b, req)) {
            if (o.get("sn").getAsString().equals(sn)) return o;
        }
        throw new BackEnd.Refusal("订单不存在");
    }

    private static long time(JsonObject o) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(o.get("create_time").getAsString()).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Seconds until an unpaid order closes; 0 for the others. */
    private static long leftSeconds(JsonObject o) {
        if (!o.get("order_status").getAsString().equals("WAIT_PAY")) return 0;
        return Math.max(0, (time(o) + PAY_MINUTES * 60_000L - System.currentTimeMillis()) / 1000);
    }

    /** The codes of the order lists: 1 unpaid, 2 paid, 4 shipped, 6 closed; complete is 8 (OrderAdapter), 5 for points. */
    private static int listCode(String status, String type) {
        switch (status) {
            case "WAIT_PAY": return 1;
            case "WAIT_SHIP": return 2;
            case "WAIT_ROG": return 4;
            case "COMPLETE": return type.equals("normal") ? 8 : 5;
            default: return 6;
        }
    }

    /** The codes of the order detail (OrderDetalTwoActivity), where a shipped normal order is 3. */
    private static int detailCode(String status, String type) {
        switch (status) {
            case "WAIT_PAY": return 1;
            case "WAIT_SHIP": return 2;
            case "WAIT_ROG": return type.equals("normal") ? 3 : 4;
            case "COMPLETE": return 5;
            default: return 6;
        }
    }

    private static String text(String status) {
        switch (status) {
            case "WAIT_PAY": return "待付款";
            case "WAIT_SHIP": return "待发货";
            case "WAIT_ROG": return "待收货";
            case "COMPLETE": return "已完成";
            default: return "已关闭";
        }
    }

    private static JsonObject address(BackEnd b, BackEnd.Req req) {
        JsonObject a = b.one("addresses", "addr_id", req.param("id"));
        if (a == null || !a.get("shop_id").getAsString().equals(shopId(req))) throw new BackEnd.Refusal("地址不存在");
        return a;
    }

    /** Adds or edits an address; a branch store's change becomes an application for the head store. */
    private static Object saveAddress(BackEnd b, BackEnd.Req req, JsonObject old) {
        String name = req.need("name", "请填写收货人姓名");
        String mobile = req.need("mobile", "请输入手机号码");
        if (!mobile.matches("1\\d{10}")) throw new BackEnd.Refusal("手机号码格式不正确，请重新输入");
        String addr = req.need("addr", "请输入详细地址，如街道，门牌号等");
        String[] region = new String[3];
        String[] ids = new String[3];
        String[] levels = {"province", "city", "county"};
        for (int i = 0; i < 3; i++) {
            region[i] = req.need("region." + levels[i], "请选择所在地区");
            ids[i] = req.need("region." + levels[i] + "_id", "请选择所在地区");
            if (ids[i].equals("-1")) throw new BackEnd.Refusal("请选择所在地区");
        }
        JsonObject shop = req.shop();
        if (shop.get("dept_id").getAsInt() != -1) {
            JsonObject apply = new JsonObject();
            apply.addProperty("id", nextId(b, "address_applies", "id"));
            apply.addProperty("shop_id", shopId(req));
            apply.add("shop_name", shop.get("shop_name"));
            apply.addProperty("addr_id", old == null ? 0 : old.get("addr_id").getAsInt());
            for (String k : new String[]{"name", "mobile", "province", "city", "county", "addr"}) {
                if (old != null) apply.add(k, old.get(k));
            }
            apply.addProperty("name_change", name);
            apply.addProperty("mobile_change", mobile);
            apply.addProperty("addr_change", addr);
            for (int i = 0; i < 3; i++) {
                apply.addProperty(levels[i] + "_change", region[i]);
                apply.addProperty(levels[i] + "_id", Integer.parseInt(ids[i]));
            }
            apply.addProperty("def_addr", req.intParam("def_addr", 0));
            apply.addProperty("status", 1);
            apply.addProperty("create_date", now());
            b.table("address_applies").add(apply);
            return null;
        }
        JsonObject a = old;
        if (a == null) {
            a = new JsonObject();
            a.addProperty("addr_id", nextId(b, "addresses", "addr_id"));
            a.addProperty("shop_id", shopId(req));
            a.add("member_id", req.member.get("uid"));
            a.addProperty("status", 0);
            a.addProperty("create_date", now());
            b.table("addresses").add(a);
        }
        a.addProperty("name", name);
        a.addProperty("mobile", mobile);
        a.addProperty("addr", addr);
        for (int i = 0; i < 3; i++) {
            a.addProperty(levels[i], region[i]);
            a.addProperty(levels[i] + "_id", Integer.parseInt(ids[i]));
        }
        int def = req.intParam("def_addr", 0);
        if (def == 1) {
            for (JsonObject other : b.where("addresses", "shop_id", shopId(req))) other.addProperty("def_addr", 0);
        }
        a.addProperty("def_addr", def);
        return null;
    }

    private static int nextId(BackEnd b, String table, String key) {
        int max = 0;
        for (JsonElement e : b.table(table)) max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
        return max + 1;
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
