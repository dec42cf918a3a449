/*
 * Serves the store screens from the shared JSON tables of BackEnd, keyed by the caller's shop_id.
 * Certification and change requests are appended as records in a waiting state (status 1 or
 * approval_status 0, phone change result 0), and nothing in this file moves them on to passed or
 * refused, so the rules that block a second request hold until that state changes elsewhere. Phone
 * changes reuse the SMS code store from StartRoutes, so the new number must receive a code by
 * sendMsg before submit.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the back-end stand-in: the Store area's endpoints. The mine tab's first requests (fund
 * reminder, decoration state; WorkbenchRoutes answers shops/uncertifiedOffer), store certification
 * (applications kept in shop_applications; the shop's shop_check_status follows), the store's
 * details, changes of store information and task level (shop_changes, waiting for review), phone
 * number changes (phone_changes), and the uploads with their licence / ID-card recognition.
 * Recognition can't read a picture here: it asks for manual entry.
 */
class StoreRoutes {

    static void register(BackEnd b) {
        b.add("POST", "figureshop/shopfund/getStatus", req -> {
            JsonObject status = b.db.getAsJsonObject("shop_fund_status");
            String id = shopId(req);
            return status != null && status.has(id) ? status.get(id).getAsString() : "0";
        });
        b.add("POST", "figureshop/fitment/initPage", req -> {
            JsonObject fitment = b.one("fitments", "shop_id", shopId(req));
            if (fitment != null) return fitment;
            JsonObject shop = req.shop();
            JsonObject data = new JsonObject();
            for (String key : new String[]{"shop_name", "shop_keeper", "shop_keeper_phone", "dealer_code", "dealer_name"}) {
                data.add(key, shop.get(key));
            }
            data.addProperty("process_status", false);
            return data;
        });

        // ---- certification ----
        b.add("POST", "shops/agent/brand", req -> b.table("agent_brands"));
        b.add("GET", "shop/type", req -> {
            String group = req.param("shop_type_group");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject type : b.where("shop_types", "disable", "0")) {
                if (group == null || group.isEmpty() || group.equals("ALL")
                        || group.equals(type.get("shop_type_group").getAsString())) {
                    out.add(type);
                }
            }
            return out;
        });
        b.add("POST", "shops/getShopDetailNewShop", req -> {
            // A new store: what its dealer set up (brand, type, task, region, name, phone), no papers yet.
            JsonObject detail = base(b, req.shop());
            JsonObject record = b.one("shop_details", "shop_id", shopId(req));
            for (String key : new String[]{"shop_province", "shop_province_id", "shop_city", "shop_city_id", "shop_county",
                    "shop_county_id", "shop_task_m", "dealer_cm_info_vo"}) {
                if (record != null && record.has(key)) detail.add(key, record.get(key));
            }
            return detail;
        });
        b.add("POST", "shops/getShopDetailRecMsg", req -> {
            JsonObject application = last(b.where("shop_applications", "shop_id", shopId(req)));
            if (application == null) throw new BackEnd.Refusal("没有门店认证申请");
            return merge(base(b, req.shop()), application);
        });
        b.add("POST", "shops/getShopDetail", req -> {
            JsonObject shop = req.shop();
            JsonObject application = last(b.where("shop_applications", "shop_id", shopId(req)));
            if (shop.get("shop_check_status").getAsInt() == 1 && application != null) {
                return merge(base(b, shop), application);
            }
            return detail(b, shop);
        });
        b.add("POST", "shops/apply/shopAuth2", req -> {
            JsonObject shop = req.shop();
            int status = shop.get("shop_check_status").getAsInt();
            if (status == 1) throw new BackEnd.Refusal("门店认证审核中，请勿重复提交");
            if (status == 3) throw new BackEnd.Refusal("门店已认证");
            for (String key : new String[]{"brand_code", "licence_no", "licence_img", "shop_name", "legal_name", "shop_keeper",
                    "shop_keeper_phone", "keeper_img", "keeper_img_bak", "keeper_birthday", "shop_img", "shop_add", "warp_weft",
                    "shop_province", "shop_city", "shop_county", "shop_service_content"}) {
                req.need(key, "请完善门店认证资料");
            }
            idNumber(req.param("keeper_id_number"));
            JsonObject type = b.one("shop_types", "id", req.param("shop_type"));
            if (type == null) throw new BackEnd.Refusal("请选择门店类型");
            checkTask(type, req.intParam("shop_task_m", 0));
            JsonObject application = lists(req.bodyObject().deepCopy());
            application.addProperty("shop_id", shopId(req));
            application.addProperty("status", 1);
            application.addProperty("shop_type_name", type.get("shop_type_name").getAsString());
            application.addProperty("create_time", now());
            b.table("shop_applications").add(application);
            shop.addProperty("shop_check_status", 1);
            return done("提交成功，请等待审核");
        });
        b.add("POST", "uploaders", req -> new BackEnd.Top(upload(b, req, "uploaders")));
        b.add("POST", "shops/buslicenseUpload", req -> {
            // Reading the papers off the picture is a recognition service this stand-in lacks, so
            // that is left to the person.
            JsonObject data = upload(b, req, "licence");
            data.addProperty("msg", "未识别出营业执照信息，请手动填写统一社会编码");
            return data;
        });
        b.add("POST", "shops/iDCardDistinguish", req -> {
            JsonObject data = upload(b, req, "idcard");
            data.addProperty("msg", "未识别出身份证信息，请手动填写");
            return data;
        });

        // ---- store information and task level changes ----
        b.add("POST", "shops/detailShopChange", req -> {
            JsonObject change = pending(b, req, "info");
            JsonObject detail = detail(b, req.shop());
            return change == null ? detail : merge(detail, change);
        });
        b.add("POST", "shops/shopChangeApproval", req -> {
            if (pending(b, req, "info") != null) throw new BackEnd.Refusal("门店信息修改审核中");
            if (thisMonth(b, req, "info") >= 2) throw new BackEnd.Refusal("门店信息本月只能修改两次");
            if (req.param("keeper_id_number") != null) idNumber(req.param("keeper_id_number"));
            JsonObject change = lists(req.bodyObject().deepCopy());
            change.addProperty("shop_id", shopId(req));
            change.addProperty("kind", "info");
            change.addProperty("approval_status", 0);
            change.addProperty("create_time", now());
            b.table("shop_changes").add(change);
            req.shop().getAsJsonObject("wallet_vo").addProperty("approval_status", 0);
            return done("提交成功，请等待审核");
        });
        b.add("POST", "figureshop/change/getShopTypeChangeInfo2", req -> {
            JsonObject shop = req.shop();
            JsonObject wallet = shop.getAsJsonObject("wallet_vo");
            JsonObject info = new JsonObject();
            info.add("brand_name", base(b, shop).get("brand_name"));
            info.add("shop_name", shop.get("shop_name"));
            info.add("shop_keeper_phone", shop.get("shop_keeper_phone"));
            info.add("shop_type", wallet.get("shop_type"));
            info.add("shop_type_name", wallet.get("shop_type_name"));
            info.add("shop_task_m", detail(b, shop).get("shop_task_m"));
            info.addProperty("approval_status", 1);
            for (JsonObject change : b.where("shop_changes", "shop_id", shopId(req))) {
                if (!change.get("kind").getAsString().equals("level")) continue;
                int status = change.get("approval_status").getAsInt();
                if (status == 1) info.add("last_approval_time", change.get("approval_time"));
                // The last request decides: waiting (0) or refused (2) shows it; a passed one (1) lets the store ask again.
                info.add("approval_status", change.get("approval_status"));
                for (String key : new String[]{"shop_type_change", "shop_type_change_name", "shop_task_mchange", "remark"}) {
                    info.add(key, change.get(key));
                }
            }
            return info;
        });
        b.add("POST", "figureshop/change/submitShopTypeChange2", req -> {
            JsonObject type = b.one("shop_types", "id", req.need("shop_type", "门店类型选择错误，请重新选择"));
            if (type == null) throw new BackEnd.Refusal("门店类型选择错误，请重新选择");
            int task = req.intParam("shop_task_m", 0);
            checkTask(type, task);
            if (pending(b, req, "level") != null) throw new BackEnd.Refusal("任务等级变更审核中");
            if (thisMonth(b, req, "level") > 0) throw new BackEnd.Refusal("门店每月升降级合计一次机会，本月已变更");
            JsonObject change = new JsonObject();
            change.addProperty("shop_id", shopId(req));
            change.addProperty("kind", "level");
            change.addProperty("approval_status", 0);
            change.addProperty("create_time", now());
            change.add("shop_type_change", type.get("id"));
            change.add("shop_type_change_name", type.get("shop_type_name"));
            change.addProperty("shop_task_mchange", task);
            change.addProperty("remark", "");
            b.table("shop_changes").add(change);
            return null;
        });

        // ---- phone number changes ----
        b.add("POST", "members/list/phone/change", req -> {
            List<JsonObject> list = b.where("phone_changes", "shop_id", shopId(req));
            list.sort((x, y) -> y.get("create_date").getAsString().compareTo(x.get("create_date").getAsString()));
            return new BackEnd.Page(req, list);
        });
        b.add("POST", "members/phone/sendMsg", req -> StartRoutes.sendCode(b, newPhone(b, req)));
        b.add("POST", "members/phone/change/submit", req -> {
            String phone = newPhone(b, req);
            StartRoutes.checkCode(b, phone, req.param("verify_code"));
            for (JsonObject change : b.where("phone_changes", "shop_id", shopId(req))) {
                if (change.get("result").getAsInt() == 0) throw new BackEnd.Refusal("已有待审核的变更申请");
            }
            JsonObject change = new JsonObject();
            change.addProperty("shop_id", shopId(req));
            change.addProperty("create_date", now());
            change.add("original_phone", req.shop().get("shop_keeper_phone"));
            change.addProperty("target_phone", phone);
            change.addProperty("result", 0);
            change.addProperty("remark", "");
            b.table("phone_changes").add(change);
            return null;
        });
    }

    private static String shopId(BackEnd.Req req) {
        return req.member.get("shop_id").getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A success whose message the screen shows (it reads msg). */
    private static BackEnd.Top done(String msg) {
        JsonObject top = new JsonObject();
        top.addProperty("msg", msg);
        return new BackEnd.Top(top);
    }

    /** What every store detail carries: who the store is, its brand and type, and the choices. */
    private static JsonObject base(BackEnd b, JsonObject shop) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"shop_id", "shop_name", "shop_keeper", "shop_keeper_phone", "keeper_id_number",
                "dealer_code", "dealer_name", "warp_weft", "is_member_alone"}) {
            d.add(key, shop.get(key));
        }
        JsonObject wallet = shop.getAsJsonObject("wallet_vo");
        for (String key : new String[]{"shop_type", "shop_type_name", "dealer_cm_phone", "factory_cm_phone"}) {
            d.add(key, wallet.get(key));
        }
        JsonArray brands = new JsonArray();
        for (JsonElement e : b.table("brands")) {
            JsonObject brand = new JsonObject();
            brand.add("brand_code", e.getAsJsonObject().get("code"));
            brand.add("brand_name", e.getAsJsonObject().get("name"));
            brands.add(brand);
            if (e.getAsJsonObject().get("brand_id").equals(shop.get("brand_id"))) merge(d, brand);
        }
        d.add("brand_all", brands);
        d.add("shop_service_all", b.table("shop_service_all"));
        d.add("shop_rescue_all", b.table("shop_rescue_all"));
        d.add("shop_service_contents", new JsonArray());
        d.add("shop_rescue_contents", new JsonArray());
        return d;
    }

    /** The certified store: base plus its papers, address, services and brand authorisation. */
    private static JsonObject detail(BackEnd b, JsonObject shop) {
        JsonObject record = b.one("shop_details", "shop_id", shop.get("shop_id").getAsString());
        return record == null ? base(b, shop) : merge(base(b, shop), record);
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            into.add(e.getKey(), e.getValue());
        }
        return into;
    }

    /** The app sends the chosen services as JSON text; details answer them as lists. */
    private static JsonObject lists(JsonObject body) {
        for (String key : new String[]{"shop_service_content", "shop_rescue_content"}) {
            if (body.has(key)) body.add(key + "s", JsonParser.parseString(body.get(key).getAsString()));
        }
        return body;
    }

    private static JsonObject last(List<JsonObject> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static JsonObject pending(BackEnd b, BackEnd.Req req, String kind) {
        for (JsonObject change : b.where("shop_changes", "shop_id", shopId(req))) {
            if (change.get("kind").getAsString().equals(kind) && change.get("approval_status").getAsInt() == 0) return change;
        }
        return null;
    }

    /** The store's requests of a kind this month, refused ones left out. */
    private static int thisMonth(BackEnd b, BackEnd.Req req, String kind) {
        String month = now().substring(0, 7);
        int n = 0;
        for (JsonObject change : b.where("shop_changes", "shop_id", shopId(req))) {
            if (change.get("kind").getAsString().equals(kind) && change.get("create_time").getAsString().startsWith(month)
                    && change.get("approval_status").getAsInt() != 2) n++;
        }
        return n;
    }

    private static void idNumber(String number) {
        if (number == null || !number.matches("\\d{17}[\\dXx]")) throw new BackEnd.Refusal("身份证号格式不正确");
    }

    /** The monthly task must lie within the type's bounds, on its steps. */
    private static void checkTask(JsonObject type, int task) {
        int min = type.get("min_task").getAsInt();
        if (task < min || task > type.get("max_task").getAsInt() || (task - min) % type.get("task_interval").getAsInt() != 0) {
            throw new BackEnd.Refusal("门店月度任务不在该门店类型的范围内");
        }
    }

    /** An upload: kept with the store, answered with its address, where StartRoutes serves it back. */
    static JsonObject upload(BackEnd b, BackEnd.Req req, String kind) {
        JsonObject upload = new JsonObject();
        upload.addProperty("id", b.table("uploads").size() + 1);
        upload.addProperty("shop_id", shopId(req));
        upload.addProperty("url", "files/upload-" + upload.get("id").getAsInt() + ".png");
        upload.addProperty("kind", kind);
        upload.addProperty("type", req.param("upload_type"));
        upload.addProperty("data", req.param("upload"));
        b.table("uploads").add(upload);
        JsonObject data = new JsonObject();
        data.add("url", upload.get("url"));
        return data;
    }

    /** The new number of a phone change: a mobile number not already in use. */
    private static String newPhone(BackEnd b, BackEnd.Req req) {
        String phone = req.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new BackEnd.Refusal("请输入正确手机号");
        if (phone.equals(req.shop().get("shop_keeper_phone").getAsString()) || b.one("members", "mobile", phone) != null) {
            throw new BackEnd.Refusal("该手机号已被使用");
        }
        return phone;
    }
}
