/*
 * Registers path handlers on a BackEnd. Each handler reads the caller's shop id from the member
 * record, then reads or edits that shop's rows of named JSON tables in place through where, one
 * and table, and either answers a value or throws BackEnd.Refusal. Cart edits and checkout find
 * lines through rows and row, and line merges each row with its goods_skus record, so the grouping
 * in cart, the stock and limit checks in check and the order building in submit all read the same
 * merged line. submit runs checked, lines, check and the coupon lookups before it writes anything.
 * It then splits the lines by seller in first-seen order and takes gift coupons, vouchers and
 * rebate off each seller's goods price in that order until each runs out, so earlier sellers take
 * the discounts first. The payment handlers go through unpaid, which refuses unless every matching
 * order is WAIT_PAY, and pay adds a trades row only when none exists for that trade number.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Part of the back-end stand-in: the Cart area's endpoints. The store's cart (carts rows, the goods
 * read from goods_skus): check and uncheck lines, sellers or all, change quantities, delete, check
 * out; the order confirmation (the checked lines of the way's table, the store's unused coupons, its
 * rebate and points), the delivery address, and submitting, which makes one order per seller (or a
 * head-store pre-order) and takes the lines out of the cart. The cashier's payment services are
 * billing services: a payment opens (or reopens) the trade of the order waiting for payment, and the
 * payment query answers the trade's state; nothing here marks a trade paid.
 */
class CartRoutes {

    private static final Random RANDOM = new Random();
    /** Money one point is worth when points pay part of a points order. */
    private static final double POINT_VALUE = 0.08;

    static void register(BackEnd b) {
        // ---- E1 the cart ----
        b.add("GET", "trade/carts/cartAllSku", req -> cart(b, rows(b, req, "CART")));
        b.add("POST", "trade/carts/updateCartSku/{sku_id}", req -> {
            JsonObject row = row(b, req, req.param("sku_id"));
            if (req.param("checked") != null) row.addProperty("checked", req.intParam("checked", 0));
            if (req.param("num") != null) {
                if (req.intParam("num", 0) < 1) throw new BackEnd.Refusal("商品数量不能少于1件");
                row.addProperty("num", req.intParam("num", 0));
            }
            return null;
        });
        b.add("POST", "trade/carts/updateSellerAllCheckedStatu/{seller_id}", req -> {
            for (JsonObject row : rows(b, req, "CART")) {
                if (line(b, row).get("seller_id").getAsString().equals(req.param("seller_id"))) {
                    row.addProperty("checked", req.intParam("checked", 0));
                }
            }
            return null;
        });
        b.add("POST", "trade/carts/updateAllSkuCheckedStatu", req -> {
            for (JsonObject row : rows(b, req, "CART")) row.addProperty("checked", req.intParam("checked", 0));
            return null;
        });
        b.add("POST", "trade/carts/deleteCartSku/{sku_ids}", req -> {
            for (String id : req.param("sku_ids").split(",")) b.table("carts").remove(row(b, req, id));
            return null;
        });
        b.add("POST", "trade/carts/checkout/{sku_ids}", req -> {
            List<String> ids = Arrays.asList(req.param("sku_ids").split(","));
            for (String id : ids) row(b, req, id);
            for (JsonObject row : rows(b, req, "CART")) {
                row.addProperty("checked", ids.contains(row.get("sku_id").getAsString()) ? 1 : 0);
            }
            check(b, req, lines(b, checked(b, req, "CART")));
            return null;
        });

        // ---- E2 confirming and submitting the order ----
        b.add("GET", "trade/carts/cartSkuChecked", req -> {
            Map<String, Object> data = cart(b, checked(b, req, req.need("way", "结算方式不能为空")));
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonObject c : b.where("coupons", "shop_id", shopId(req))) {
                if (usable(c)) coupons.add(c);
            }
            data.put("member_coupon_list", coupons);
            JsonObject wallet = req.shop().getAsJsonObject("wallet_vo");
            List<Map<String, Object>> balances = new ArrayList<>();
            balances.add(balance(6, wallet.get("rebate").getAsDouble()));
            balances.add(balance(5, wallet.get("integral").getAsDouble()));
            data.put("member_integral_volist", balances);
            return data;
        });
        b.add("POST", "trade/checkout-params/setOrderAddressId/{address_id}", req -> {
            JsonObject address = b.one("addresses", "addr_id", req.param("address_id"));
            if (address == null || !address.get("shop_id").getAsString().equals(shopId(req))) {
                throw new BackEnd.Refusal("收货地址不存在");
            }
            b.table("checkout_params").remove(b.one("checkout_params", "shop_id", shopId(req)));
            JsonObject params = new JsonObject();
            params.addProperty("shop_id", shopId(req));
            params.add("address_id", address.get("addr_id"));
            b.table("checkout_params").add(params);
            return null;
        });
        b.add("POST", "trade/submitOrder", req -> submit(b, req));

        // ---- E3 the cashier: billing services, which answer unpaid ----
        b.add("POST", "accp/trade/v2/order/freeze/info", req -> {
            unpaid(b, req, req.need("trade_sn", "订单号不能为空"));
            // Nothing has been paid towards an order here, so none of its money is locked.
            JsonObject data = new JsonObject();
            data.addProperty("occupy_type", 0);
            for (String key : new String[]{"occupy_own_amount", "occupy_other_amount", "occupy_advance_amount"}) {
                data.addProperty(key, 0);
            }
            return data;
        });
        b.add("POST", "accp/trade/v2/shop/normalPay", req -> pay(b, req, 1));
        b.add("POST", "accp/trade/v2/shop/pointPay", req -> pay(b, req, 2));
        b.add("POST", "accp/trade/v2/shop/iouPay", req -> pay(b, req, 3));
        b.add("GET", "accp/trade/v2/wx/bind", req -> {
            JsonObject bind = new JsonObject();
            bind.addProperty("wx_no", "WX" + System.currentTimeMillis() + RANDOM.nextInt(10));
            bind.addProperty("shop_id", shopId(req));
            b.table("wx_binds").add(bind);
            return bind.get("wx_no").getAsString();
        });
        b.add("GET", "accp/trade/v2/wx/bind/query", req -> {
            JsonObject bind = b.one("wx_binds", "wx_no", req.need("wx_no", "支付单号不能为空"));
            if (bind == null || !bind.get("shop_id").getAsString().equals(shopId(req))) throw new BackEnd.Refusal("支付单号不存在");
            // The mini-program names the trade it paid; until then there is none.
            return bind.has("trade_sn") ? bind.get("trade_sn").getAsString() : null;
        });
        b.add("POST", "pay/payTradeAction/queryPayment/white", req -> {
            JsonObject trade = b.one("trades", "trade_sn", req.need("txn_seqno", "交易流水号不能为空"));
            if (trade == null || !trade.get("shop_id").getAsString().equals(shopId(req))) throw new BackEnd.Refusal("交易不存在");
            JsonObject data = new JsonObject();
            data.add("txn_status", trade.get("txn_status"));
            data.add("txn_seqno", trade.get("trade_sn"));
            return data;
        });
        b.add("GET", "order/pay/app/iou/{memberid}/{sn}", req -> {
            if (!req.param("memberid").equals(req.member.get("uid").getAsString())) throw new BackEnd.Refusal("订单支付失败");
            unpaid(b, req, req.param("sn"));
            throw new BackEnd.Refusal("欠条支付未完成，订单仍待支付");
        });
        b.add("GET", "order/pay/order/pay/query/{trade_type}/{sn}", req -> {
            // The old poller's codes: 1 while the order waits for payment.
            unpaid(b, req, req.param("sn"));
            return 1;
        });
    }

    private static String shopId(BackEnd.Req req) {
        return req.member.get("shop_id").getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The table a way's lines live in: the cart, or the last buy-now (buy_now, point_buy_now). */
    private static String table(String way) {
        return way.equals("CART") ? "carts" : way.toLowerCase();
    }

    private static List<JsonObject> rows(BackEnd b, BackEnd.Req req, String way) {
        return b.where(table(way), "shop_id", shopId(req));
    }

    /** The lines a way settles: the cart's checked ones, or the buy-now row. */
    private static List<JsonObject> checked(BackEnd b, BackEnd.Req req, String way) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows(b, req, way)) {
            if (!way.equals("CART") || row.get("checked").getAsInt() == 1) list.add(row);
        }
        return list;
    }

    private static JsonObject row(BackEnd b, BackEnd.Req req, String skuId) {
        for (JsonObject row : rows(b, req, "CART")) {
            if (row.get("sku_id").getAsString().equals(skuId.trim())) return row;
        }
        throw new BackEnd.Refusal("购物车中没有该商品");
    }

    /** A line as SkuListBean reads it: the sku's goods, price and specs, then the row's own fields. */
    private static JsonObject line(BackEnd b, JsonObject row) {
        JsonObject sku = b.one("goods_skus", "sku_id", row.get("sku_id").getAsString());
        JsonObject line = new JsonObject();
        line.addProperty("invalid", sku == null && !row.has("name") ? 1 : 0);
        if (sku != null) {
            line.add("name", sku.get("goods_name"));
            line.add("goods_image", sku.get("thumbnail"));
            line.add("original_price", sku.get("price"));
            JsonArray specs = new JsonArray();
            for (JsonElement e : sku.getAsJsonArray("spec_list")) {
                JsonObject spec = new JsonObject();
                spec.add("spec_name", e.getAsJsonObject().get("spec_name"));
                spec.add("spec_value", e.getAsJsonObject().get("spec_value"));
                specs.add(spec);
            }
            line.add("spec_list", specs);
            for (String key : new String[]{"seller_id", "seller_name", "shop_logo"}) line.add(key, sku.get(key));
            JsonObject goods = b.one("goods", "goods_id", sku.get("goods_id").getAsString());
            if (goods != null && goods.has("purchase_limits")) {
                int limit = goods.get("purchase_limits").getAsInt();
                line.addProperty("activity_purchase_limits", limit);
                line.addProperty("activity_max_limits", Math.max(0, limit - bought(b, row.get("shop_id").getAsString(), goods)));
            }
        }
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (!e.getKey().equals("shop_id")) line.add(e.getKey(), e.getValue());
        }
        if (!line.has("spec_list")) line.add("spec_list", new JsonArray());
        if (!line.has("point")) line.addProperty("point", 0);
        if (!line.has("seller_id")) line.addProperty("seller_id", 0);
        return line;
    }

    private static List<JsonObject> lines(BackEnd b, List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) list.add(line(b, row));
        return list;
    }

    /** How many of the goods the shop has ordered (cancelled orders aside). */
    private static int bought(BackEnd b, String shopId, JsonObject goods) {
        int n = 0;
        for (JsonObject order : b.where("orders", "shop_id", shopId)) {
            if (order.get("order_status").getAsString().equals("CANCELLED")) continue;
            for (JsonElement e : order.getAsJsonArray("sku_list")) {
                if (e.getAsJsonObject().get("goods_id").getAsInt() == goods.get("goods_id").getAsInt()) {
                    n += e.getAsJsonObject().get("num").getAsInt();
                }
            }
        }
        return n;
    }

    /** Refuses, with the code the screens reload on, lines gone, out of stock or over the goods' limit. */
    private static void check(BackEnd b, BackEnd.Req req, List<JsonObject> lines) {
        for (JsonObject line : lines) {
            String name = line.has("name") ? line.get("name").getAsString() : "商品";
            if (line.get("invalid").getAsInt() == 1) throw new BackEnd.Refusal(20000, name + "已失效");
            JsonObject sku = b.one("goods_skus", "sku_id", line.get("sku_id").getAsString());
            if (sku != null && line.get("num").getAsInt() > sku.get("enable_quantity").getAsInt()) {
                throw new BackEnd.Refusal(20000, name + "库存不足");
            }
            if (line.has("activity_purchase_limits")) {
                int limit = line.get("activity_purchase_limits").getAsInt();
                int num = 0;
                for (JsonObject other : lines) {
                    if (other.get("goods_id").getAsInt() == line.get("goods_id").getAsInt()) num += other.get("num").getAsInt();
                }
                if (limit > 0 && limit < 500 && num > line.get("activity_max_limits").getAsInt()) {
                    throw new BackEnd.Refusal(20000, name + "超过限购数量" + limit + "件");
                }
            }
        }
    }

    /** The answer of the cart lists: lines grouped by seller, and the price of the checked valid ones. */
    private static Map<String, Object> cart(BackEnd b, List<JsonObject> rows) {
        Map<String, JsonObject> sellers = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject line : lines(b, rows)) {
            String seller = line.get("seller_id").getAsString();
            JsonObject group = sellers.get(seller);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("seller_id", Integer.parseInt(seller));
                group.add("seller_name", line.get("seller_name"));
                group.add("shop_logo", line.get("shop_logo"));
                group.addProperty("checked", 1);
                group.add("sku_list", new JsonArray());
                JsonObject price = new JsonObject();
                price.addProperty("exchange_point", 0);
                group.add("price", price);
                sellers.put(seller, group);
            }
            group.getAsJsonArray("sku_list").add(line);
            int num = line.get("num").getAsInt();
            boolean on = !line.has("checked") || line.get("checked").getAsInt() == 1;
            if (!on) group.addProperty("checked", 0);
            if (on && line.get("invalid").getAsInt() == 0) {
                total += line.get("original_price").getAsDouble() * num;
                JsonObject price = group.getAsJsonObject("price");
                price.addProperty("exchange_point", price.get("exchange_point").getAsInt() + line.get("point").getAsInt() * num);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cart_list", new ArrayList<>(sellers.values()));
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("total_price", money(total));
        data.put("total_price", price);
        return data;
    }

    private static Map<String, Object> balance(int type, double balance) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("integral_type", type);
        item.put("balance", balance);
        return item;
    }

    private static boolean usable(JsonObject coupon) {
        return coupon.get("used_status").getAsInt() == 0 && coupon.get("end_time").getAsString().compareTo(now()) > 0
                && (coupon.get("coupon_type").getAsInt() == 2 || coupon.get("coupon_type").getAsInt() == 3);
    }

    /** The shop's usable coupons of a kind named in a comma list ("12,15," as the screen sends it). */
    private static List<JsonObject> coupons(BackEnd b, BackEnd.Req req, String ids, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject coupon = b.one("coupons", "mc_id", id.trim());
            if (coupon == null || !coupon.get("shop_id").getAsString().equals(shopId(req)) || !usable(coupon)
                    || coupon.get("coupon_type").getAsInt() != type) {
                throw new BackEnd.Refusal(20000, "优惠券不可用，请重新选择");
            }
            list.add(coupon);
        }
        return list;
    }

    private static double sum(List<JsonObject> coupons) {
        double sum = 0;
        for (JsonObject c : coupons) sum += c.get("coupon_price").getAsDouble();
        return sum;
    }

    /**
     * Makes the orders of the way's lines: one per seller under one trade, the discounts (gift coupons,
     * vouchers, then rebate or points) taken off the orders in turn; "pay for another" (advance 1)
     * makes a head-store pre-order instead. The lines leave the cart, the coupons are used up and the
     * rebate or points are taken from the store.
     */
    private static Object submit(BackEnd b, BackEnd.Req req) {
        String way = req.need("way", "结算方式不能为空");
        List<JsonObject> rows = checked(b, req, way);
        if (rows.isEmpty()) throw new BackEnd.Refusal(20000, "没有可结算的商品");
        List<JsonObject> lines = lines(b, rows);
        check(b, req, lines);
        JsonObject params = b.one("checkout_params", "shop_id", shopId(req));
        JsonObject address = params == null ? null : b.one("addresses", "addr_id", params.get("address_id").getAsString());
        if (address == null) throw new BackEnd.Refusal("收货地址为空");
        List<JsonObject> gifts = coupons(b, req, req.param("user_add_coupon_ids"), 2);
        List<JsonObject> vouchers = coupons(b, req, req.param("user_cash_coupon_ids"), 3);
        boolean points = way.equals("POINT_BUY_NOW");
        JsonObject wallet = req.shop().getAsJsonObject("wallet_vo");
        String ledger = points ? "integral" : "rebate";
        double used = req.param("user_rebate") == null ? 0 : Double.parseDouble(req.param("user_rebate"));
        if (used < 0 || used > wallet.get(ledger).getAsDouble()) throw new BackEnd.Refusal(20000, points ? "积分不足" : "返利余额不足");
        double rebate = points ? used * POINT_VALUE : used;

        Map<String, List<JsonObject>> bySeller = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            String seller = line.get("seller_id").getAsString();
            bySeller.computeIfAbsent(seller, k -> new ArrayList<>()).add(line);
        }
        double giftLeft = sum(gifts), voucherLeft = sum(vouchers), rebateLeft = rebate;
        String tradeSn = "T" + System.currentTimeMillis() + RANDOM.nextInt(10);
        int advance = req.intParam("advance", 0);
        List<Map<String, Object>> orderList = new ArrayList<>();
        int n = 0;
        for (List<JsonObject> group : bySeller.values()) {
            String sn = (advance == 1 ? "Y" : "") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + RANDOM.nextInt(10) + (++n);
            JsonObject order = new JsonObject();
            order.addProperty("sn", sn);
            order.addProperty("shop_id", shopId(req));
            order.addProperty("create_time", now());
            JsonArray skus = new JsonArray();
            double goodsPrice = 0;
            int count = 0;
            for (JsonObject line : group) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"sku_id", "goods_id", "name", "goods_image", "num", "original_price", "point", "spec_list"}) {
                    item.add(key, line.get(key));
                }
                skus.add(item);
                // The goods' sales, which the mall sorts by and lists as most bought.
                JsonObject goods = b.one("goods", "goods_id", line.get("goods_id").getAsString());
                goods.addProperty("sales_volume", goods.get("sales_volume").getAsInt() + line.get("num").getAsInt());
                goodsPrice += line.get("original_price").getAsDouble() * line.get("num").getAsInt();
                count += line.get("num").getAsInt();
            }
            order.add("sku_list", skus);
            double left = goodsPrice;
            double gift = Math.min(giftLeft, left);
            left -= gift;
            giftLeft -= gift;
            double voucher = Math.min(voucherLeft, left);
            left -= voucher;
            voucherLeft -= voucher;
            double off = Math.min(rebateLeft, left);
            left -= off;
            rebateLeft -= off;
            if (advance == 1) {
                order.addProperty("status", 1);
                b.table("advance_orders").add(order);
            } else {
                order.addProperty("trade_sn", tradeSn);
                order.add("member_id", req.member.get("uid"));
                for (String key : new String[]{"seller_id", "seller_name", "shop_logo"}) order.add(key, group.get(0).get(key));
                for (String key : new String[]{"shop_status", "bill_status", "advance", "logi_id"}) order.addProperty(key, 0);
                for (String key : new String[]{"ship_no", "payment_name", "ship_town"}) order.addProperty(key, "");
                for (String key : new String[]{"name", "mobile", "province", "city", "county", "addr"}) order.add("ship_" + key, address.get(key));
                order.addProperty("order_type", points ? "point" : "normal");
                order.addProperty("order_status", "WAIT_PAY");
                order.addProperty("goods_total_num", count);
                order.addProperty("goods_price", money(goodsPrice));
                order.addProperty("coupons_price", money(gift));
                order.addProperty("cash_coupons_price", money(voucher));
                order.addProperty("rebate_amount", money(off));
                order.addProperty("discount_price", money(gift + voucher + off));
                order.addProperty("order_amount", money(left));
                order.addProperty("need_pay_money", money(left));
                if (points) order.addProperty("user_point", Math.round(off / POINT_VALUE));
                order.add("address_id", address.get("addr_id"));
                order.addProperty("remark", req.param("remark") == null ? "" : req.param("remark"));
                JsonArray giftList = new JsonArray();
                JsonArray voucherList = new JsonArray();
                if (n == 1) {
                    for (JsonObject c : gifts) giftList.add(c);
                    for (JsonObject c : vouchers) voucherList.add(c);
                }
                order.add("shop_coupon_list", giftList);
                order.add("cash_coupon_list", voucherList);
                b.table("orders").add(order);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("sn", sn);
            item.put("order_price", money(left));
            orderList.add(item);
        }
        String firstSn = (String) orderList.get(0).get("sn");
        for (JsonObject c : gifts) use(c, firstSn);
        for (JsonObject c : vouchers) use(c, firstSn);
        if (points) wallet.addProperty(ledger, wallet.get(ledger).getAsLong() - Math.round((rebate - rebateLeft) / POINT_VALUE));
        else wallet.addProperty(ledger, money(wallet.get(ledger).getAsDouble() - (rebate - rebateLeft)));
        for (JsonObject row : rows) b.table(table(way)).remove(row);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("trade_sn", tradeSn);
        data.put("order_list", orderList);
        return data;
    }

    private static void use(JsonObject coupon, String orderSn) {
        coupon.addProperty("used_status", 1);
        coupon.addProperty("order_sn", orderSn);
        coupon.addProperty("used_time", now());
    }

    /** The shop's orders of a trade (or the order of that number) while they wait for payment. */
    private static List<JsonObject> unpaid(BackEnd b, BackEnd.Req req, String tradeSn) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : b.where("orders", "shop_id", shopId(req))) {
            if (tradeSn.equals(o.get("trade_sn").getAsString()) || tradeSn.equals(o.get("sn").getAsString())) list.add(o);
        }
        if (list.isEmpty()) throw new BackEnd.Refusal("订单不存在");
        for (JsonObject o : list) {
            if (!o.get("order_status").getAsString().equals("WAIT_PAY")) throw new BackEnd.Refusal("订单当前状态不能支付");
        }
        return list;
    }

    /**
     * A payment request to the billing service: an order's trade (1 ordinary, 2 points) or an IOU
     * repayment bill's (3) is opened for payment with the chosen way, and waits for it. Balance ways
     * need the wallet's pay password; Alipay ways answer the gateway to open.
     */
    private static Object pay(BackEnd b, BackEnd.Req req, int tradeType) {
        String tradeSn = req.need("trade_sn", "系统异常,请联系工厂或稍后再试");
        String payType = req.need("pay_type", "请选择支付方式");
        JsonObject trade = b.one("trades", "trade_sn", tradeSn);
        if (tradeType == 3) {
            if (trade == null || !trade.get("shop_id").getAsString().equals(shopId(req))) throw new BackEnd.Refusal("账单不存在");
            if (!trade.get("txn_status").getAsString().equals("TRADE_WAIT_PAY")) throw new BackEnd.Refusal("账单已取消");
        } else {
            double amount = 0;
            for (JsonObject o : unpaid(b, req, tradeSn)) {
                if (!o.get("trade_sn").getAsString().equals(tradeSn)) throw new BackEnd.Refusal("订单不存在");
                amount += o.get("need_pay_money").getAsDouble();
            }
            if (trade == null) {
                trade = new JsonObject();
                trade.addProperty("trade_sn", tradeSn);
                trade.addProperty("shop_id", shopId(req));
                trade.addProperty("trade_type", tradeType);
                trade.addProperty("amount", money(amount));
                trade.addProperty("txn_status", "TRADE_WAIT_PAY");
                b.table("trades").add(trade);
            }
        }
        if (payType.contains("BALANCE")) WalletRoutes.checkPassword(b, req, req.param("random_key"), req.param("password"));
        // The screens take a plain advance payment as settled at once; it is not, here.
        if (payType.equals("ADVANCE")) throw new BackEnd.Refusal("预付款支付未完成，订单仍待支付");
        trade.addProperty("pay_type", payType);
        trade.addProperty("create_time", now());
        JsonObject data = new JsonObject();
        data.addProperty("check", true);
        data.addProperty("trade_sn", tradeSn);
        if (payType.contains("ZFB")) {
            // The QR text the Alipay app is opened with; the stand-in has no gateway behind it.
            data.addProperty("gateway_url", "h5/alipay.html?trade_sn=" + tradeSn);
            trade.add("gateway_url", data.get("gateway_url"));
        }
        return data;
    }
}
