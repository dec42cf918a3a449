package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the back-end stand-in: the Workbench area. The app's newest version and its APK file,
 * the workbench's figures, articles, activity strips and certification offer, the shop's notices,
 * the demo store's brand, the store box (Double-11 goods and their orders) and the customers a
 * shop followed up with their out-of-store records.
 */
class WorkbenchRoutes {

    static void register(BackEnd b) {
        b.open("GET", "common/common/checkVersion", req -> {
            JsonObject newest = null;
            for (JsonObject v : b.where("app_versions", "device_type", req.need("device_type", "缺少设备类型"))) {
                if (newest == null || v.get("version_code").getAsInt() > newest.get("version_code").getAsInt()) newest = v;
            }
            return newest;
        });
        b.open("GET", "files/apk/{name}", req -> {
            JsonObject version = b.one("app_versions", "download_url", "files/apk/" + req.param("name"));
            return new BackEnd.Raw("application/vnd.android.package-archive", version == null ? null : apk(version));
        });

        b.add("POST", "shops/workBenchInfo", req -> {
            // This month's stock-in: the tires of the shop's scan-in batches (scan_type 3) made this month;
            // the ratio is against the shop type's minimum monthly task.
            String month = LocalDate.now().toString().substring(0, 7);
            int stock = 0;
            for (JsonObject batch : b.where("scan_batches", "shop_id", req.member.get("shop_id").getAsString())) {
                if (batch.get("scan_type").getAsInt() == 3 && batch.get("create_datetime").getAsString().startsWith(month)) {
                    stock += batch.getAsJsonArray("bar_codes").size();
                }
            }
            int task = req.shop().getAsJsonObject("wallet_vo").getAsJsonObject("shop_type_data_vo").get("min_task").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("month_stock_num", stock);
            data.addProperty("month_task_ratio", task == 0 ? 0 : Math.round(stock * 1000.0 / task) / 10.0);
            return data;
        });
        b.add("GET", "pages/article", req -> b.table("articles"));
        b.add("GET", "active-page/home_active_list", req -> {
            List<JsonObject> out = new ArrayList<>();
            // The mall's activities running now, as the workbench's strip shows them.
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (JsonObject a : b.where("activities", "id", null)) {
                if (text(a, "start_time").compareTo(now) > 0 || !text(a, "end_time").isEmpty() && text(a, "end_time").compareTo(now) < 0) continue;
                JsonObject item = new JsonObject();
                item.add("id", a.get("id"));
                item.add("home_page_pic", a.get("active_page_pic"));
                item.add("enable_click", a.get("enable_click"));
                item.add("msg", a.get("msg"));
                out.add(item);
            }
            return out;
        });
        b.add("GET", "focus-pictures/listActivityFocusPicture", req -> b.where("focus_pictures", "client_type", "activity"));
        b.add("POST", "shops/uncertifiedOffer", req -> {
            JsonObject shop = req.shop();
            JsonObject data = b.db.getAsJsonObject("uncertified_offer").deepCopy();
            data.add("permission", shop.get("permission"));
            data.add("approval_status", shop.getAsJsonObject("wallet_vo").get("approval_status"));
            data.addProperty("img4", "files/approval-" + shop.get("shop_check_status").getAsInt() + ".png");
            return data;
        });
        b.add("POST", "members/integral/index/getShowStatus", req ->
                b.where("box_goods", "shop_id", req.need("shop_id", "缺少门店")).isEmpty() ? 0 : 1);

        b.add("GET", "members/member-nocice-logs/listNotice", req -> {
            List<JsonObject> notices = newestFirst(b.where("notices", "shop_id", req.member.get("shop_id").getAsString()), "send_time_text");
            JsonObject data = new JsonObject();
            data.add("data", b.gson.toJsonTree(BackEnd.page(req, notices)));
            return data;
        });

        b.add("POST", "brand/getBrandList", req -> b.table("brands"));
        b.add("POST", "brand/cutBrand", req -> {
            JsonObject shop = req.shop();
            if (shop.get("demo_status").getAsInt() != 1) throw new BackEnd.Refusal("非演示门店不能切换品牌");
            JsonObject brand = b.one("brands", "code", req.need("brand_code", "请选择品牌"));
            if (brand == null) throw new BackEnd.Refusal("品牌不存在");
            shop.add("brand_id", brand.get("brand_id"));
            shop.getAsJsonObject("wallet_vo").add("brand_id", brand.get("brand_id"));
            return null;
        });

        b.add("POST", "members/integral/index/getDoubleElevenGoods", req ->
                b.where("box_goods", "shop_id", req.need("shop_id", "缺少门店")));
        b.add("POST", "members/integral/index/getDoubleElevenOrderList", req -> {
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject o : b.where("box_orders", "shop_id", req.need("shop_id", "缺少门店"))) {
                if (o.get("spu_sn").getAsString().equals(req.param("spu_sn"))) orders.add(o);
            }
            return BackEnd.page(req, newestFirst(orders, "create_time"));
        });

        b.add("POST", "customer/sc", req -> {
            addScannedCustomers(b, req.member);
            JsonObject q = req.bodyObject();
            String search = q.has("search") && !q.get("search").isJsonNull() ? q.get("search").getAsString().trim() : "";
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : b.where("customers", "shop_id", req.member.get("shop_id").getAsString())) {
                if (search.isEmpty() || (text(c, "suser_car_code") + "\n" + text(c, "suser_name") + "\n" + text(c, "suser_phone")).contains(search)) {
                    found.add(c);
                }
            }
            found = newestFirst(found, "create_datetime");
            int limit = q.has("limit") && q.get("limit").getAsInt() > 0 ? q.get("limit").getAsInt() : 10;
            int from = (Math.max(1, q.has("page") ? q.get("page").getAsInt() : 1) - 1) * limit;
            return from >= found.size() ? new ArrayList<>() : found.subList(from, Math.min(found.size(), from + limit));
        });
        b.add("POST", "customer/getScanFinallyInfo", req -> {
            JsonObject customer = b.one("customers", "id", req.need("id", "缺少客户"));
            if (customer == null || !customer.get("shop_id").getAsString().equals(req.member.get("shop_id").getAsString())) {
                throw new BackEnd.Refusal("客户不存在");
            }
            // The customer's scan-out batches (scan_type 4, not cancelled), found by phone or plate, with
            // their tires counted by goods.
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject batch : b.where("scan_batches", "shop_id", customer.get("shop_id").getAsString())) {
                boolean same = !text(customer, "suser_phone").isEmpty() && text(customer, "suser_phone").equals(text(batch, "customer_phone"))
                        || !text(customer, "suser_car_code").isEmpty() && text(customer, "suser_car_code").equals(text(batch, "car_number"));
                if (batch.get("scan_type").getAsInt() != 4 || text(batch, "state").equals("4") || !same) continue;
                Map<String, JsonObject> goods = new LinkedHashMap<>();
                for (JsonElement code : batch.getAsJsonArray("bar_codes")) {
                    JsonObject tire = b.one("tires", "bar_code", code.getAsString());
                    String name = tire == null ? code.getAsString() : tire.get("goods_name").getAsString();
                    JsonObject g = goods.computeIfAbsent(name, k -> {
                        JsonObject n = new JsonObject();
                        n.addProperty("goods_name", k);
                        n.addProperty("num", 0);
                        return n;
                    });
                    g.addProperty("num", g.get("num").getAsInt() + 1);
                }
                JsonObject item = new JsonObject();
                item.add("batch_no", batch.get("batch_no"));
                item.add("create_datetime", batch.get("create_datetime"));
                item.add("scan_total_amount", batch.get("total_price"));
                JsonArray list = new JsonArray();
                goods.values().forEach(list::add);
                item.add("list", list);
                out.add(item);
            }
            return newestFirst(out, "create_datetime");
        });
    }

    /** The customers named at the shop's scan-outs (not cancelled) join its customers, one per phone or else plate. */
    private static void addScannedCustomers(BackEnd b, JsonObject member) {
        String shopId = member.get("shop_id").getAsString();
        for (JsonObject batch : b.where("scan_batches", "shop_id", shopId)) {
            String phone = text(batch, "customer_phone");
            if (batch.get("scan_type").getAsInt() != 4 || text(batch, "state").equals("4")
                    || phone.isEmpty() && text(batch, "customer_name").isEmpty()) continue;
            boolean known = false;
            int id = 0;
            for (JsonObject c : b.where("customers", "shop_id", null)) {
                id = Math.max(id, c.get("id").getAsInt());
                known |= c.get("shop_id").getAsString().equals(shopId) && (phone.isEmpty()
                        ? text(c, "suser_phone").isEmpty() && text(c, "suser_car_code").equals(text(batch, "car_number"))
                        : phone.equals(text(c, "suser_phone")));
            }
            if (known) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", id + 1);
            c.addProperty("shop_id", shopId);
            c.addProperty("suser_name", text(batch, "customer_name"));
            c.addProperty("suser_phone", phone);
            c.addProperty("suser_car_code", text(batch, "car_number"));
            c.addProperty("suser_cart_ype", 0);
            c.add("create_user_id", member.get("uid"));
            c.add("create_user_name", member.get("name"));
            c.add("create_datetime", batch.get("create_datetime"));
            b.table("customers").add(c);
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The records by a "yyyy-MM-dd HH:mm:ss" field, newest first. */
    private static List<JsonObject> newestFirst(List<JsonObject> list, String key) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Collections.reverseOrder((x, y) -> text(x, key).compareTo(text(y, key))));
        return out;
    }

    /** The version's APK file: a stand-in archive of the stated size, named after the version. */
    private static byte[] apk(JsonObject version) {
        byte[] name = ("kirin " + version.get("version_name").getAsString() + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[version.get("size").getAsInt()];
        for (int i = 0; i < out.length; i++) out[i] = name[i % name.length];
        return out;
    }
}
