package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the back-end stand-in: the Scan area's endpoints. Tires (table tires) are scanned into a
 * store and out to a customer in batches (scan_batches); a store's stock is its tires in stock plus
 * the corrections of stock_edits. An out batch waits seven days for the car owner's claim of its
 * protection and can be cancelled until then.
 */
class ScanRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter SN = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    static void register(BackEnd b) {
        b.add("POST", "scanner/sc", req -> check(b, req, req.need("bar_code", "条码不能为空"), req.intParam("scan_type", 0)));
        b.add("POST", "scannerSubmit/in", req -> detail(b, submit(b, req)));
        b.add("POST", "history/queryDetail", req -> detail(b, batch(b, req)));
        b.add("POST", "scannerSubmit/cancel", req -> {
            JsonObject batch = batch(b, req);
            if (batch.get("scan_type").getAsInt() != 4 || state(batch) != 1) throw new BackEnd.Refusal("该出库单不可撤销");
            batch.addProperty("state", 4);
            for (JsonElement code : batch.getAsJsonArray("bar_codes")) {
                JsonObject tire = b.one("tires", "bar_code", code.getAsString());
                tire.addProperty("shop_id", batch.get("shop_id").getAsString());
                tire.addProperty("stock_state", 1);
            }
            return null;
        });
        b.add("POST", "history/query", req -> {
            int type = req.intParam("quary_type", 1);
            String model = req.param("type_model");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject batch : b.where("scan_batches", "shop_id", shopId(req))) {
                if ((type == 1 || batch.get("scan_type").getAsInt() == type) && matches(b, batch, model)) rows.add(detail(b, batch));
            }
            rows.sort((x, y) -> y.get("create_datetime").getAsString().compareTo(x.get("create_datetime").getAsString()));
            int limit = req.intParam("limit", 10);
            int from = (req.intParam("page", 1) - 1) * limit;
            return from >= rows.size() ? new ArrayList<>() : rows.subList(Math.max(0, from), Math.min(rows.size(), from + limit));
        });
        b.add("POST", "shops/carNumCardDistinguish", req -> {
            // The upload is kept and served back; reading the plate off it is a recognition service
            // this stand-in lacks, so that is left to the person.
            JsonObject data = StoreRoutes.upload(b, req, "car");
            data.addProperty("msg", "未识别到车牌");
            return data;
        });
        b.add("POST", "shops/scan/goods/stock", req -> {
            List<JsonObject> all = new ArrayList<>();
            int sum = 0;
            for (JsonObject row : stock(b, shopId(req)).values()) {
                if (!matches(row.get("goods_name").getAsString(), req.param("goods_name"))) continue;
                all.add(row);
                sum += row.get("scan_in").getAsInt() + row.get("edit_stock").getAsInt();
            }
            JsonObject answer = new JsonObject();
            answer.add("data", b.gson.toJsonTree(BackEnd.page(req, all)));
            JsonObject attributes = new JsonObject();
            attributes.addProperty("sumStock", sum);
            answer.add("attributes", attributes);
            return new BackEnd.Top(answer);
        });
        b.add("POST", "shops/scan/goods/stock/edit", req -> {
            JsonObject row = stock(b, shopId(req)).get(req.need("goods_code", "商品不存在"));
            if (row == null) throw new BackEnd.Refusal("商品不存在");
            int stock;
            try {
                stock = Integer.parseInt(req.need("stock", "请输入库存数量"));
            } catch (NumberFormatException e) {
                throw new BackEnd.Refusal("请输入正确的库存数量");
            }
            if (Math.abs(stock) > row.get("scan_in").getAsInt()) throw new BackEnd.Refusal("修改数量不能超过入库数量");
            JsonObject edit = null;
            for (JsonObject e : b.where("stock_edits", "shop_id", shopId(req))) {
                if (e.get("goods_code").getAsString().equals(row.get("goods_code").getAsString())) edit = e;
            }
            if (edit == null) {
                edit = new JsonObject();
                edit.addProperty("shop_id", shopId(req));
                edit.addProperty("goods_code", row.get("goods_code").getAsString());
                edit.addProperty("goods_name", row.get("goods_name").getAsString());
                b.table("stock_edits").add(edit);
            }
            edit.addProperty("edit_stock", stock);
            return null;
        });
    }

    private static String shopId(BackEnd.Req req) {
        return req.member.get("shop_id").getAsString();
    }

    /**
     * What a scanned code allows: 0 go ahead, 6/8 go ahead once the person confirms, others refuse
     * with their message (enable_save 0).
     */
    private static Map<String, Object> check(BackEnd b, BackEnd.Req req, String code, int type) {
        if (type != 3 && type != 4) throw new BackEnd.Refusal("扫描类型错误");
        JsonObject tire = b.one("tires", "bar_code", code);
        int state;
        String message;
        if (tire == null) {
            state = 1;
            message = "条码不存在";
        } else if (tire.get("stock_state").getAsInt() == 2) {
            state = 3;
            message = "该轮胎已出库";
        } else if (type == 3 && tire.get("stock_state").getAsInt() == 1) {
            state = 2;
            message = "该轮胎已入库";
        } else if (type == 3 && !tire.get("dealer_code").getAsString().equals(req.shop().get("dealer_code").getAsString())) {
            state = 6;
            message = "非本经销商轮胎，是否确认入库";
        } else if (type == 4 && tire.get("stock_state").getAsInt() == 0) {
            state = 8;
            message = "该轮胎未入库，是否确认出库";
        } else if (type == 4 && !tire.get("shop_id").getAsString().equals(shopId(req))) {
            state = 4;
            message = "该轮胎不在本店库存";
        } else {
            state = 0;
            message = type == 3 ? "可入库" : "可出库";
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bar_code", code);
        data.put("goods_name", tire == null ? "" : tire.get("goods_name").getAsString());
        data.put("check_state", state);
        data.put("check_msg", message);
        data.put("enable_save", state == 0 || state == 6 || state == 8 ? 1 : 0);
        return data;
    }

    /** Records a batch: the codes are checked again, then the tires go into or out of stock. */
    private static JsonObject submit(BackEnd b, BackEnd.Req req) {
        JsonObject body = req.bodyObject();
        int type = req.intParam("scan_type", 0);
        JsonArray codes = body.has("bar_codes") ? body.getAsJsonArray("bar_codes") : new JsonArray();
        if (codes.size() == 0) throw new BackEnd.Refusal("没有可提交的数据");
        JsonArray unstocked = new JsonArray();
        for (JsonElement code : codes) {
            Map<String, Object> check = check(b, req, code.getAsString(), type);
            if ((int) check.get("enable_save") != 1) throw new BackEnd.Refusal(code.getAsString() + check.get("check_msg"));
            if ((int) check.get("check_state") == 8) unstocked.add(code);
        }
        return record(b, req, type, codes, unstocked);
    }

    /** Records a batch of checked codes (an out batch with its customer), the tires moved into or out of stock. */
    static JsonObject record(BackEnd b, BackEnd.Req req, int type, JsonArray codes, JsonArray unstocked) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject batch = new JsonObject();
        batch.addProperty("batch_no", (type == 3 ? "RK" : "CK") + now.format(SN) + (b.table("scan_batches").size() + 1));
        batch.addProperty("shop_id", shopId(req));
        batch.addProperty("scan_type", type);
        batch.addProperty("create_datetime", now.format(TIME));
        batch.add("bar_codes", codes);
        batch.addProperty("position", req.param("position"));
        if (type == 4) {
            batch.addProperty("outbound_sn", batch.get("batch_no").getAsString());
            batch.addProperty("customer_name", req.param("customer_name"));
            batch.addProperty("customer_phone", req.param("customer_phone"));
            batch.addProperty("car_number", req.param("car_number"));
            batch.addProperty("car_photo", req.param("car_photo"));
            String price = req.param("total_price");
            batch.addProperty("total_price", price == null || price.isEmpty() ? 0 : Double.parseDouble(price));
            batch.addProperty("state", 1);
            batch.addProperty("claim_until", now.plusDays(7).format(TIME));
            batch.add("unstocked", unstocked);
        }
        for (JsonElement code : codes) {
            JsonObject tire = b.one("tires", "bar_code", code.getAsString());
            tire.addProperty("shop_id", shopId(req));
            tire.addProperty("stock_state", type == 3 ? 1 : 2);
        }
        b.table("scan_batches").add(batch);
        return batch;
    }

    private static JsonObject batch(BackEnd b, BackEnd.Req req) {
        JsonObject batch = b.one("scan_batches", "batch_no", req.need("batch_no", "单号不能为空"));
        if (batch == null || !batch.get("shop_id").getAsString().equals(shopId(req))) throw new BackEnd.Refusal("记录不存在");
        return batch;
    }

    /** An out batch still waiting for its claim reads 0 (lapsed) once claim_until has passed. */
    private static int state(JsonObject batch) {
        int state = batch.has("state") ? batch.get("state").getAsInt() : 0;
        return state == 1 && countdown(batch) <= 0 ? 0 : state;
    }

    private static long countdown(JsonObject batch) {
        return Duration.between(LocalDateTime.now(), LocalDateTime.parse(batch.get("claim_until").getAsString(), TIME)).getSeconds();
    }

    /** A batch as the screens read it: its goods with their codes, and for an out batch the customer and claim. */
    private static JsonObject detail(BackEnd b, JsonObject batch) {
        Map<String, JsonObject> goods = new LinkedHashMap<>();
        JsonArray unstocked = batch.has("unstocked") ? batch.getAsJsonArray("unstocked") : new JsonArray();
        for (JsonElement code : batch.getAsJsonArray("bar_codes")) {
            JsonObject tire = b.one("tires", "bar_code", code.getAsString());
            JsonObject g = goods.computeIfAbsent(tire.get("goods_code").getAsString(), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("goods_name", tire.get("goods_name").getAsString());
                o.addProperty("goods_num", 0);
                o.add("bar_codes", new JsonArray());
                o.add("bar_code_with_sn", new JsonArray());
                return o;
            });
            g.addProperty("goods_num", g.get("goods_num").getAsInt() + 1);
            JsonObject item = new JsonObject();
            item.addProperty("bar_code", code.getAsString());
            if (unstocked.contains(code)) item.addProperty("msg", "未入库出库");
            g.getAsJsonArray("bar_codes").add(item.deepCopy());
            String orderSn = tire.has("order_sn") ? tire.get("order_sn").getAsString() : "";
            item.addProperty("order_sn", orderSn);
            JsonObject order = orderSn.isEmpty() ? null : b.one("orders", "sn", orderSn);
            item.addProperty("flag", order != null && LocalDateTime.parse(order.get("create_time").getAsString(), TIME)
                    .plusDays(30).isBefore(LocalDateTime.parse(batch.get("create_datetime").getAsString(), TIME)) ? 1 : 0);
            g.getAsJsonArray("bar_code_with_sn").add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("batch_no", batch.get("batch_no").getAsString());
        data.addProperty("scan_type", batch.get("scan_type").getAsInt());
        data.addProperty("create_datetime", batch.get("create_datetime").getAsString());
        data.addProperty("total_num", batch.getAsJsonArray("bar_codes").size());
        data.add("gmodes", b.gson.toJsonTree(goods.values()));
        if (batch.get("scan_type").getAsInt() == 4) {
            int state = state(batch);
            data.addProperty("outbound_sn", batch.get("outbound_sn").getAsString());
            data.addProperty("state", state);
            data.addProperty("state_no_qlb", 1);
            data.addProperty("qrcode", batch.get("outbound_sn").getAsString());
            data.addProperty("countdown", state == 1 ? countdown(batch) : 0);
            data.addProperty("show_out_back_button", state == 1 ? 1 : 0);
            JsonObject customer = new JsonObject();
            customer.addProperty("suser_name", text(batch, "customer_name"));
            customer.addProperty("suser_phone", text(batch, "customer_phone"));
            customer.addProperty("suser_car_code", text(batch, "car_number"));
            customer.addProperty("scan_total_amount", batch.get("total_price").getAsDouble());
            data.add("customer", customer);
        }
        return data;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A tire spec matches its full text or its figures alone ("2055516" for 205/55R16). */
    private static boolean matches(String name, String search) {
        return search == null || search.isEmpty() || name.contains(search) || name.replaceAll("\\D", "").contains(search);
    }

    private static boolean matches(BackEnd b, JsonObject batch, String search) {
        for (JsonElement code : batch.getAsJsonArray("bar_codes")) {
            if (matches(b.one("tires", "bar_code", code.getAsString()).get("goods_name").getAsString(), search)) return true;
        }
        return false;
    }

    /** A store's stock by goods code: tires in stock (scan_in) and the store's correction (edit_stock). */
    private static Map<String, JsonObject> stock(BackEnd b, String shopId) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject tire : b.where("tires", "shop_id", shopId)) {
            if (tire.get("stock_state").getAsInt() != 1) continue;
            row(rows, tire.get("goods_code").getAsString(), tire.get("goods_name").getAsString(), tire.get("brand_name").getAsString())
                    .addProperty("scan_in", rows.get(tire.get("goods_code").getAsString()).get("scan_in").getAsInt() + 1);
        }
        for (JsonObject edit : b.where("stock_edits", "shop_id", shopId)) {
            row(rows, edit.get("goods_code").getAsString(), edit.get("goods_name").getAsString(), "")
                    .addProperty("edit_stock", edit.get("edit_stock").getAsInt());
        }
        return rows;
    }

    private static JsonObject row(Map<String, JsonObject> rows, String code, String name, String brand) {
        return rows.computeIfAbsent(code, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("goods_code", code);
            o.addProperty("goods_name", name);
            o.addProperty("brand_name", brand);
            o.addProperty("scan_in", 0);
            o.addProperty("edit_stock", 0);
            return o;
        });
    }
}
