package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the back-end stand-in: the Mall area's endpoints. The mall home (activities, floors, hot
 * search word), the tire list with its filters and sort, the top-bought goods, goods detail (spu, skus,
 * sale records) and adding a sku to the cart or buying it at once. Goods, skus and activities are
 * tables of seed-mall.json; carts and buy_now hold what the app stored, per shop.
 */
class MallRoutes {

    static void register(BackEnd b) {
        b.add("GET", "goods/search/search", req -> {
            List<JsonObject> words = b.where("search_words", null, null);
            words.sort(Comparator.comparingInt((JsonObject w) -> w.get("count").getAsInt()).reversed());
            return words.subList(0, Math.min(10, words.size()));
        });
        b.add("GET", "active-page/active_page_list", req -> b.table("activities"));
        b.add("GET", "pages/getPageData/{client_type}/{page_type}/{brand}", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject floor : b.where("page_floors", "brand_id", req.param("brand"))) {
                if (floor.get("client_type").getAsString().equals(req.param("client_type"))
                        && floor.get("page_type").getAsString().equals(req.param("page_type"))) {
                    for (JsonElement id : floor.getAsJsonArray("goods_ids")) {
                        JsonObject goods = b.one("goods", "goods_id", id.getAsString());
                        if (goods != null) list.add(listItem(b, goods));
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });
        b.add("GET", "goods/search/searchSkuSaleAttr", req -> {
            // Spec values of the skus of the goods that the activity and brand select, grouped by spec.
            Map<String, Map<String, JsonObject>> specs = new LinkedHashMap<>();
            for (JsonObject goods : b.where("goods", null, null)) {
                if (!ofBrand(goods, req.intParam("brand", 0)) || !inActivity(goods, req.intParam("activity_id_list", -1))) continue;
                for (JsonObject sku : b.where("goods_skus", "goods_id", goods.get("goods_id").getAsString())) {
                    for (JsonElement e : sku.getAsJsonArray("spec_list")) {
                        JsonObject spec = e.getAsJsonObject();
                        JsonObject value = new JsonObject();
                        value.add("spec_value", spec.get("spec_value"));
                        value.add("spec_value_id", spec.get("spec_value_id"));
                        specs.computeIfAbsent(spec.get("spec_name").getAsString(), k -> new LinkedHashMap<>())
                                .put(spec.get("spec_value_id").getAsString(), value);
                    }
                }
            }
            List<Map<String, Object>> goodsSpec = new ArrayList<>();
            for (Map.Entry<String, Map<String, JsonObject>> e : specs.entrySet()) {
                Map<String, Object> spec = new LinkedHashMap<>();
                spec.put("spec_name", e.getKey());
                spec.put("goods_all_attr_value_list", e.getValue().values());
                goodsSpec.add(spec);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goodsPrice", b.table("price_ranges"));
            data.put("goodsSpec", goodsSpec);
            return data;
        });
        b.add("POST", "goods/search/searchSpuGoods", req -> {
            JsonObject body = req.bodyObject();
            String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
            if (!keyword.isEmpty() && req.intParam("page_no", 1) == 1) countSearch(b, keyword);
            JsonArray activities = body.has("activity_id_list") ? body.getAsJsonArray("activity_id_list") : new JsonArray();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject goods : b.where("goods", null, null)) {
                if (ofBrand(goods, req.intParam("brand", 0)) && (activities.size() == 0 || inActivity(goods, activities.get(0).getAsInt()))
                        && goods.get("goods_name").getAsString().contains(keyword) && inPrice(goods, req.param("price"))
                        && hasSpecs(b, goods, body.getAsJsonArray("goods_attr_value_list"))
                        && fits(b, goods, req.param("front_wheel"), req.param("back_wheel"))) {
                    found.add(goods);
                }
            }
            String sort = String.valueOf(req.param("sort"));
            if (sort.startsWith("buynum")) {
                Comparator<JsonObject> bySales = Comparator.comparingInt(g -> g.get("sales_volume").getAsInt());
                found.sort(sort.endsWith("desc") ? bySales.reversed() : bySales);
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject goods : BackEnd.page(req, found)) list.add(listItem(b, goods));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", list);
            return data;
        });
        b.add("GET", "goods/buy", req -> {
            List<JsonObject> goods = b.where("goods", null, null);
            goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales_volume").getAsInt()).reversed());
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject g : goods.subList(0, Math.min(10, goods.size()))) {
                JsonObject item = new JsonObject();
                item.add("goods_id", g.get("goods_id"));
                item.add("goods_name", g.get("goods_name"));
                top.add(item);
            }
            return top;
        });
        b.add("GET", "goods/getGoodsSpuDetail/{goods_id}", req -> {
            JsonObject goods = goods(b, req.param("goods_id"));
            JsonObject data = goods.deepCopy();
            JsonArray gallery = new JsonArray();
            for (JsonElement pic : goods.getAsJsonArray("gallery")) {
                JsonObject big = new JsonObject();
                big.add("big", pic);
                gallery.add(big);
            }
            data.add("gallery_list", gallery);
            int enable = 0;
            for (JsonObject sku : b.where("goods_skus", "goods_id", req.param("goods_id"))) enable += sku.get("enable_quantity").getAsInt();
            data.addProperty("enable_quantity", enable);
            // time_type: 0 on sale (counting to the activity's end), 1 presale (counting to its start), 2 ended.
            JsonObject activity = b.one("activities", "id", goods.get("activity_id").getAsString());
            int timeType = 0;
            if (activity != null) {
                String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                timeType = now.compareTo(activity.get("start_time").getAsString()) < 0 ? 1
                        : now.compareTo(activity.get("end_time").getAsString()) < 0 ? 0 : 2;
                data.add("up_time", activity.get("start_time"));
                data.add("activity_end_datetime", activity.get("end_time"));
            }
            data.addProperty("time_type", timeType);
            int limit = goods.get("purchase_limits").getAsInt();
            String shopId = req.member.get("shop_id").getAsString();
            data.addProperty("activity_purchase_limits", limit);
            data.addProperty("activity_max_limits", limit - bought(b, shopId, goods));
            data.addProperty("activity_cart_max_limits", limit - bought(b, shopId, goods) - inCart(b, shopId, goods));
            JsonObject shop = new JsonObject();
            shop.add("shop_id", goods.get("seller_id"));
            shop.add("shop_name", goods.get("seller_name"));
            shop.addProperty("self_operated", 1);
            data.add("shop_vo", shop);
            return data;
        });
        b.add("GET", "goods/getGoodsSkuDetail/{goods_id}", req -> {
            goods(b, req.param("goods_id"));
            return b.where("goods_skus", "goods_id", req.param("goods_id"));
        });
        b.add("GET", "trade/goods/saleGoodsList/{goods_id}", req -> {
            String goodsId = goods(b, req.param("goods_id")).get("goods_id").getAsString();
            List<JsonObject> sales = new ArrayList<>(b.where("goods_sales", "goods_id", goodsId));
            // Paid orders' items are sales too; the buyer is the ordering store.
            for (JsonObject order : b.where("orders", null, null)) {
                String status = order.get("order_status").getAsString();
                if (status.equals("WAIT_PAY") || status.equals("CANCELLED")) continue;
                for (JsonElement e : order.getAsJsonArray("sku_list")) {
                    if (!e.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) continue;
                    JsonObject shop = b.one("shops", "shop_id", order.get("shop_id").getAsString());
                    JsonObject sale = new JsonObject();
                    sale.addProperty("buyer_name", shop == null ? "" : shop.get("shop_name").getAsString());
                    sale.add("num", e.getAsJsonObject().get("num"));
                    sale.add("pay_time", order.get("create_time"));
                    sales.add(sale);
                }
            }
            sales.sort(Comparator.comparing((JsonObject s) -> s.get("pay_time").getAsString()).reversed());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", BackEnd.page(req, sales));
            return data;
        });
        b.add("POST", "trade/carts/addCartSku", req -> {
            String shopId = req.member.get("shop_id").getAsString();
            JsonObject sku = sku(b, req);
            JsonObject goods = goods(b, sku.get("goods_id").getAsString());
            JsonObject cart = null;
            for (JsonObject c : b.where("carts", "shop_id", shopId)) {
                if (c.get("sku_id").getAsInt() == sku.get("sku_id").getAsInt()) cart = c;
            }
            int num = req.intParam("num", 0);
            int already = cart == null ? 0 : cart.get("num").getAsInt();
            check(b, shopId, sku, goods, num, num + already, inCart(b, shopId, goods) + num);
            if (cart == null) {
                cart = new JsonObject();
                cart.addProperty("shop_id", shopId);
                cart.add("sku_id", sku.get("sku_id"));
                cart.add("goods_id", sku.get("goods_id"));
                cart.addProperty("activity_id", req.intParam("activity_id", 0));
                b.table("carts").add(cart);
            }
            cart.addProperty("num", already + num);
            cart.addProperty("checked", 1);
            return null;
        });
        b.add("POST", "trade/carts/buyNow", req -> {
            String shopId = req.member.get("shop_id").getAsString();
            JsonObject sku = sku(b, req);
            int num = req.intParam("num", 0);
            check(b, shopId, sku, goods(b, sku.get("goods_id").getAsString()), num, num, num);
            b.table("buy_now").remove(b.one("buy_now", "shop_id", shopId));
            JsonObject row = new JsonObject();
            row.addProperty("shop_id", shopId);
            row.add("sku_id", sku.get("sku_id"));
            row.add("goods_id", sku.get("goods_id"));
            row.addProperty("activity_id", req.intParam("activity_id", 0));
            row.addProperty("num", num);
            b.table("buy_now").add(row);
            return null;
        });
    }

    /** A goods row as the lists show it: the spu, its skus, and the first sku's rewards and coupons. */
    private static JsonObject listItem(BackEnd b, JsonObject goods) {
        JsonObject item = goods.deepCopy();
        item.add("name", goods.get("goods_name"));
        item.add("mkt_price", goods.get("mktprice"));
        JsonArray skus = new JsonArray();
        for (JsonObject sku : b.where("goods_skus", "goods_id", goods.get("goods_id").getAsString())) skus.add(sku.deepCopy());
        item.add("sku_list", skus);
        if (skus.size() > 0) {
            JsonObject first = skus.get(0).getAsJsonObject();
            for (String key : new String[]{"coupon_rebate_amount", "coupon_integral_amount", "coupon_fund_issue_amount", "coupon_issue_volist"}) {
                item.add(key, first.get(key).deepCopy());
            }
        }
        return item;
    }

    private static boolean ofBrand(JsonObject goods, int brand) {
        return brand == 0 || goods.get("brand_id").getAsInt() == brand;
    }

    /** Activity -1 is the "全部" tab. */
    private static boolean inActivity(JsonObject goods, int activityId) {
        return activityId == -1 || goods.get("activity_id").getAsInt() == activityId;
    }

    /** A price range as the screening pop-up sends it: "min-max". */
    private static boolean inPrice(JsonObject goods, String range) {
        if (range == null || !range.contains("-")) return true;
        String[] ends = range.split("-");
        double price = goods.get("price").getAsDouble();
        return price >= Double.parseDouble(ends[0]) && price < Double.parseDouble(ends[1]);
    }

    /** Each non-empty group of spec value ids must be met by one of the goods' skus. */
    private static boolean hasSpecs(BackEnd b, JsonObject goods, JsonArray groups) {
        if (groups == null) return true;
        List<String> values = new ArrayList<>();
        for (JsonObject sku : b.where("goods_skus", "goods_id", goods.get("goods_id").getAsString())) {
            for (JsonElement spec : sku.getAsJsonArray("spec_list")) values.add(spec.getAsJsonObject().get("spec_value_id").getAsString());
        }
        for (JsonElement group : groups) {
            boolean met = group.getAsJsonArray().size() == 0;
            for (JsonElement id : group.getAsJsonArray()) met |= values.contains(id.getAsString());
            if (!met) return false;
        }
        return true;
    }

    /** With a car's wheel sizes given (fitment lookup), only goods with a sku of either size. */
    private static boolean fits(BackEnd b, JsonObject goods, String front, String back) {
        if ((front == null || front.isEmpty()) && (back == null || back.isEmpty())) return true;
        for (JsonObject sku : b.where("goods_skus", "goods_id", goods.get("goods_id").getAsString())) {
            for (JsonElement spec : sku.getAsJsonArray("spec_list")) {
                String value = spec.getAsJsonObject().get("spec_value").getAsString();
                if (value.equals(front) || value.equals(back)) return true;
            }
        }
        return false;
    }

    private static void countSearch(BackEnd b, String keyword) {
        JsonObject word = b.one("search_words", "search_name", keyword);
        if (word == null) {
            word = new JsonObject();
            word.addProperty("search_name", keyword);
            word.addProperty("count", 0);
            b.table("search_words").add(word);
        }
        word.addProperty("count", word.get("count").getAsInt() + 1);
    }

    private static JsonObject goods(BackEnd b, String goodsId) {
        JsonObject goods = b.one("goods", "goods_id", String.valueOf(goodsId));
        if (goods == null) throw new BackEnd.Refusal("商品不存在");
        return goods;
    }

    private static JsonObject sku(BackEnd b, BackEnd.Req req) {
        JsonObject sku = b.one("goods_skus", "sku_id", req.need("sku_id", "请选择商品"));
        if (sku == null) throw new BackEnd.Refusal("商品不存在");
        return sku;
    }

    /**
     * Refuses a quantity the sku's stock (skuNum: with what the cart holds) or the goods' purchase limit
     * (under 500, as the app reads it; goodsNum with what the shop ordered) can't give.
     */
    private static void check(BackEnd b, String shopId, JsonObject sku, JsonObject goods, int num, int skuNum, int goodsNum) {
        if (num <= 0) throw new BackEnd.Refusal("请选择购买数量");
        if (skuNum > sku.get("enable_quantity").getAsInt()) throw new BackEnd.Refusal("库存不足");
        int limit = goods.get("purchase_limits").getAsInt();
        if (limit > 0 && limit < 500 && bought(b, shopId, goods) + goodsNum > limit) throw new BackEnd.Refusal("超过限购数量" + limit + "件");
    }

    /** How many of the goods the shop has ordered (cancelled orders aside). */
    private static int bought(BackEnd b, String shopId, JsonObject goods) {
        int n = 0;
        for (JsonObject order : b.where("orders", "shop_id", shopId)) {
            if (order.get("order_status").getAsString().equals("CANCELLED")) continue;
            for (JsonElement e : order.getAsJsonArray("sku_list")) {
                if (e.getAsJsonObject().get("goods_id").getAsInt() == goods.get("goods_id").getAsInt()) n += e.getAsJsonObject().get("num").getAsInt();
            }
        }
        return n;
    }

    private static int inCart(BackEnd b, String shopId, JsonObject goods) {
        int n = 0;
        for (JsonObject cart : b.where("carts", "shop_id", shopId)) {
            if (cart.get("goods_id").getAsInt() == goods.get("goods_id").getAsInt()) n += cart.get("num").getAsInt();
        }
        return n;
    }
}
