package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the back-end stand-in: the Rebate area's endpoints. The monthly programme (月月盈) predicts
 * this month's points (integral_type 5), rebate (6), fund (9, image stores only) and sales coupon (on
 * scans out) from the store's scans (scan_batches, tires) and what a tire of each rim size earns
 * (scan_awards); the predicted ledgers (7, 8, 9) are this month's scans in. The points and rebate
 * ledgers are integral_bills (settled months, code 11, and quarters, code 17, with their tasks) plus
 * the store's orders that spent rebate or points; their balances are the store's wallet_vo figures, the
 * frozen parts integral_accounts. Vouchers and gift coupons are the cart's coupons table, in the states
 * the tabs number: 0 not activated (no validity yet), 1 usable, 2 held by an unpaid order, 3 used,
 * 4 expired, 5 expired and not yet extended, 6 extended (once, by 30 days).
 */
class RebateRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RIM = Pattern.compile("R(\\d+)");
    private static final String[] STATES = {"未激活", "待使用", "已占用", "已使用", "已失效", "可延期", "已延期"};

    static void register(BackEnd b) {
        // ---- G1 the monthly programme: this month's predictions, task, settled months, scans by size ----
        b.add("GET", "account", req -> {
            Map<String, Object> data = task(b, req, 6);
            data.put("pre_point", predicted(b, req, 5));
            data.put("pre_rebate", predicted(b, req, 6));
            data.put("pre_fund", predicted(b, req, 9));
            data.put("sale_coupon", predicted(b, req, 0));
            return data;
        });
        b.add("POST", "account/task", req -> task(b, req, kind(req)));
        b.add("POST", "account/month/list", req -> {
            String from = req.param("month_start"), to = req.param("month_end");
            List<Map<String, Object>> months = new ArrayList<>();
            for (JsonObject bill : bills(b, req, kind(req))) {
                String month = bill.has("cal_pre_month") ? bill.get("cal_pre_month").getAsString() : null;
                if (bill.get("busi_type_code").getAsInt() != 11 || from != null && !from.isEmpty() && month.compareTo(from) < 0
                        || to != null && !to.isEmpty() && month.compareTo(to) > 0) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("month", month);
                row.put("scan_in_num", bill.get("cal_pre_num"));
                row.put("shop_task_m", bill.get("shop_task_m"));
                row.put("amount", bill.get("amount").getAsInt());
                row.put("complete_flag", bill.get("complete_flag"));
                months.add(row);
            }
            return months;
        });
        b.add("POST", "account/scan/detail", req -> {
            int kind = kind(req);
            Map<Integer, Integer> counts = new TreeMap<>();
            for (JsonObject batch : batches(b, req, 3, req.need("month", "请选择月份"))) {
                for (int size : sizes(b, batch)) counts.merge(size, 1, Integer::sum);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("goods_size", e.getKey());
                row.put("scan_in_num", e.getValue());
                row.put("amount", (int) (e.getValue() * award(b, req, kind, e.getKey())));
                rows.add(row);
            }
            return rows;
        });

        // ---- G2 / G4 balances, ledgers and their tags, settled months and quarters ----
        b.add("POST", "shops/getDiscountInfo2", req -> balance(b, req));
        b.add("POST", "shops/getDiscountInfo", req -> balance(b, req));
        b.add("POST", "shops/listSelectTags", req -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (JsonObject tag : b.where("bill_tags", "type", String.valueOf(req.intParam("type", -1)))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("code", tag.get("code").getAsInt());
                row.put("name", tag.get("name").getAsString());
                tags.add(row);
            }
            return tags;
        });
        b.add("POST", "shops/listIntegralBillInfo2", req -> new BackEnd.Page(req, filter(req, bills(b, req, req.intParam("integral_type", -1)), false)));
        b.add("POST", "shops/listIntegralBillInfo", req -> new BackEnd.Page(req, bills(b, req, req.intParam("integral_type", -1))));
        b.add("POST", "shops/listMonthBillInfo2", req -> new BackEnd.Page(req, filter(req, bills(b, req, req.intParam("integral_type", -1)), true)));
        b.add("POST", "shops/getTaskCompleteInfo", req -> settled(b, req, 11));
        b.add("POST", "shops/getQuaterCompleteInfo", req -> {
            JsonObject quarter = settled(b, req, 17);
            JsonArray months = new JsonArray();
            for (JsonObject bill : bills(b, req, quarter.get("integral_type").getAsInt())) {
                String month = bill.has("cal_pre_month") ? bill.get("cal_pre_month").getAsString() : "";
                if (bill.get("busi_type_code").getAsInt() == 11 && month.startsWith(quarter.get("cur_year").getAsString() + "-")
                        && (Integer.parseInt(month.substring(5)) - 1) / 3 + 1 == quarter.get("cur_quater").getAsInt()) {
                    months.add(bill);
                }
            }
            quarter.add("month_integral_bill_vos", months);
            return quarter;
        });

        // ---- G3 vouchers (coupon_type 3) and gift coupons (2): counts, tabs, search, extension ----
        b.add("POST", "shops/getCouponCount", req -> {
            int[] n = new int[5];
            for (JsonObject c : coupons(b, req)) n[state(b, c)]++;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("not_active_num", n[0]);
            data.put("not_used_num", n[1]);
            data.put("occupied_num", n[2]);
            data.put("used_num", n[3]);
            data.put("invalid_num", n[4]);
            return data;
        });
        b.add("POST", "shops/listCouponInfoPage2", req -> {
            int tab = req.intParam("used_status", -1);
            String search = req.param("search_param") == null ? "" : req.param("search_param").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : coupons(b, req)) {
                if (!on(b, c, tab) || !found(c, search)) continue;
                JsonObject row = c.deepCopy();
                int shown = tab == -1 ? state(b, c) : tab;
                row.addProperty("used_status", shown);
                row.addProperty("status_text", STATES[shown]);
                list.add(row);
            }
            return new BackEnd.Page(req, list);
        });
        b.add("POST", "shops/couponApplyDate", req -> {
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : req.need("mc_ids", "延期数据不能为空").split(",")) {
                JsonObject c = b.one("coupons", "mc_id", id.trim());
                if (c == null || !c.get("shop_id").getAsString().equals(shopId(req)) || !on(b, c, 5)) {
                    throw new BackEnd.Refusal("所选券不可延期");
                }
                chosen.add(c);
            }
            for (JsonObject c : chosen) {
                c.addProperty("end_time", LocalDate.now().plusDays(30) + " 23:59:59");
                c.addProperty("extended", 1);
            }
            return null;
        });
    }

    private static String shopId(BackEnd.Req req) {
        return req.member.get("shop_id").getAsString();
    }

    private static String month() {
        return LocalDate.now().toString().substring(0, 7);
    }

    /** The points (5) or rebate (6) programme a request names. */
    private static int kind(BackEnd.Req req) {
        int kind = req.intParam("integral_type", -1);
        if (kind != 5 && kind != 6) throw new BackEnd.Refusal("奖励类型不正确");
        return kind;
    }

    private static JsonObject typeData(BackEnd.Req req) {
        return req.shop().getAsJsonObject("wallet_vo").getAsJsonObject("shop_type_data_vo");
    }

    /** The store's scans in (3) or out (4) of a month ("yyyy-MM"). */
    private static List<JsonObject> batches(BackEnd b, BackEnd.Req req, int type, String month) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject batch : b.where("scan_batches", "shop_id", shopId(req))) {
            if (batch.get("scan_type").getAsInt() == type && batch.get("create_datetime").getAsString().startsWith(month)) list.add(batch);
        }
        return list;
    }

    /** The rim sizes of a batch's tires, from their spec ("205/55R16" is 16). */
    private static List<Integer> sizes(BackEnd b, JsonObject batch) {
        List<Integer> sizes = new ArrayList<>();
        for (JsonElement code : batch.getAsJsonArray("bar_codes")) {
            JsonObject tire = b.one("tires", "bar_code", code.getAsString());
            Matcher m = tire == null ? null : RIM.matcher(tire.get("goods_name").getAsString());
            if (m != null && m.find()) sizes.add(Integer.parseInt(m.group(1)));
        }
        return sizes;
    }

    /** What a tire of the size earns of a kind (5 points, 6 rebate, 9 fund, 0 sales coupon). */
    private static double award(BackEnd b, BackEnd.Req req, int kind, int size) {
        if (kind == 9 && !"IMAGE_SHOP".equals(typeData(req).get("shop_type_group").getAsString())) return 0;
        for (JsonObject a : b.where("scan_awards", "integral_type", String.valueOf(kind))) {
            if (a.get("goods_size").getAsInt() == size) return a.get("amount").getAsDouble();
        }
        return 0;
    }

    private static double earned(BackEnd b, BackEnd.Req req, int kind, JsonObject batch) {
        double sum = 0;
        for (int size : sizes(b, batch)) sum += award(b, req, kind, size);
        return sum;
    }

    /** This month's prediction of a kind: over the scans in, or out for the sales coupon. */
    private static double predicted(BackEnd b, BackEnd.Req req, int kind) {
        double sum = 0;
        for (JsonObject batch : batches(b, req, kind == 0 ? 4 : 3, month())) sum += earned(b, req, kind, batch);
        return sum;
    }

    /** This month's task of the store's type, its scans in and what they earn of a kind. */
    private static Map<String, Object> task(BackEnd b, BackEnd.Req req, int kind) {
        int scanned = 0;
        for (JsonObject batch : batches(b, req, 3, month())) scanned += sizes(b, batch).size();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("month", month());
        data.put("scan_in_num", scanned);
        data.put("shop_type_task", typeData(req).get("min_task").getAsInt());
        data.put("amount", (int) predicted(b, req, kind));
        return data;
    }

    private static Map<String, Object> balance(BackEnd b, BackEnd.Req req) {
        int type = req.intParam("integral_type", -1);
        Map<String, Object> data = new LinkedHashMap<>();
        if (type == 5 || type == 6) {
            data.put("balance", req.shop().getAsJsonObject("wallet_vo").get(type == 5 ? "integral" : "rebate").getAsDouble());
            double freeze = 0;
            for (JsonObject a : b.where("integral_accounts", "shop_id", shopId(req))) {
                if (a.get("integral_type").getAsInt() == type) freeze = a.get("freeze").getAsDouble();
            }
            data.put("freeze", freeze);
        } else if (type >= 7 && type <= 9) {
            data.put("balance", predicted(b, req, type == 7 ? 5 : type == 8 ? 6 : 9));
            data.put("freeze", 0);
        } else {
            throw new BackEnd.Refusal("奖励类型不正确");
        }
        return data;
    }

    /**
     * A ledger, newest first: the predicted ones (7, 8, 9) one bill per scan in this month; points (5)
     * and rebate (6) the stored bills and the orders that spent them.
     */
    private static List<JsonObject> bills(BackEnd b, BackEnd.Req req, int type) {
        List<JsonObject> list = new ArrayList<>();
        if (type >= 7 && type <= 9) {
            for (JsonObject batch : batches(b, req, 3, month())) {
                double amount = earned(b, req, type == 7 ? 5 : type == 8 ? 6 : 9, batch);
                if (amount > 0) {
                    String sn = batch.get("batch_no").getAsString();
                    list.add(bill(sn, 31, "扫码入库", sn, "入库" + sizes(b, batch).size() + "条", amount, batch.get("create_datetime").getAsString()));
                }
            }
        } else {
            for (JsonObject bill : b.where("integral_bills", "shop_id", shopId(req))) {
                if (bill.get("integral_type").getAsInt() == type) list.add(bill);
            }
            for (JsonObject o : b.where("orders", "shop_id", shopId(req))) {
                boolean point = "point".equals(o.get("order_type").getAsString());
                String key = type == 5 ? "user_point" : type == 6 && !point ? "rebate_amount" : null;
                double spent = key != null && o.has(key) ? o.get(key).getAsDouble() : 0;
                if (spent > 0) {
                    String sn = o.get("sn").getAsString();
                    list.add(bill("O" + sn, 1, "购买商品", sn, "下单抵扣", -spent, o.get("create_time").getAsString()));
                }
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("busi_date_str").getAsString()).reversed());
        return list;
    }

    private static JsonObject bill(String id, int code, String name, String sn, String describe, double amount, String date) {
        JsonObject bill = new JsonObject();
        bill.addProperty("id", id);
        bill.addProperty("busi_type_code", code);
        bill.addProperty("busi_type_name", name);
        bill.addProperty("busi_sn", sn);
        bill.addProperty("busi_describe", describe);
        bill.addProperty("amount", amount);
        bill.addProperty("busi_date_str", date);
        return bill;
    }

    /** The bills of the body's types (bill_types) and days (start_time, end_time); settled ones only if asked. */
    private static List<JsonObject> filter(BackEnd.Req req, List<JsonObject> bills, boolean settled) {
        JsonElement types = req.bodyObject().get("bill_types");
        String from = req.param("start_time"), to = req.param("end_time");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bill : bills) {
            int code = bill.get("busi_type_code").getAsInt();
            String day = bill.get("busi_date_str").getAsString().substring(0, 10);
            if (settled && code != 11 && code != 17 && code != 21
                    || types != null && types.isJsonArray() && types.getAsJsonArray().size() > 0 && !types.getAsJsonArray().contains(new JsonPrimitive(code))
                    || from != null && !from.isEmpty() && day.compareTo(from) < 0 || to != null && !to.isEmpty() && day.compareTo(to) > 0) {
                continue;
            }
            list.add(bill);
        }
        return list;
    }

    /** The store's settled month (11) or quarter (17) of the id asked. */
    private static JsonObject settled(BackEnd b, BackEnd.Req req, int code) {
        JsonObject bill = b.one("integral_bills", "id", req.need("id", "账单不存在"));
        if (bill == null || !bill.get("shop_id").getAsString().equals(shopId(req)) || bill.get("busi_type_code").getAsInt() != code) {
            throw new BackEnd.Refusal("账单不存在");
        }
        return bill.deepCopy();
    }

    /** The store's coupons of the kind asked. */
    private static List<JsonObject> coupons(BackEnd b, BackEnd.Req req) {
        String type = req.need("coupon_type", "券类型不能为空");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : b.where("coupons", "shop_id", shopId(req))) {
            if (c.get("coupon_type").getAsString().equals(type)) list.add(c);
        }
        return list;
    }

    /** 0 not activated, 1 usable, 2 held by an unpaid order, 3 used, 4 expired. */
    private static int state(BackEnd b, JsonObject c) {
        if (c.get("start_time").getAsString().isEmpty()) return 0;
        if (c.get("used_status").getAsInt() == 1) {
            JsonObject order = c.has("order_sn") ? b.one("orders", "sn", c.get("order_sn").getAsString()) : null;
            return order != null && order.get("order_status").getAsString().equals("WAIT_PAY") ? 2 : 3;
        }
        return c.get("end_time").getAsString().compareTo(LocalDateTime.now().format(TIME)) > 0 ? 1 : 4;
    }

    /** Whether a coupon shows on a tab (-1 all). */
    private static boolean on(BackEnd b, JsonObject c, int tab) {
        int state = state(b, c);
        return tab == -1 || tab == state || tab == 5 && state == 4 && !c.has("extended") || tab == 6 && c.has("extended");
    }

    /** Whether a coupon's code, order, business number or tire bar code holds the search. */
    private static boolean found(JsonObject c, String search) {
        for (String key : new String[]{"coupon_sn", "order_sn", "busi_sn", "bar_code"}) {
            if (c.has(key) && c.get(key).getAsString().contains(search)) return true;
        }
        return search.isEmpty();
    }
}
