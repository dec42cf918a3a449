/*
 * Every handler is added through the BackEnd's add, which hands it the signed-in member, and most
 * counts go through events. That method flattens the shop's scan batches (scan_type 3 for
 * scan-ins, 4 with a state for scan-outs) or its orders into {name, num, time} rows. sum and
 * within then count those rows over half-open date ranges, comparing the first ten characters of
 * time as yyyy-MM-dd text. Rim sizes are read from tire names with the SIZE pattern. The ranking
 * treats the campaign with the smallest non-negative start_days_ago as the current one. Of all the
 * handlers, only mainshop/apply writes to the data.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
 * Part of the back-end stand-in: the Statistics area. The store's operating data and goods statistics
 * (counted from its scan batches and orders), the car fitment lookup (car brands, series, models),
 * the online orders whose tires the store has not all scanned in, linking to a head store, the
 * sales-elite campaign (17-inch and larger scan-ins this month) and the scan-in ranking campaigns.
 */
class StatisticsRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern SIZE = Pattern.compile("\\d{3}/\\d{2}R(\\d{2})");

    static void register(BackEnd b) {
        b.add("POST", "shops/getOperateData", req -> {
            // Tasks are the tires scanned in, against the shop type's minimum monthly task (three for a quarter).
            LocalDate today = LocalDate.now();
            LocalDate quarter = today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1);
            int month = sum(events(b, req, 0), today.withDayOfMonth(1), today.plusDays(1));
            int inQuarter = sum(events(b, req, 0), quarter, today.plusDays(1));
            int task = req.shop().getAsJsonObject("wallet_vo").getAsJsonObject("shop_type_data_vo").get("min_task").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("month_complete_task", month);
            data.addProperty("month_task", task);
            data.addProperty("month_ratio", ratio(month, task));
            data.addProperty("quarter_complete_task", inQuarter);
            data.addProperty("quarter_task", task * 3);
            data.addProperty("quarter_ratio", ratio(inQuarter, task * 3));
            return data;
        });
        b.add("POST", "shops/targetComplete", req -> {
            // The shop's rank is its type: this month's scan-ins against its task, the next type up (by grade)
            // with the scan-ins it still takes, and the months of this year whose scan-ins met the task.
            LocalDate today = LocalDate.now();
            List<JsonObject> scanIns = events(b, req, 0);
            int month = sum(scanIns, today.withDayOfMonth(1), today.plusDays(1));
            JsonObject type = req.shop().getAsJsonObject("wallet_vo").getAsJsonObject("shop_type_data_vo");
            int task = type.get("min_task").getAsInt();
            JsonObject data = new JsonObject();
            data.add("completed", type.get("shop_type_name"));
            data.addProperty("scan_in_num", month);
            data.addProperty("complete_degrees", ratio(month, task) + "%");
            JsonObject next = null;
            for (JsonObject t : b.where("shop_types", null, null)) {
                int grade = t.get("shop_type_grade").getAsInt();
                if (grade > type.get("shop_type_grade").getAsInt() && (next == null || grade < next.get("shop_type_grade").getAsInt())) next = t;
            }
            if (next != null) {
                data.add("next_complete", next.get("shop_type_name"));
                data.addProperty("next_scan_in_num", Math.max(0, next.get("min_task").getAsInt() - month));
            }
            int met = 0;
            for (LocalDate m = today.withDayOfYear(1); !m.isAfter(today); m = m.plusMonths(1)) {
                if (sum(scanIns, m, m.plusMonths(1)) >= task) met++;
            }
            data.addProperty("month_num", met);
            return data;
        });

        b.add("POST", "shops/scan/goods/count", req -> {
            LocalDate today = LocalDate.now();
            LocalDate[] from = {today, today.withDayOfMonth(1),
                    today.withDayOfMonth(1).withMonth((today.getMonthValue() - 1) / 3 * 3 + 1), today.withDayOfYear(1)};
            String[] names = {"day_shop_scan_count", "month_shop_scan_count", "quarter_shop_scan_count", "year_shop_scan_count"};
            String[] fields = {"scan_in", "order_num", "qlb_get_num", "scan_out_in", "scan_refund_in"};
            JsonObject data = new JsonObject();
            for (int p = 0; p < names.length; p++) {
                JsonObject period = new JsonObject();
                for (int type = 0; type < fields.length; type++) period.addProperty(fields[type], sum(events(b, req, type), from[p], today.plusDays(1)));
                data.add(names[p], period);
            }
            return data;
        });
        b.add("POST", "shops/scan/goods/count/info", req -> {
            // The period's buckets: the last N days, the days of a month, the months of a quarter or a year.
            int dateType = req.intParam("date_type", 0);
            String date = req.need("date", "请选择时间");
            List<LocalDate> starts = new ArrayList<>();
            LocalDate end;
            if (dateType == 0) {
                end = LocalDate.now().plusDays(1);
                for (int i = Integer.parseInt(date); i > 0; i--) starts.add(end.minusDays(i));
            } else {
                String[] ym = date.split("-");
                LocalDate first = LocalDate.of(Integer.parseInt(ym[0]), dateType == 1 ? Integer.parseInt(ym[1])
                        : dateType == 2 ? Integer.parseInt(ym[1]) * 3 - 2 : 1, 1);
                end = dateType == 1 ? first.plusMonths(1) : first.plusMonths(dateType == 2 ? 3 : 12);
                for (LocalDate d = first; d.isBefore(end); d = dateType == 1 ? d.plusDays(1) : d.plusMonths(1)) starts.add(d);
            }
            List<JsonObject> events = events(b, req, req.intParam("count_type", 0));
            List<Map<String, Integer>> view = new ArrayList<>();
            for (int i = 0; i < starts.size(); i++) {
                view.add(Map.of("total_num", sum(events, starts.get(i), i + 1 < starts.size() ? starts.get(i + 1) : end)));
            }
            Map<String, Integer> byName = new TreeMap<>();
            Map<String, Integer> bySize = new TreeMap<>();
            int total = 0;
            for (JsonObject e : events) {
                if (!within(e, starts.get(0), end)) continue;
                int num = e.get("num").getAsInt();
                byName.merge(e.get("name").getAsString(), num, Integer::sum);
                Matcher m = SIZE.matcher(e.get("name").getAsString());
                bySize.merge(m.find() ? m.group() : "其他", num, Integer::sum);
                total += num;
            }
            List<JsonObject> names = new ArrayList<>();
            byName.forEach((name, num) -> names.add(row("goods_name", name, num, null)));
            List<JsonObject> sizes = new ArrayList<>();
            for (Map.Entry<String, Integer> e : bySize.entrySet()) sizes.add(row("goods_size", e.getKey(), e.getValue(), ratio(e.getValue(), total) + "%"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("view_list", view);
            data.put("shop_scan_list", names);
            data.put("size_list", sizes);
            return data;
        });

        b.add("GET", "goods/search/searchCarBrandAll", req -> {
            // A brand by (part of) its name or by its first letter.
            String q = req.param("querys") == null ? "" : req.param("querys").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject brand : b.where("car_brands", null, null)) {
                if (brand.get("car_brand").getAsString().contains(q) || brand.get("ini").getAsString().equalsIgnoreCase(q)) found.add(brand);
            }
            found.sort(Comparator.comparing(x -> x.get("ini").getAsString()));
            return found;
        });
        b.add("GET", "goods/search/searchCarTypeAll", req -> {
            // One row per series of the brand, grouped by factory.
            Map<String, JsonObject> series = new LinkedHashMap<>();
            for (JsonObject model : b.where("car_models", "car_brand", req.need("car_brand", "请选择品牌"))) {
                series.putIfAbsent(model.get("cat_series").getAsString(), model);
            }
            List<JsonObject> out = new ArrayList<>(series.values());
            out.sort(Comparator.comparing(x -> x.get("cat_factory").getAsString()));
            return out;
        });
        b.add("GET", "goods/search/searchCarModelAll", req -> b.where("car_models", "cat_series", req.need("cat_series", "请选择车系")));

        b.add("POST", "trade/orders/notMatch/order", req -> {
            // Delivered orders of the shop whose tires (tires.order_sn) the shop has not all scanned in.
            String shopId = shopId(req);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : b.where("orders", "shop_id", shopId)) {
                String status = order.get("order_status").getAsString();
                if (!status.equals("WAIT_ROG") && !status.equals("COMPLETE")) continue;
                JsonArray items = new JsonArray();
                int unmatched = 0;
                for (JsonElement e : order.getAsJsonArray("sku_list")) {
                    String size = spec(e.getAsJsonObject());
                    if (size == null) continue;
                    int num = e.getAsJsonObject().get("num").getAsInt();
                    int matched = 0;
                    int refunded = 0;
                    for (JsonObject tire : b.where("tires", "order_sn", order.get("sn").getAsString())) {
                        if (!tire.get("goods_name").getAsString().contains(size) || !tire.get("shop_id").getAsString().equals(shopId)
                                || tire.get("stock_state").getAsInt() == 0) continue;
                        matched++;
                        if (returned(b, shopId, tire.get("bar_code").getAsString())) refunded++;
                    }
                    matched = Math.min(matched, num);
                    JsonObject item = new JsonObject();
                    item.add("name", e.getAsJsonObject().get("name"));
                    item.addProperty("rush_buy_num", num);
                    item.addProperty("match_num", matched);
                    item.addProperty("not_match_num", num - matched);
                    item.addProperty("match_refund_num", refunded);
                    items.add(item);
                    unmatched += num - matched;
                }
                if (unmatched == 0) continue;
                JsonObject row = new JsonObject();
                row.add("order_sn", order.get("sn"));
                row.add("create_time", order.get("create_time"));
                row.add("items", items);
                out.add(row);
            }
            out.sort(Comparator.comparing((JsonObject o) -> o.get("create_time").getAsString()).reversed());
            return BackEnd.page(req, out);
        });

        b.add("GET", "mainshop", req -> b.table("main_shops"));
        b.add("GET", "mainshop/history", req -> newest(b.where("branch_binds", "shop_id", shopId(req))));
        b.add("GET", "members/default/address", req -> {
            return new BackEnd.Page(req, defaults(b, shopId(req)));
        });
        b.add("POST", "mainshop/apply", req -> {
            JsonObject head = b.one("main_shops", "dept_id", req.need("dept_id", "请选择需要关联的总店！"));
            if (head == null) throw new BackEnd.Refusal("总店不存在");
            String shopId = shopId(req);
            for (JsonObject bind : b.where("branch_binds", "shop_id", shopId)) {
                if (bind.get("bind").getAsInt() == 1 && bind.get("dept_id").equals(head.get("dept_id"))) throw new BackEnd.Refusal("已关联该总店");
            }
            for (JsonObject apply : b.where("mainshop_applies", "shop_id", shopId)) {
                if (apply.get("status").getAsInt() == 1) throw new BackEnd.Refusal("已有待审核的申请，请耐心等待");
            }
            // Linked branches keep only the default address: without one the screen offers to set it.
            if (defaults(b, shopId).isEmpty()) {
                throw new BackEnd.Refusal(4000, "当前门店尚未设置默认收货地址！");
            }
            JsonObject shop = req.shop();
            JsonObject apply = new JsonObject();
            apply.addProperty("shop_id", shopId);
            apply.add("shop_name", shop.get("shop_name"));
            apply.add("shop_keeper_phone", shop.get("shop_keeper_phone"));
            apply.add("dept_id", head.get("dept_id"));
            apply.add("mainshop_name", head.get("dept_name"));
            apply.addProperty("status", 1);
            apply.addProperty("create_date", LocalDateTime.now().format(TIME));
            b.table("mainshop_applies").add(apply);
            return null;
        });
        b.add("GET", "mainshop/apply/log", req -> new BackEnd.Page(req, newest(b.where("mainshop_applies", "shop_id", shopId(req)))));

        b.add("POST", "shops/scan/sell/elite", req -> {
            // This month's scan-ins: those of the campaign's size and larger pass, against the reward tiers.
            JsonObject elite = b.db.getAsJsonObject("sales_elite");
            int size = elite.get("goods_size").getAsInt();
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            Map<String, Integer> bySize = new TreeMap<>();
            int total = 0;
            int pass = 0;
            for (JsonObject e : events(b, req, 0)) {
                if (!within(e, first, first.plusMonths(1))) continue;
                int rim = rim(e.get("name").getAsString());
                bySize.merge(String.valueOf(rim), 1, Integer::sum);
                total++;
                if (rim >= size) pass++;
            }
            JsonArray tiers = elite.getAsJsonArray("tiers");
            JsonObject next = tiers.get(tiers.size() - 1).getAsJsonObject();
            for (JsonElement t : tiers) {
                if (t.getAsJsonObject().get("start_value").getAsInt() > pass) {
                    next = t.getAsJsonObject();
                    break;
                }
            }
            List<Map<String, Object>> scanIn = new ArrayList<>();
            bySize.forEach((s, n) -> scanIn.add(Map.of("goods_size", s, "scan_in", n)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("month", String.format("%02d", first.getMonthValue()));
            data.put("goods_size", size);
            data.put("pass_scan_in", pass);
            data.put("not_pass_scan_in", total - pass);
            data.put("total_scan_in", total);
            data.put("next_num", Math.max(0, next.get("start_value").getAsInt() - pass));
            data.put("next_coupon_num", next.get("coupon_num"));
            data.put("next_total_price", next.get("total_price"));
            data.put("config_list", tiers);
            data.put("scan_in_list", scanIn);
            return data;
        });
        b.add("POST", "shops/scan/sell/record", req -> {
            // The months before this one, newest first, with the coupons their passing scan-ins earned.
            JsonObject elite = b.db.getAsJsonObject("sales_elite");
            String current = LocalDate.now().toString().substring(0, 7);
            Map<String, int[]> months = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject e : events(b, req, 0)) {
                String month = e.get("time").getAsString().substring(0, 7);
                if (month.compareTo(current) >= 0) continue;
                int[] n = months.computeIfAbsent(month, k -> new int[2]);
                n[0]++;
                if (rim(e.get("name").getAsString()) >= elite.get("goods_size").getAsInt()) n[1]++;
            }
            List<JsonObject> out = new ArrayList<>();
            months.forEach((month, n) -> {
                JsonObject row = row("check_month", month, n[1], ratio(n[1], n[0]) + "%");
                row.addProperty("total_num", n[0]);
                int coupons = 0;
                for (JsonElement t : elite.getAsJsonArray("tiers")) {
                    if (t.getAsJsonObject().get("start_value").getAsInt() <= n[1]) coupons = t.getAsJsonObject().get("coupon_num").getAsInt();
                }
                row.addProperty("coupon_num", coupons);
                out.add(row);
            });
            return out;
        });
        b.add("POST", "shops/scan/size/scan", req -> {
            // The month's scan-in batches with tires of the size, per goods; a month "MM" is of this year.
            String month = req.need("month", "请选择月份");
            if (month.length() <= 2) month = LocalDate.now().getYear() + "-" + (month.length() == 1 ? "0" : "") + month;
            String size = req.need("size", "请选择尺寸");
            List<JsonObject> batches = b.where("scan_batches", "shop_id", shopId(req));
            batches.sort(Comparator.comparing((JsonObject o) -> o.get("create_datetime").getAsString()).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject batch : batches) {
                if (batch.get("scan_type").getAsInt() != 3 || !batch.get("create_datetime").getAsString().startsWith(month)) continue;
                Map<String, JsonObject> goods = new LinkedHashMap<>();
                for (JsonElement code : batch.getAsJsonArray("bar_codes")) {
                    JsonObject tire = b.one("tires", "bar_code", code.getAsString());
                    if (tire == null || !String.valueOf(rim(tire.get("goods_name").getAsString())).equals(size)) continue;
                    JsonObject row = goods.computeIfAbsent(tire.get("goods_name").getAsString(), name -> {
                        JsonObject r = new JsonObject();
                        r.addProperty("space_name", name);
                        r.add("report_date", batch.get("create_datetime"));
                        r.add("list", new JsonArray());
                        return r;
                    });
                    JsonObject bar = new JsonObject();
                    bar.add("bar_code", code);
                    row.getAsJsonArray("list").add(bar);
                }
                out.addAll(goods.values());
            }
            return BackEnd.page(req, out);
        });

        b.add("POST", "shops/targetPage", req -> ranking(b, shopId(req)));
    }

    /**
     * The ranking campaign that started last (running, being settled or ended) with the shop's place, the
     * participants by scan-ins, and the shop's results in the earlier, settled campaigns. A campaign runs
     * "days" from "start_days_ago" days back; its scan-ins are those of the shops' batches and of rank_scans.
     */
    private static Map<String, Object> ranking(BackEnd b, String shopId) {
        LocalDate today = LocalDate.now();
        List<JsonObject> campaigns = b.where("ranking_campaigns", null, null);
        campaigns.removeIf(c -> c.get("start_days_ago").getAsInt() < 0);
        campaigns.sort(Comparator.comparingInt(c -> c.get("start_days_ago").getAsInt()));
        Map<String, Object> data = new LinkedHashMap<>();
        List<JsonObject> history = new ArrayList<>();
        for (JsonObject c : campaigns) {
            LocalDate end = today.minusDays(c.get("start_days_ago").getAsInt() - c.get("days").getAsInt() + 1);
            JsonObject mine = null;
            List<JsonObject> shops = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("shops")) {
                JsonObject shop = shop(b, e.getAsJsonObject(), c, today);
                shops.add(shop);
                if (shop.get("shop_id").getAsString().equals(shopId)) mine = shop;
            }
            if (mine != null) mine.addProperty("flag", 1);
            int[] targets = b.gson.fromJson(c.get("targets"), int[].class);
            int[] coupons = b.gson.fromJson(c.get("coupons"), int[].class);
            int scanIn = mine == null ? 0 : mine.get("scan_in").getAsInt();
            int reached = 0;
            while (reached < targets.length && scanIn >= targets[reached]) reached++;
            if (c == campaigns.get(0)) {
                shops.sort(Comparator.comparingInt((JsonObject s) -> s.get("scan_in").getAsInt()).reversed());
                for (int i = 0; i < shops.size(); i++) shops.get(i).addProperty("serial_num", i + 1);
                JsonObject id = new JsonObject();
                id.addProperty("shop_id", shopId);
                JsonObject grade = mine != null ? mine.deepCopy() : shop(b, id, null, today);
                grade.addProperty("scan_in", scanIn);
                grade.addProperty("check_month", c.get("title").getAsString());
                grade.addProperty("data_show", end.minusDays(c.get("days").getAsInt() - 1) + "至" + end);
                grade.addProperty("flag", mine == null ? 1 : !today.isAfter(end) ? 0
                        : !today.isAfter(end.plusDays(c.get("settle_days").getAsInt())) ? 2 : reached > 0 ? 4 : 3);
                grade.addProperty("step_num", 1 + Math.min(8, scanIn * 8 / targets[targets.length - 1]));
                grade.addProperty("step_message", reached == targets.length ? "已开启全部宝箱"
                        : "再入库" + (targets[reached] - scanIn) + "条可开启第" + (reached + 1) + "个宝箱");
                for (int i = 0; i < targets.length; i++) {
                    grade.addProperty("box_message_" + (char) ('a' + i), "入库满" + targets[i] + "条 赠券" + coupons[i] + "张");
                }
                data.put("shop_grade_record_vo", grade);
                data.put("shop_scan_record_volist", shops);
            } else if (mine != null && today.isAfter(end.plusDays(c.get("settle_days").getAsInt()))) {
                JsonObject record = new JsonObject();
                record.add("check_month", c.get("title"));
                record.addProperty("scan_in_num", scanIn);
                record.addProperty("coupon_num", reached == 0 ? 0 : coupons[reached - 1]);
                record.addProperty("record_describe", reached == 0 ? "未达标" : "获得赠券" + coupons[reached - 1] + "张");
                history.add(record);
            }
        }
        for (JsonObject record : history) record.addProperty("describe", "已参加往期活动" + history.size() + "期");
        data.put("stimulate_issue_record_vo", history);
        return data;
    }

    /**
     * A participant of a campaign (name and picture from the shops when it is one of them) with its scan-ins
     * per day of the campaign up to today, newest first; without a campaign only the name and picture.
     */
    private static JsonObject shop(BackEnd b, JsonObject entry, JsonObject campaign, LocalDate today) {
        JsonObject out = entry.deepCopy();
        JsonObject shop = entry.has("shop_id") ? b.one("shops", "shop_id", entry.get("shop_id").getAsString()) : null;
        if (shop != null) {
            out.add("shop_name", shop.get("shop_name"));
            out.add("shop_img", shop.getAsJsonObject("wallet_vo").get("shop_img"));
        }
        if (campaign == null) return out;
        String id = entry.get("shop_id").getAsString();
        LocalDate start = today.minusDays(campaign.get("start_days_ago").getAsInt());
        LocalDate end = start.plusDays(campaign.get("days").getAsInt());
        Map<String, Integer> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject batch : b.where("scan_batches", "shop_id", id)) {
            if (batch.get("scan_type").getAsInt() != 3) continue;
            days.merge(batch.get("create_datetime").getAsString().substring(0, 10), batch.getAsJsonArray("bar_codes").size(), Integer::sum);
        }
        for (JsonObject scan : b.where("rank_scans", "shop_id", id)) {
            days.merge(today.minusDays(scan.get("days_ago").getAsInt()).toString(), scan.get("scan_in").getAsInt(), Integer::sum);
        }
        JsonArray records = new JsonArray();
        int total = 0;
        for (Map.Entry<String, Integer> d : days.entrySet()) {
            if (d.getKey().compareTo(start.toString()) < 0 || d.getKey().compareTo(end.toString()) >= 0) continue;
            JsonObject record = new JsonObject();
            record.addProperty("report_date", d.getKey().substring(5));
            record.addProperty("scan_in", d.getValue());
            records.add(record);
            total += d.getValue();
        }
        out.addProperty("scan_in", total);
        out.addProperty("flag", 0);
        out.add("record_volist", records);
        return out;
    }

    /** The rim size in inches of a tire's name (16 for "205/55R16"), 0 when the name has none. */
    private static int rim(String name) {
        Matcher m = SIZE.matcher(name);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    private static String shopId(BackEnd.Req req) {
        return req.member.get("shop_id").getAsString();
    }

    private static List<JsonObject> defaults(BackEnd b, String shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : b.where("addresses", "shop_id", shopId)) {
            if (a.get("def_addr").getAsInt() == 1) out.add(a);
        }
        return out;
    }

    /** A percentage with one decimal, 0 for no target. */
    private static double ratio(int done, int of) {
        return of == 0 ? 0 : Math.round(done * 1000.0 / of) / 10.0;
    }

    /**
     * The shop's countable events of a count type (0 tires scanned in, 1 goods ordered, 2 tires whose
     * owner claimed the protection, 3 tires scanned out, 4 tires of cancelled scan-outs, taken back),
     * each {name, num, time}.
     */
    private static List<JsonObject> events(BackEnd b, BackEnd.Req req, int type) {
        List<JsonObject> out = new ArrayList<>();
        if (type == 1) {
            for (JsonObject order : b.where("orders", "shop_id", shopId(req))) {
                if (order.get("order_status").getAsString().equals("CANCELLED") || !order.has("create_time") || order.get("create_time").isJsonNull()) continue;
                for (JsonElement item : order.getAsJsonArray("sku_list")) {
                    out.add(event(item.getAsJsonObject().get("name").getAsString(), item.getAsJsonObject().get("num").getAsInt(), order.get("create_time").getAsString()));
                }
            }
            return out;
        }
        for (JsonObject batch : b.where("scan_batches", "shop_id", shopId(req))) {
            int state = batch.has("state") ? batch.get("state").getAsInt() : 0;
            boolean counts = type == 0 ? batch.get("scan_type").getAsInt() == 3 : batch.get("scan_type").getAsInt() == 4
                    && (type == 3 ? state != 4 : state == (type == 2 ? 2 : 4));
            if (!counts) continue;
            for (JsonElement code : batch.getAsJsonArray("bar_codes")) {
                JsonObject tire = b.one("tires", "bar_code", code.getAsString());
                out.add(event(tire == null ? code.getAsString() : tire.get("goods_name").getAsString(), 1, batch.get("create_datetime").getAsString()));
            }
        }
        return out;
    }

    private static JsonObject event(String name, int num, String time) {
        JsonObject e = new JsonObject();
        e.addProperty("name", name);
        e.addProperty("num", num);
        e.addProperty("time", time);
        return e;
    }

    private static boolean within(JsonObject event, LocalDate from, LocalDate to) {
        String day = event.get("time").getAsString().substring(0, 10);
        return day.compareTo(from.toString()) >= 0 && day.compareTo(to.toString()) < 0;
    }

    private static int sum(List<JsonObject> events, LocalDate from, LocalDate to) {
        int n = 0;
        for (JsonObject e : events) {
            if (within(e, from, to)) n += e.get("num").getAsInt();
        }
        return n;
    }

    private static JsonObject row(String key, String value, int num, String ratio) {
        JsonObject row = new JsonObject();
        row.addProperty(key, value);
        row.addProperty("num", num);
        if (ratio != null) row.addProperty("ratio", ratio);
        return row;
    }

    /** An order item's tire size (its 规格), or null for goods that are not tires. */
    private static String spec(JsonObject item) {
        if (!item.has("spec_list")) return null;
        for (JsonElement s : item.getAsJsonArray("spec_list")) {
            String value = s.getAsJsonObject().get("spec_value").getAsString();
            if (s.getAsJsonObject().get("spec_name").getAsString().equals("规格") && SIZE.matcher(value).matches()) return value;
        }
        return null;
    }

    /** Whether the tire was in a scan-out of the shop that was cancelled (the tire came back). */
    private static boolean returned(BackEnd b, String shopId, String code) {
        for (JsonObject batch : b.where("scan_batches", "shop_id", shopId)) {
            if (batch.get("scan_type").getAsInt() == 4 && batch.has("state") && batch.get("state").getAsInt() == 4
                    && batch.getAsJsonArray("bar_codes").toString().contains("\"" + code + "\"")) return true;
        }
        return false;
    }

    /** Records by create_date, newest first. */
    private static List<JsonObject> newest(List<JsonObject> list) {
        list.sort(Comparator.comparing((JsonObject o) -> o.get("create_date").getAsString()).reversed());
        return list;
    }
}
