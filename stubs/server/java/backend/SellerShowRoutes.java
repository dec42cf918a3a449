package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the back-end stand-in: the SellerShow area and the knowledge base. Themes (show_type 1)
 * and templates (show_type 2) are show_issues; the posts stores publish to them are show_posts,
 * visible once audited (audit_state 1); likes and collects are kept per shop in show_interactions.
 * The knowledge base lists knowledge_files by knowledge_types and counts their views.
 */
class SellerShowRoutes {

    private static final int QB = 0, ZDING = 1, JH = 2, CY = 3, SC = 4, DS = 5;
    private static final int COLLECT = 1, PRAISE = 2, FORWARD = 3;

    static void register(BackEnd b) {
        b.add("POST", "shops/show/getShowIndexImg", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : b.where("show_issues", "show_type", "1")) {
                if (s.get("show_state").getAsInt() == 1 && s.get("title_img_flag").getAsInt() == 1) out.add(s);
            }
            return out;
        });
        b.add("POST", "shops/show/getShowIssueList", req -> {
            // Picking one to publish with (type 1) lists only the open ones.
            boolean picking = req.intParam("type", 0) == 1;
            String param = text(req.param("param"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : b.where("show_issues", "show_type", String.valueOf(req.intParam("show_type", 1)))) {
                if (picking && s.get("show_state").getAsInt() != 1) continue;
                if (s.get("show_title").getAsString().contains(param) || s.get("show_content").getAsString().contains(param)) out.add(s);
            }
            out.sort(Comparator.comparing((JsonObject s) -> s.get("create_time").getAsString()).reversed());
            return new BackEnd.Page(req, out);
        });
        b.add("POST", "shops/show/getShowIssueInfo", req -> {
            JsonObject show = show(b, req.param("id"));
            show.addProperty("browse", show.get("browse").getAsInt() + 1);
            JsonObject data = show.deepCopy();
            data.addProperty("flag", show.get("show_state").getAsInt());
            int publish = 0, praise = 0, transmit = 0;
            for (JsonObject p : b.where("show_posts", "show_id", show.get("id").getAsString())) {
                if (p.get("audit_state").getAsInt() != 1) continue;
                publish++;
                praise += p.get("praise_num").getAsInt();
                transmit += p.get("transmit_num").getAsInt();
            }
            data.addProperty("publish", publish);
            data.addProperty("praise_num", praise);
            data.addProperty("transmit_num", transmit);
            return data;
        });
        b.add("POST", "shops/show/searchShowList", req -> {
            int me = shopId(req);
            int button = req.intParam("button_type", QB);
            int shop = req.intParam("shop_id", -1);
            int showId = req.intParam("show_id", -1);
            String param = text(req.param("param"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : b.where("show_posts", "id", null)) {
                int state = p.get("audit_state").getAsInt();
                if (button == DS ? state == 1 || p.get("shop_id").getAsInt() != me : state != 1) continue;
                if (button == ZDING && p.get("topic").getAsInt() != 1 || button == JH && p.get("quintessence").getAsInt() != 1
                        || button == CY && p.get("issue_type").getAsInt() != 1) continue;
                // Collected ones are the shop's collects; the other lists are the shop's own posts.
                if (button == SC ? interaction(b, shop, p.get("id").getAsInt(), COLLECT) == null
                        : shop != -1 && p.get("shop_id").getAsInt() != shop) continue;
                if (showId != -1 && p.get("show_id").getAsInt() != showId) continue;
                if (!(p.get("shop_name").getAsString() + p.get("show_title").getAsString() + p.get("issue_content").getAsString()).contains(param)) continue;
                JsonObject row = p.deepCopy();
                row.addProperty("praise_flag", interaction(b, me, p.get("id").getAsInt(), PRAISE) == null ? 0 : 1);
                row.addProperty("collect_flag", interaction(b, me, p.get("id").getAsInt(), COLLECT) == null ? 0 : 1);
                out.add(row);
            }
            // Pinned ones first, then the newest.
            out.sort(Comparator.comparing((JsonObject p) -> p.get("topic").getAsInt())
                    .thenComparing(p -> p.get("issue_time").getAsString()).reversed());
            return new BackEnd.Page(req, out);
        });
        b.add("POST", "shops/show/likeOrStore", req -> {
            JsonObject post = post(b, req.param("issue_id"));
            int type = req.intParam("interact_type", 0);
            int me = shopId(req);
            if (type == FORWARD) {
                post.addProperty("transmit_num", post.get("transmit_num").getAsInt() + 1);
                return null;
            }
            if (type != COLLECT && type != PRAISE) throw new BackEnd.Refusal("互动类型错误");
            String count = type == COLLECT ? "collect_num" : "praise_num";
            JsonObject done = interaction(b, me, post.get("id").getAsInt(), type);
            if (req.intParam("click_type", 0) == 1) {
                if (done != null) throw new BackEnd.Refusal(type == COLLECT ? "已收藏" : "已点赞");
                JsonObject row = new JsonObject();
                row.addProperty("shop_id", me);
                row.addProperty("issue_id", post.get("id").getAsInt());
                row.addProperty("interact_type", type);
                b.table("show_interactions").add(row);
                post.addProperty(count, post.get(count).getAsInt() + 1);
            } else {
                if (done == null) throw new BackEnd.Refusal(type == COLLECT ? "未收藏" : "未点赞");
                b.table("show_interactions").remove(done);
                post.addProperty(count, post.get(count).getAsInt() - 1);
            }
            return null;
        });
        b.add("POST", "shops/show/delSearchShow", req -> {
            JsonObject post = post(b, req.param("id"));
            if (post.get("shop_id").getAsInt() != shopId(req)) throw new BackEnd.Refusal("只能删除自己发布的内容");
            b.table("show_posts").remove(post);
            return null;
        });
        b.add("POST", "shops/show/getShopShowIndexInfo", req -> {
            int shop = req.intParam("shop_id", -1);
            JsonObject data = new JsonObject();
            JsonObject record = b.one("shops", "shop_id", String.valueOf(shop));
            if (record != null) {
                data.add("shop_name", record.get("shop_name"));
                data.add("shop_img", record.getAsJsonObject("wallet_vo").get("shop_img"));
            }
            int publish = 0, praise = 0, transmit = 0, collect = 0;
            for (JsonObject p : b.where("show_posts", "shop_id", String.valueOf(shop))) {
                if (!data.has("shop_name")) {
                    data.add("shop_name", p.get("shop_name"));
                    data.add("shop_img", p.get("shop_img"));
                }
                if (p.get("audit_state").getAsInt() != 1) continue;
                publish++;
                praise += p.get("praise_num").getAsInt();
                transmit += p.get("transmit_num").getAsInt();
                collect += p.get("collect_num").getAsInt();
            }
            if (!data.has("shop_name")) throw new BackEnd.Refusal("门店不存在");
            data.addProperty("publish", publish);
            data.addProperty("praise_num", praise);
            data.addProperty("transmit_num", transmit);
            data.addProperty("collect_num", collect);
            return data;
        });
        b.add("POST", "shops/show/getADImgList", req -> b.table("ad_images"));
        b.add("POST", "shops/show/getOutWarehouseInfo", req -> {
            JsonObject batch = outBatch(b, req, "batch_no", req.need("batch_no", "请选择出库单"));
            Set<String> models = new LinkedHashSet<>();
            for (JsonElement code : batch.getAsJsonArray("bar_codes")) {
                models.add(b.one("tires", "bar_code", code.getAsString()).get("goods_name").getAsString());
            }
            JsonObject data = new JsonObject();
            data.add("create_datetime", batch.get("create_datetime"));
            data.addProperty("goods_model", String.join("、", models));
            data.addProperty("goods_num", batch.getAsJsonArray("bar_codes").size());
            data.add("shop_name", req.shop().get("shop_name"));
            return data;
        });
        b.add("POST", "shops/show/issue", req -> {
            JsonObject show = show(b, req.param("show_id"));
            if (show.get("show_state").getAsInt() != 1) throw new BackEnd.Refusal("该主题已关闭");
            req.need("car_class_name", "请选择车型信息");
            req.need("issue_content", "请输入要发布的信息");
            int outbound = show.get("outbound_flag").getAsInt();
            if (outbound == 1) outBatch(b, req, "outbound_sn", req.need("outbound_sn", "请选择出库单"));
            JsonObject post = new JsonObject();
            int id = 100;
            for (JsonObject p : b.where("show_posts", "id", null)) id = Math.max(id, p.get("id").getAsInt());
            post.addProperty("id", id + 1);
            post.addProperty("shop_id", shopId(req));
            post.add("shop_name", req.shop().get("shop_name"));
            post.add("shop_img", req.shop().getAsJsonObject("wallet_vo").get("shop_img"));
            post.addProperty("issue_type", req.intParam("issue_type", show.get("show_type").getAsInt()));
            post.add("show_id", show.get("id"));
            post.add("show_title", show.get("show_title"));
            post.addProperty("car_class", text(req.param("car_class")));
            post.addProperty("car_class_name", req.param("car_class_name"));
            post.addProperty("issue_content", req.param("issue_content"));
            post.addProperty("outbound_flag", outbound);
            post.addProperty("outbound_sn", outbound == 1 ? req.param("outbound_sn") : "");
            post.addProperty("issue_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            post.addProperty("audit_state", 0);
            post.addProperty("quintessence", 0);
            post.addProperty("topic", 0);
            post.addProperty("praise_num", 0);
            post.addProperty("collect_num", 0);
            post.addProperty("transmit_num", 0);
            JsonElement pictures = req.bodyObject().get("show_img_list");
            post.add("show_img_list", pictures == null || !pictures.isJsonArray() ? new JsonArray() : pictures);
            b.table("show_posts").add(post);
            return null;
        });

        // ---- knowledge base ----
        b.add("POST", "knowledge/listType", req -> b.table("knowledge_types"));
        b.add("POST", "knowledge/listFile", req -> {
            int type = req.intParam("type_id", -1);
            String name = text(req.param("file_name"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : b.where("knowledge_files", "id", null)) {
                if ((type == -1 || f.get("type_id").getAsInt() == type) && f.get("file_name").getAsString().contains(name)) out.add(f);
            }
            out.sort(Comparator.comparing((JsonObject f) -> f.get("create_time").getAsString()).reversed());
            return new BackEnd.Page(req, out);
        });
        b.add("GET", "knowledge/addViewCount", req -> {
            JsonObject file = b.one("knowledge_files", "id", req.need("fileId", "文件不存在"));
            if (file == null) throw new BackEnd.Refusal("文件不存在");
            file.addProperty("view_count", file.get("view_count").getAsInt() + 1);
            return null;
        });
    }

    private static int shopId(BackEnd.Req req) {
        return req.member.get("shop_id").getAsInt();
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }

    private static JsonObject show(BackEnd b, String id) {
        JsonObject show = id == null ? null : b.one("show_issues", "id", id);
        if (show == null) throw new BackEnd.Refusal("主题不存在");
        return show;
    }

    private static JsonObject post(BackEnd b, String id) {
        JsonObject post = id == null ? null : b.one("show_posts", "id", id);
        if (post == null) throw new BackEnd.Refusal("内容不存在");
        return post;
    }

    private static JsonObject interaction(BackEnd b, int shop, int issue, int type) {
        for (JsonObject i : b.where("show_interactions", "issue_id", String.valueOf(issue))) {
            if (i.get("shop_id").getAsInt() == shop && i.get("interact_type").getAsInt() == type) return i;
        }
        return null;
    }

    /** The shop's out-store scan (Scan area's scan_batches) found by the key. */
    private static JsonObject outBatch(BackEnd b, BackEnd.Req req, String key, String value) {
        JsonObject batch = b.one("scan_batches", key, value);
        if (batch == null || batch.get("scan_type").getAsInt() != 4
                || !batch.get("shop_id").getAsString().equals(req.member.get("shop_id").getAsString())) {
            throw new BackEnd.Refusal("出库单不存在");
        }
        return batch;
    }
}
