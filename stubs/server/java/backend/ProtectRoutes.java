package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the back-end stand-in: the Protect area (QL protect). A car owner claims the protection
 * of an out batch (scan_batches, state 2): each of its tires then has a policy (qlb_policies). A
 * claim on a policy (qlb_claims), once approved, carries a voucher code that the claim store writes
 * off with a photo (qlb_verify_applies), reviewed by the company.
 */
class ProtectRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackEnd b) {
        // ---- policies and claims ----
        b.add("POST", "qlb/instanceDoc/listInstanceDocCount", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("not_rece_num", policies(b, req, 1).size());
            data.addProperty("under_guara_num", policies(b, req, 2).size());
            data.addProperty("lose_num", policies(b, req, 3).size());
            return data;
        });
        b.add("POST", "qlb/instanceDoc/listInstanceDoc", req -> new BackEnd.Page(req, policies(b, req, req.intParam("search_type", 1))));
        b.add("POST", "qlb/instanceDoc/getInstanceDoc", req -> {
            JsonObject policy = b.one("qlb_policies", "bar_code", req.need("bar_code", "条码不能为空"));
            if (policy == null || !policy.get("shop_id").getAsString().equals(shopId(req))) throw new BackEnd.Refusal("保单不存在");
            JsonObject data = row(b, policy.get("bar_code").getAsString());
            data.addProperty("toe_mouth_code", policy.get("bar_code").getAsString());
            data.addProperty("create_time", text(policy, "create_time"));
            data.addProperty("lapse_time", text(policy, "lapse_time"));
            data.addProperty("commerial_stats", policy.has("commerial_stats") ? policy.get("commerial_stats").getAsInt() : 0);
            data.addProperty("audit_stats", status(policy) == 9 ? 0 : 1);
            data.addProperty("audit_time", text(policy, "audit_time"));
            data.addProperty("refusal_desc", text(policy, "refusal_desc"));
            data.addProperty("permit_img_addr", text(policy, "permit_img_addr"));
            shop(b, policy.get("shop_id").getAsString(), data);
            return data;
        });
        b.add("POST", "qlb/instanceDoc/getclaim", req -> {
            JsonObject claim = b.one("qlb_claims", "bar_code", req.need("bar_code", "条码不能为空"));
            JsonObject policy = b.one("qlb_policies", "bar_code", req.param("bar_code"));
            if (claim == null || policy == null || !policy.get("shop_id").getAsString().equals(shopId(req))) return null;
            JsonObject data = claim.deepCopy();
            shop(b, claim.get("shop_id").getAsString(), data);
            return data;
        });

        // ---- vouchers and their write-off ----
        b.add("POST", "qlb/instanceDoc/listVerifySalesCount", req -> {
            // Counted by the list type: 0 to write off, 2 under review, 1 written off.
            int[] counts = new int[3];
            for (JsonObject claim : vouchers(b, req)) counts[state(b, claim)]++;
            JsonObject data = new JsonObject();
            data.addProperty("not_rece_num", counts[0]);
            data.addProperty("write_num", counts[2]);
            data.addProperty("under_guara_num", counts[1]);
            return data;
        });
        b.add("POST", "qlb/instanceDoc/listVerifySales", req -> {
            int type = req.intParam("search_type", 0);
            String code = req.param("verify_code");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject claim : vouchers(b, req)) {
                if (state(b, claim) != type || code != null && !code.isEmpty() && !code.equals(claim.get("verify_code").getAsString())) continue;
                JsonObject row = row(b, claim.get("bar_code").getAsString());
                JsonObject apply = latest(b, claim);
                row.addProperty("batch_no", claim.get("claim_id").getAsString());
                row.addProperty("create_datetime", text(claim, "pass_time"));
                row.add("verify_code", claim.get("verify_code"));
                row.addProperty("coupon_code", text(claim, "coupon_code"));
                row.addProperty("verify_time", apply == null ? "" : text(apply, "verify_time"));
                row.addProperty("verify_picture", apply == null ? "" : text(apply, "img_url"));
                rows.add(row);
            }
            return new BackEnd.Page(req, rows);
        });
        b.add("GET", "members/issue/applyVerify", req -> {
            String code = req.need("verify_code", "核销码不能为空");
            String picture = req.need("img_url", "请上传鼓包位置割胎照片");
            JsonObject claim = null;
            for (JsonObject c : vouchers(b, req)) {
                if (c.get("verify_code").getAsString().equals(code)) claim = c;
            }
            if (claim == null) throw new BackEnd.Refusal("核销码不存在");
            if (state(b, claim) != 0) throw new BackEnd.Refusal("该核销码已申请核销");
            JsonObject apply = new JsonObject();
            apply.addProperty("verify_code", code);
            apply.addProperty("shop_id", shopId(req));
            apply.addProperty("img_url", picture);
            apply.addProperty("verify_status", 0);
            apply.addProperty("verify_time", LocalDateTime.now().format(TIME));
            apply.addProperty("reject_reason", "");
            b.table("qlb_verify_applies").add(apply);
            return null;
        });
        b.add("POST", "members/issue/getVerifySalesApplyList", req -> {
            String search = req.param("param");
            String shopName = req.shop().get("shop_name").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject apply : b.where("qlb_verify_applies", "shop_id", shopId(req))) {
                JsonObject claim = b.one("qlb_claims", "verify_code", apply.get("verify_code").getAsString());
                String barCode = claim.get("bar_code").getAsString();
                if (search != null && !search.isEmpty() && !barCode.contains(search)
                        && !apply.get("verify_code").getAsString().contains(search) && !shopName.contains(search)) continue;
                JsonObject owner = row(b, barCode);
                JsonObject row = apply.deepCopy();
                row.add("appraisal_no", claim.get("claim_id"));
                row.addProperty("toe_mouth_code", barCode);
                row.add("goods_name", owner.get("goods_name"));
                row.add("cust_name", owner.get("cust_name"));
                row.add("shop_keeper_phone", owner.get("phone"));
                row.add("car_num", owner.get("car_num"));
                row.addProperty("shop_name", shopName);
                rows.add(0, row);
            }
            return new BackEnd.Page(req, rows);
        });
    }

    private static String shopId(BackEnd.Req req) {
        return req.member.get("shop_id").getAsString();
    }

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * The rows of a tab (1 out batches not claimed, 2 policies in force, 3 policies lapsed) whose
     * plate or phone holds search_key, newest first.
     */
    private static List<JsonObject> policies(BackEnd b, BackEnd.Req req, int type) {
        String key = req.param("search_key");
        List<JsonObject> rows = new ArrayList<>();
        if (type == 1) {
            String now = LocalDateTime.now().format(TIME);
            for (JsonObject batch : b.where("scan_batches", "shop_id", shopId(req))) {
                int state = batch.has("state") ? batch.get("state").getAsInt() : -1;
                if (batch.get("scan_type").getAsInt() != 4 || state != 0 && state != 1) continue;
                JsonObject row = owner(batch);
                row.addProperty("qrcode", batch.get("outbound_sn").getAsString());
                row.addProperty("status", state == 1 && text(batch, "claim_until").compareTo(now) > 0 ? 5 : 6);
                rows.add(row);
            }
        } else {
            for (JsonObject policy : b.where("qlb_policies", "shop_id", shopId(req))) {
                if ((status(policy) == 2) != (type == 3)) continue;
                JsonObject row = row(b, policy.get("bar_code").getAsString());
                row.addProperty("status", status(policy));
                row.addProperty("qlb_verification", policy.has("qlb_verification") ? policy.get("qlb_verification").getAsInt() : 0);
                rows.add(row);
            }
        }
        rows.removeIf(r -> key != null && !key.isEmpty() && !text(r, "car_num").contains(key) && !text(r, "phone").contains(key));
        rows.sort((x, y) -> text(y, "create_datetime").compareTo(text(x, "create_datetime")));
        return rows;
    }

    /** A policy's status; one in force (1) reads lapsed (2) once its lapse_time has passed. */
    private static int status(JsonObject policy) {
        int status = policy.get("status").getAsInt();
        return status == 1 && text(policy, "lapse_time").compareTo(LocalDate.now().toString()) < 0 ? 2 : status;
    }

    /** The out batch's number, time and customer, as the lists show them. */
    private static JsonObject owner(JsonObject batch) {
        JsonObject row = new JsonObject();
        row.addProperty("batch_no", text(batch, "batch_no"));
        row.addProperty("create_datetime", text(batch, "create_datetime"));
        row.addProperty("cust_name", text(batch, "customer_name"));
        row.addProperty("phone", text(batch, "customer_phone"));
        row.addProperty("car_num", text(batch, "car_number"));
        return row;
    }

    /** A policy's tire with the customer of the out batch it left the store in. */
    private static JsonObject row(BackEnd b, String barCode) {
        JsonObject policy = b.one("qlb_policies", "bar_code", barCode);
        JsonObject row = owner(b.one("scan_batches", "batch_no", text(policy, "batch_no")));
        row.addProperty("bar_code", barCode);
        row.addProperty("goods_name", text(b.one("tires", "bar_code", barCode), "goods_name"));
        return row;
    }

    /** A store's name and address (of its certification details). */
    private static void shop(BackEnd b, String shopId, JsonObject into) {
        JsonObject details = b.one("shop_details", "shop_id", shopId);
        into.addProperty("shop_name", text(b.one("shops", "shop_id", shopId), "shop_name"));
        for (String key : new String[]{"shop_province", "shop_city", "shop_county", "shop_add"}) into.addProperty(key, text(details, key));
    }

    /** The approved claims of the signed-in store: each carries a voucher code. */
    private static List<JsonObject> vouchers(BackEnd b, BackEnd.Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject claim : b.where("qlb_claims", "shop_id", shopId(req))) {
            if (!text(claim, "verify_code").isEmpty()) out.add(claim);
        }
        return out;
    }

    private static JsonObject latest(BackEnd b, JsonObject claim) {
        List<JsonObject> applies = b.where("qlb_verify_applies", "verify_code", claim.get("verify_code").getAsString());
        return applies.isEmpty() ? null : applies.get(applies.size() - 1);
    }

    /**
     * A voucher's state as the list types name it: 0 to write off (no application, or the last one
     * rejected), 2 under review, 1 written off.
     */
    private static int state(BackEnd b, JsonObject claim) {
        JsonObject apply = latest(b, claim);
        int status = apply == null ? 2 : apply.get("verify_status").getAsInt();
        return status == 2 ? 0 : status == 0 ? 2 : 1;
    }
}
