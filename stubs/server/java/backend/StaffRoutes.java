package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the back-end stand-in: the Staff area's endpoints. Staff sub-accounts (member records
 * with sub_member true and the function ids they were granted, beside the store's main account),
 * the store decoration application and its effect design (the shop's fitments row, which
 * StoreRoutes answers as figureshop/fitment/initPage; the designs in fitment_budgets), the store
 * fund (monthly statements in fund_months, applications in shop_funds) and the tire-installation
 * service orders (tm_orders), whose scan-out records an out batch in scan_batches as the Scan area
 * does.
 */
class StaffRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackEnd b) {
        staff(b);
        decoration(b);
        fund(b);
        service(b);
    }

    // ---- staff sub-accounts ----

    private static void staff(BackEnd b) {
        b.add("GET", "members/r001", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject m : subs(b, req)) {
                Map<String, Object> row = new HashMap<>();
                row.put("sub_id", m.get("uid").getAsLong());
                row.put("nickname", m.get("name").getAsString());
                row.put("mobile", m.get("mobile").getAsString());
                row.put("disabled", m.get("disabled").getAsString());
                row.put("create_date", m.get("create_date").getAsString());
                list.add(row);
            }
            return list;
        });
        b.add("POST", "passport/register/smscode", req -> StartRoutes.sendCode(b, newMobile(b, req)));
        b.add("POST", "passport/register/subuser", req -> {
            String mobile = newMobile(b, req);
            StartRoutes.checkCode(b, mobile, req.param("sms"));
            JsonObject m = new JsonObject();
            int uid = 0;
            for (JsonElement e : b.table("members")) uid = Math.max(uid, e.getAsJsonObject().get("uid").getAsInt());
            m.addProperty("uid", uid + 1);
            m.addProperty("mobile", mobile);
            m.addProperty("password", "");
            m.addProperty("name", req.need("name", "请输入昵称"));
            m.addProperty("shop_id", shopId(req));
            m.addProperty("sub_member", true);
            m.add("functions", auths(req));
            m.addProperty("disabled", "0");
            m.addProperty("create_date", LocalDateTime.now().format(TIME));
            b.table("members").add(m);
            return null;
        });
        b.add("POST", "members/u001", req -> {
            JsonObject m = sub(b, req);
            m.addProperty("name", req.need("name", "请输入昵称"));
            m.add("functions", auths(req));
            m.addProperty("disabled", "1".equals(req.param("disable")) ? "1" : "0");
            return null;
        });
        b.add("GET", "members/d001", req -> {
            b.table("members").remove(sub(b, req));
            return null;
        });
    }

    /** The store's sub-accounts; only its main account manages them. */
    private static List<JsonObject> subs(BackEnd b, BackEnd.Req req) {
        if (req.member.get("sub_member").getAsBoolean()) throw new BackEnd.Refusal("子账号暂无此权限");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : b.where("members", "shop_id", shopId(req))) {
            if (m.get("sub_member").getAsBoolean()) list.add(m);
        }
        return list;
    }

    private static JsonObject sub(BackEnd b, BackEnd.Req req) {
        for (JsonObject m : subs(b, req)) {
            if (m.get("mobile").getAsString().equals(req.param("mobile"))) return m;
        }
        throw new BackEnd.Refusal("员工不存在");
    }

    private static String newMobile(BackEnd b, BackEnd.Req req) {
        subs(b, req);
        String mobile = req.need("mobile", "请输入手机号");
        if (!mobile.matches("1[3-9]\\d{9}")) throw new BackEnd.Refusal("手机号码格式不正确，请重新输入");
        if (b.one("members", "mobile", mobile) != null) throw new BackEnd.Refusal("该手机号已注册");
        return mobile;
    }

    private static JsonArray auths(BackEnd.Req req) {
        JsonElement auths = req.bodyObject().get("auths");
        if (auths == null || !auths.isJsonArray() || auths.getAsJsonArray().size() == 0) {
            throw new BackEnd.Refusal("请为账号分配权限");
        }
        return auths.getAsJsonArray();
    }

    // ---- store decoration ----

    private static void decoration(BackEnd b) {
        b.add("POST", "dict/getDictApp", req -> {
            JsonObject dict = new JsonObject();
            JsonElement codes = req.bodyObject().get("para_codes");
            for (JsonElement code : codes == null ? new JsonArray() : codes.getAsJsonArray()) {
                JsonObject entries = new JsonObject();
                if (code.getAsString().equals("shop_type")) {
                    for (JsonElement e : b.table("shop_types")) {
                        JsonObject entry = new JsonObject();
                        entry.add("dict_code", e.getAsJsonObject().get("id"));
                        entry.add("dict_name", e.getAsJsonObject().get("shop_type_name"));
                        entries.add(entry.get("dict_code").getAsString(), entry);
                    }
                }
                for (JsonObject entry : b.where("dicts", "para_code", code.getAsString())) {
                    entries.add(entry.get("dict_code").getAsString(), entry);
                }
                dict.add(code.getAsString(), entries);
            }
            JsonObject attributes = new JsonObject();
            attributes.add("dict", dict);
            JsonObject top = new JsonObject();
            top.add("attributes", attributes);
            return new BackEnd.Top(top);
        });
        b.add("POST", "figureshop/fitment/submitFimentApply", req -> {
            JsonObject row = fitment(b, req);
            int status = row.get("page_audit_status").getAsInt();
            if (row.get("process_status").getAsBoolean() && (status == 2 || status == 3)) {
                throw new BackEnd.Refusal("门店装修申请正在进行中");
            }
            if (req.param("id") != null && (status != 4 || !req.param("id").equals(row.get("id").getAsString()))) {
                throw new BackEnd.Refusal("装修申请不存在");
            }
            JsonObject apply = dict(b, "figure_apply_type", req.param("figure_apply_type"), "请选择申请类型");
            JsonObject nature = dict(b, "shop_nature", req.param("shop_nature"), "请选择自由/租赁");
            JsonObject type = b.one("shop_types", "id", String.valueOf(req.param("apply_shop_type")));
            if (type == null || !type.get("shop_type_group").getAsString().equals("IMAGE_SHOP")) {
                throw new BackEnd.Refusal("请选择门店类型");
            }
            int task = req.intParam("apply_shop_task_m", 0);
            int min = type.get("min_task").getAsInt();
            if (task < min || task > type.get("max_task").getAsInt() || (task - min) % type.get("task_interval").getAsInt() != 0) {
                throw new BackEnd.Refusal("任务量不在该门店类型的范围内");
            }
            for (String key : new String[]{"shop_img1", "shop_img2", "shop_img3", "shop_img4"}) {
                row.addProperty(key, req.need(key, "请上传门店照片"));
            }
            for (String key : new String[]{"door_head_length", "door_head_width", "eaves_length", "busi_area"}) {
                row.addProperty(key, number(req, key));
            }
            row.addProperty("facade_number", (int) number(req, "facade_number"));
            row.addProperty("station_number", (int) number(req, "station_number"));
            row.addProperty("lease_term", nature.get("dict_code").getAsInt() == 0 ? 0 : number(req, "lease_term"));
            if (req.param("id") == null) {
                int id = 0;
                for (JsonElement e : b.table("fitments")) {
                    if (e.getAsJsonObject().has("id")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
                }
                row.addProperty("id", id + 1);
            }
            row.add("figure_apply_type", apply.get("dict_code"));
            row.add("figure_apply_type_name", apply.get("dict_name"));
            row.add("shop_nature", nature.get("dict_code"));
            row.add("shop_nature_name", nature.get("dict_name"));
            row.add("apply_shop_type", type.get("id"));
            row.add("apply_shop_type_name", type.get("shop_type_name"));
            row.addProperty("apply_shop_task_m", task);
            row.addProperty("remark", req.param("remark") == null ? "" : req.param("remark"));
            row.addProperty("process_status", true);
            row.addProperty("page_audit_status", 2);
            row.addProperty("shop_audit_status", 0);
            row.addProperty("audit_step_no", 1);
            row.addProperty("audit_msg", "");
            row.addProperty("node_time_msg", "装修申请已提交，等待审批");
            return null;
        });
        b.add("POST", "figureshop/fitment/getFitmentBudget", req -> {
            JsonObject row = fitment(b, req);
            JsonObject budget = b.one("fitment_budgets", "fitment_id", row.get("id").getAsString());
            if (budget == null || !row.get("id").getAsString().equals(req.param("id"))) throw new BackEnd.Refusal("暂无装修效果图");
            return budget;
        });
        b.add("POST", "figureshop/fitment/confirmEffect", req -> {
            JsonObject row = fitment(b, req);
            int status = row.get("shop_audit_status").getAsInt();
            if (!row.get("process_status").getAsBoolean() || (status != 1 && status != 4)) {
                throw new BackEnd.Refusal("没有待确认的装修效果图");
            }
            int answer = req.intParam("shop_audit_status", 0);
            if (answer != 2 && answer != 3) throw new BackEnd.Refusal("请确认是否同意装修效果图");
            String remark = req.param("remark") == null ? "" : req.param("remark");
            if (remark.length() > 120) throw new BackEnd.Refusal("备注最多输入120字");
            row.addProperty("shop_audit_status", answer);
            row.addProperty("effect_remark", remark);
            if (answer == 2) {
                row.addProperty("audit_step_no", 4);
                row.addProperty("node_time_msg", "装修效果图已确认，等待装修");
            } else {
                row.addProperty("node_time_msg", "装修效果图已驳回，等待重新设计");
            }
            return null;
        });
    }

    private static JsonObject fitment(BackEnd b, BackEnd.Req req) {
        JsonObject row = b.one("fitments", "shop_id", shopId(req));
        if (row == null) throw new BackEnd.Refusal("暂无门店装修信息");
        return row;
    }

    private static JsonObject dict(BackEnd b, String code, String value, String message) {
        for (JsonObject entry : b.where("dicts", "para_code", code)) {
            if (entry.get("dict_code").getAsString().equals(value)) return entry;
        }
        throw new BackEnd.Refusal(message);
    }

    private static double number(BackEnd.Req req, String key) {
        try {
            double n = Double.parseDouble(req.need(key, "请完善门店装修信息"));
            if (n > 0) return n;
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new BackEnd.Refusal("请输入正确的门店装修信息");
    }

    // ---- store fund ----

    private static void fund(BackEnd b) {
        b.add("POST", "shops/listMonthShopFund", req -> new BackEnd.Page(req, newest(b, req, "fund_months", "cal_pre_month")));
        b.add("POST", "figureshop/shopfund/listShopFund", req -> new BackEnd.Page(req, newest(b, req, "shop_funds", "pre_month")));
        b.add("POST", "figureshop/shopfund/getShopFund", req -> {
            JsonObject row = shopFund(b, req);
            JsonObject shop = req.shop();
            JsonObject data = new JsonObject();
            for (String key : new String[]{"pre_month", "fund_money", "shop_type", "shop_type_name", "submit_time", "imgs"}) {
                data.add(key, row.get(key));
            }
            data.addProperty("score", row.get("score").getAsString());
            data.add("shop_name", shop.get("shop_name"));
            data.add("shop_add", row.get("shop_add"));
            for (JsonElement brand : b.table("brands")) {
                if (brand.getAsJsonObject().get("brand_id").equals(shop.get("brand_id"))) {
                    data.add("brand_name", brand.getAsJsonObject().get("name"));
                }
            }
            return data;
        });
        b.add("POST", "figureshop/shopfund/submitShopFund", req -> {
            JsonObject row = shopFund(b, req);
            if (row.get("apply_status").getAsInt() != 10) throw new BackEnd.Refusal("该月门店基金已申请");
            String address = req.need("shop_add", "定位信息出错，请重新定位");
            JsonElement imgs = req.bodyObject().get("imgs");
            // A listed store (挂牌店, type 8) shows its front; the others also their shelves, hangers, poster and staff.
            int needed = row.get("shop_type").getAsInt() == 8 ? 2 : 8;
            if (imgs == null || imgs.getAsJsonArray().size() != needed) throw new BackEnd.Refusal("请上传全部照片");
            for (JsonElement img : imgs.getAsJsonArray()) {
                img.getAsJsonObject().addProperty("img_pass", 0);
                img.getAsJsonObject().addProperty("pass_msg", "");
            }
            row.add("imgs", imgs);
            row.addProperty("shop_add", address);
            row.addProperty("apply_status", 30);
            row.addProperty("submit_time", LocalDateTime.now().format(TIME));
            return null;
        });
    }

    private static List<JsonObject> newest(BackEnd b, BackEnd.Req req, String table, String month) {
        List<JsonObject> list = b.where(table, "shop_id", shopId(req));
        list.sort((x, y) -> y.get(month).getAsString().compareTo(x.get(month).getAsString()));
        return list;
    }

    private static JsonObject shopFund(BackEnd b, BackEnd.Req req) {
        JsonObject row = b.one("shop_funds", "id", String.valueOf(req.param("id")));
        if (row == null || !row.get("shop_id").getAsString().equals(shopId(req))) throw new BackEnd.Refusal("门店基金申请不存在");
        return row;
    }

    // ---- installation service orders ----

    private static void service(BackEnd b) {
        b.add("POST", "tm/tmOrderList", req -> {
            String key = req.param("key") == null ? "" : req.param("key");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : b.where("tm_orders", "shop_id", shopId(req))) {
                if (order.get("cust_name").getAsString().contains(key) || order.get("cust_phone").getAsString().contains(key)) {
                    list.add(view(order));
                }
            }
            list.sort((x, y) -> y.get("create_date").getAsString().compareTo(x.get("create_date").getAsString()));
            return new BackEnd.Page(req, list);
        });
        b.add("POST", "tm/tmOrderDetail", req -> view(order(b, req)));
        b.add("POST", "tm/notice", req -> {
            JsonObject order = order(b, req);
            if (order.get("busi_status").getAsInt() >= 20) throw new BackEnd.Refusal("订单已完成");
            order.addProperty("notice_time", LocalDateTime.now().format(TIME));
            System.out.println("[back end] SMS to " + order.get("cust_phone").getAsString() + ": 您的轮胎已到店，请预约安装");
            return null;
        });
        b.add("POST", "tm/verify", req -> {
            JsonObject order = order(b, req);
            if (order.get("busi_status").getAsInt() != 15) throw new BackEnd.Refusal("订单未完成扫码出库");
            if (!order.get("verify_code").getAsString().equals(req.param("verify_code"))) throw new BackEnd.Refusal("核销码错误");
            order.addProperty("busi_status", 20);
            order.addProperty("verify_time", LocalDateTime.now().format(TIME));
            return null;
        });
        b.add("POST", "tm/scanSubmit", req -> {
            JsonObject order = order(b, req);
            int status = order.get("busi_status").getAsInt();
            if (status != 5 && status != 10) throw new BackEnd.Refusal("该订单不可扫码出库");
            JsonElement codes = req.bodyObject().get("bar_codes");
            if (codes == null || codes.getAsJsonArray().size() == 0) throw new BackEnd.Refusal("没有可提交的数据");
            // What the order still needs of each tire, after the tires scanned out for it before.
            Map<String, Integer> needed = new HashMap<>();
            for (JsonElement item : order.getAsJsonArray("items")) {
                needed.merge(item.getAsJsonObject().get("goods_name").getAsString(), item.getAsJsonObject().get("goods_num").getAsInt(), Integer::sum);
            }
            for (JsonElement code : order.getAsJsonArray("scanned")) {
                needed.merge(b.one("tires", "bar_code", code.getAsString()).get("goods_name").getAsString(), -1, Integer::sum);
            }
            JsonArray unstocked = new JsonArray();
            for (JsonElement code : codes.getAsJsonArray()) {
                JsonObject tire = b.one("tires", "bar_code", code.getAsString());
                String refusal = tire == null ? "条码不存在"
                        : tire.get("stock_state").getAsInt() == 2 ? "该轮胎已出库"
                        : tire.get("stock_state").getAsInt() == 1 && !tire.get("shop_id").getAsString().equals(shopId(req)) ? "该轮胎不在本店库存"
                        : needed.getOrDefault(tire.get("goods_name").getAsString(), 0) <= 0 ? "不是订单需要的轮胎" : null;
                if (refusal != null) throw new BackEnd.Refusal(code.getAsString() + refusal);
                needed.merge(tire.get("goods_name").getAsString(), -1, Integer::sum);
                if (tire.get("stock_state").getAsInt() == 0) unstocked.add(code);
            }
            JsonObject batch = ScanRoutes.record(b, req, 4, codes.getAsJsonArray(), unstocked);
            String name = req.param("customer_name");
            batch.add("customer_name", name == null || name.isEmpty() ? order.get("cust_name") : req.bodyObject().get("customer_name"));
            String phone = req.param("customer_phone");
            batch.add("customer_phone", phone == null || phone.isEmpty() ? order.get("cust_phone") : req.bodyObject().get("customer_phone"));
            batch.add("order_sn", order.get("order_sn"));
            for (JsonElement code : codes.getAsJsonArray()) order.getAsJsonArray("scanned").add(code);
            boolean all = true;
            for (int n : needed.values()) all &= n <= 0;
            order.addProperty("busi_status", all ? 15 : 10);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"batch_no", "outbound_sn", "create_datetime", "scan_type"}) data.add(key, batch.get(key));
            data.addProperty("total_num", codes.getAsJsonArray().size());
            return data;
        });
    }

    private static JsonObject order(BackEnd b, BackEnd.Req req) {
        JsonObject order = b.one("tm_orders", "order_sn", String.valueOf(req.param("order_sn")));
        if (order == null || !order.get("shop_id").getAsString().equals(shopId(req))) throw new BackEnd.Refusal("订单不存在");
        return order;
    }

    /** An order as the store sees it: the verify code is the customer's. */
    private static JsonObject view(JsonObject order) {
        JsonObject copy = order.deepCopy();
        copy.remove("verify_code");
        return copy;
    }

    private static String shopId(BackEnd.Req req) {
        return req.member.get("shop_id").getAsString();
    }
}
