package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the back-end stand-in: the Wallet area's endpoints, a plain payment service. It keeps what
 * the screens send (the wallet's opening data, bound cards, the pay password from PassGuardEdit, the
 * SMS codes it issued) and answers from that; it never moves money: a top-up or a repayment stays
 * unpaid. Per shop: wallet_accounts, bank_cards, fund_flows, advance_bills, iou_accounts, iou_flows,
 * iou_bills (orders bought on credit) and iou_orders (repayment bills); trades holds the top-ups and
 * repayments waiting for payment.
 */
class WalletRoutes {

    private static final Random RANDOM = new Random();
    /** The key pair whose public half getRandom hands to PassGuardEdit; the private half reads passwords. */
    private static final KeyPair KEYS = keys();
    private static final long DAY = 24 * 3600 * 1000L;
    /** Seconds a repayment bill waits for payment before it lapses. */
    private static final long PAY_SECONDS = 30 * 60;

    static void register(BackEnd b) {
        // ---- F1 opening the wallet: keeper's phone code, identity and card, bank phone code and pay password ----
        b.add("GET", "accp/account/pub/account/msg", req -> {
            sendCode(b, req, req.member.get("mobile").getAsString());
            return null;
        });
        b.add("GET", "accp/account/pub/account/check", req -> {
            JsonObject account = b.one("wallet_accounts", "shop_id", shopId(req));
            if (account != null && "NORMAL".equals(account.get("user_status").getAsString())) throw new BackEnd.Refusal("钱包已开通");
            checkCode(b, req, "phone", req.need("phone", "手机号不能为空"), req.param("verify_code"));
            if (account == null) {
                account = new JsonObject();
                account.addProperty("shop_id", shopId(req));
                b.table("wallet_accounts").add(account);
            }
            JsonObject shop = req.shop();
            account.addProperty("user_status", "ACTIVATE_PENDING");
            account.addProperty("acc_status", "ACTIVATE_PENDING");
            account.add("name", shop.get("shop_keeper"));
            account.add("id_card_no", shop.get("keeper_id_number"));
            shop.getAsJsonObject("wallet_vo").addProperty("user_status", "ACTIVATE_PENDING");
            return null;
        });
        b.add("POST", "accp/account/job/list", req -> b.table("wallet_jobs"));
        b.add("POST", "accp/account/pub/account/save", req -> {
            JsonObject account = b.one("wallet_accounts", "shop_id", shopId(req));
            if (account == null) throw new BackEnd.Refusal("请先验证手机号");
            bank(b, req.need("bank_card_no", "请输入银行卡号"));
            for (String key : new String[]{"id_card_start", "id_card_expire", "job", "bank_card_no", "bank_phone"}) {
                account.addProperty(key, req.need(key, "开户信息不完整"));
            }
            return null;
        });
        b.add("POST", "pay/payManageAction/getRandom/white", req -> {
            JsonObject random = new JsonObject();
            random.addProperty("user_id", req.need("user_id", "账户不存在"));
            random.addProperty("random_key", UUID.randomUUID().toString().replace("-", ""));
            random.addProperty("random_value", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            b.table("pay_randoms").add(random);
            JsonObject data = random.deepCopy();
            data.remove("user_id");
            data.addProperty("rsa_public_content", Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded()));
            data.addProperty("license", "passguard-stand-in");
            return data;
        });
        b.add("POST", "accp/account/pri/account/msg", req -> sendCode(b, req, req.need("phone", "请填写银行预留手机号")));
        b.add("POST", "accp/account/pri/account/bank/check", req -> {
            JsonObject account = b.one("wallet_accounts", "shop_id", shopId(req));
            if (account == null || !account.has("bank_card_no")) throw new BackEnd.Refusal("请先填写开户信息");
            checkCode(b, req, "bill_no", req.param("bill_no"), req.param("verify_code"));
            account.addProperty("password", password(b, req.param("random_key"), req.param("password")));
            account.addProperty("user_status", "NORMAL");
            account.addProperty("acc_status", "NORMAL");
            for (String key : new String[]{"own_amount", "other_amount", "own_amount_frozen", "other_amount_frozen",
                    "advance_amount", "advance_amount_frozen", "advance_amount_total"}) {
                if (!account.has(key)) account.addProperty(key, 0);
            }
            JsonObject card = card(b, req, account.get("bank_card_no").getAsString());
            card.add("bank_phone", account.get("bank_phone"));
            card.addProperty("state", "BOUND");
            req.shop().getAsJsonObject("wallet_vo").addProperty("user_status", "NORMAL");
            return null;
        });

        // ---- F2 balance, F6 identity ----
        b.add("POST", "accp/account/account/amount/info", req -> {
            JsonObject a = opened(b, req);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"own_amount", "other_amount", "own_amount_frozen", "other_amount_frozen",
                    "advance_amount", "advance_amount_frozen", "advance_amount_total"}) {
                data.add(key, a.get(key));
            }
            double frozen = a.get("own_amount_frozen").getAsDouble() + a.get("other_amount_frozen").getAsDouble()
                    + a.get("advance_amount_frozen").getAsDouble();
            data.addProperty("frozen_amount", frozen);
            data.addProperty("total_amount", a.get("own_amount").getAsDouble() + a.get("other_amount").getAsDouble()
                    + a.get("own_amount_frozen").getAsDouble() + a.get("other_amount_frozen").getAsDouble());
            return data;
        });
        b.add("POST", "accp/account/account/info", req -> {
            JsonObject data = opened(b, req).deepCopy();
            data.remove("password");
            return data;
        });

        // ---- F3 top-ups: a trade waiting for payment at the Alipay gateway ----
        b.add("POST", "accp/trade/v2/shop/charge/pay", req -> charge(b, req, 4));
        b.add("POST", "accp/trade/v2/advance/charge", req -> charge(b, req, 5));

        // ---- F4 advance-payment bill, F5 fund flow ----
        b.add("POST", "accp/trade/v2/advance/bill", req -> new BackEnd.Page(req, newest(b.where("advance_bills", "shop_id", shopId(req)), "create_date")));
        b.add("POST", "accp/account/fund/query", req -> {
            int[] days = {0, 30, 90, 365};
            int range = req.intParam("date_range", 0);
            int inOrOut = req.intParam("in_or_out", 2);
            double in = 0, out = 0;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject flow : b.where("fund_flows", "shop_id", shopId(req))) {
                JsonObject f = flow(flow);
                if (range > 0 && range < days.length && f.get("days_ago").getAsInt() > days[range]) continue;
                if (f.get("in_or_out").getAsInt() == 1) in += f.get("recive_amount").getAsDouble();
                else out += f.get("recive_amount").getAsDouble();
                if (inOrOut == 2 || f.get("in_or_out").getAsInt() == inOrOut) list.add(f);
            }
            BackEnd.Page page = new BackEnd.Page(req, newest(list, "create_date"));
            JsonObject answer = new JsonObject();
            answer.add("data", b.gson.toJsonTree(page.items));
            answer.addProperty("count", page.count);
            JsonObject attributes = new JsonObject();
            attributes.addProperty("in", in);
            attributes.addProperty("out", out);
            answer.add("attributes", attributes);
            return new BackEnd.Top(answer);
        });
        b.add("POST", "accp/account/fund/query/detail", req -> {
            for (JsonObject flow : b.where("fund_flows", "shop_id", shopId(req))) {
                if (flow.get("bill_no").getAsString().equals(req.param("bill_no"))) return flow(flow);
            }
            throw new BackEnd.Refusal("交易记录不存在");
        });

        // ---- F7 pay password: a code to the bank phone, then the new password ----
        b.add("POST", "accp/account/get/bankcardphone", req -> opened(b, req).get("bank_phone"));
        b.add("GET", "accp/account/found/password", req -> sendCode(b, req, opened(b, req).get("bank_phone").getAsString()));
        b.add("POST", "accp/account/found/password/check", req -> {
            JsonObject account = opened(b, req);
            checkCode(b, req, "bill_no", req.param("token"), req.param("verify_code"));
            account.addProperty("password", password(b, req.param("random_key"), req.param("password")));
            return null;
        });

        // ---- F8 bank cards ----
        b.add("POST", "accp/account/bankcard/list", req -> cards(b, req));
        b.add("POST", "accp/account/pri/account/bank/binding", req -> {
            checkPassword(b, req, req.param("randomKey"), req.param("password"));
            JsonObject card = card(b, req, req.need("bank_card_no", "请输入银行卡号"));
            if ("BOUND".equals(card.get("state").getAsString())) throw new BackEnd.Refusal("该银行卡已绑定");
            card.addProperty("bank_phone", req.need("phone", "请填写银行预留手机号"));
            card.addProperty("state", "CHECKED");
            return null;
        });
        b.add("POST", "accp/account/pri/account/submit/binding", req -> {
            JsonObject card = null;
            for (JsonObject c : b.where("bank_cards", "shop_id", shopId(req))) {
                if (c.get("bank_card_no").getAsString().equals(req.param("bank_card_no")) && "CHECKED".equals(c.get("state").getAsString())) card = c;
            }
            if (card == null) throw new BackEnd.Refusal("请先校验银行卡信息");
            checkCode(b, req, "bill_no", req.param("bill_no"), req.param("verify_code"));
            card.addProperty("state", "BOUND");
            return null;
        });
        b.add("POST", "accp/account/account/bankcard/unbind", req -> {
            checkPassword(b, req, req.param("randomKey"), req.param("password"));
            List<JsonObject> cards = cards(b, req);
            for (JsonObject card : cards) {
                if (card.get("bank_card_no").getAsString().equals(req.param("bank_card_no"))) {
                    if (cards.size() == 1) throw new BackEnd.Refusal("必须保留一张银行卡");
                    b.table("bank_cards").remove(card);
                    return null;
                }
            }
            throw new BackEnd.Refusal("银行卡不存在");
        });

        // ---- F9 credit (IOU) limit, bills, repayments ----
        b.add("POST", "iouAccount/getIouAccountLimitInfo", req -> {
            JsonObject iou = iou(b, req);
            JsonObject data = iou.deepCopy();
            double executed = 0;
            for (JsonObject bill : b.where("iou_bills", "shop_id", shopId(req))) {
                if (!"REPAID".equals(bill.get("state").getAsString())) executed += bill.get("order_amount").getAsDouble();
            }
            data.addProperty("executed_amount", executed);
            data.addProperty("usable_amount", iou.get("total_amount").getAsDouble() - executed);
            return data;
        });
        b.add("POST", "iou/setUserIouAgreement", req -> {
            iou(b, req).addProperty("user_agreeent", 1);
            return null;
        });
        b.add("POST", "iouAccount/listIouAccountFlowInfo", req -> new BackEnd.Page(req, newest(b.where("iou_flows", "shop_id", shopId(req)), "create_time")));
        b.add("POST", "iouAccount/listRepaidOrderInfo", req -> new BackEnd.Page(req, newest(bills(b, req, "REPAID", null), "complete_time")));
        b.add("POST", "iouAccount/listRepaymentOrderDetailInfo", req -> {
            List<JsonObject> vo = new ArrayList<>();
            double amount = 0;
            for (JsonObject bill : bills(b, req, "REPAID", null)) {
                if (bill.get("repay_sn").getAsString().equals(req.param("busi_sn"))) {
                    vo.add(bill);
                    amount += bill.get("order_amount").getAsDouble();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_amount", amount);
            data.addProperty("order_count", vo.size());
            data.add("vo", b.gson.toJsonTree(BackEnd.page(req, vo)));
            return data;
        });

        // ---- F10 repaying: pick unpaid bills into a repayment bill, which waits for payment or is cancelled ----
        b.add("POST", "iouAccount/listConfirmRepaymentOrderInfo", req -> {
            lapse(b, req);
            return new BackEnd.Page(req, newest(bills(b, req, "UNPAID", null), "payment_time"));
        });
        b.add("POST", "iou/createIouOrder", req -> {
            lapse(b, req);
            List<JsonObject> picked = new ArrayList<>();
            double total = 0;
            for (String id : req.need("order_ids", "您还没有选择还款订单").split(",")) {
                JsonObject bill = null;
                for (JsonObject o : b.where("iou_bills", "shop_id", shopId(req))) {
                    if (o.get("order_id").getAsString().equals(id.trim()) && "UNPAID".equals(o.get("state").getAsString())) bill = o;
                }
                if (bill == null) throw new BackEnd.Refusal("订单状态已变更，请刷新后重试");
                picked.add(bill);
                total += bill.get("order_amount").getAsDouble();
            }
            String sn = "IOU" + System.currentTimeMillis() + RANDOM.nextInt(10);
            JsonObject order = new JsonObject();
            order.addProperty("iou_order_sn", sn);
            order.addProperty("shop_id", shopId(req));
            order.addProperty("order_price", total);
            order.addProperty("create_time", now(0));
            order.addProperty("deadline", System.currentTimeMillis() + PAY_SECONDS * 1000);
            order.addProperty("state", "WAIT_PAY");
            b.table("iou_orders").add(order);
            for (JsonObject bill : picked) {
                bill.addProperty("state", "IN_REPAYMENT");
                bill.addProperty("iou_order_sn", sn);
            }
            trade(b, req, sn, 3, "QT", total);
            JsonObject shop = req.shop();
            JsonObject data = new JsonObject();
            data.addProperty("trade_sn", sn);
            data.addProperty("sn", sn);
            data.addProperty("totalAmount", total);
            data.addProperty("cancelLeftTime", String.valueOf(PAY_SECONDS));
            data.add("dealerCode", shop.get("dealer_code"));
            data.add("dealerName", shop.get("dealer_name"));
            return data;
        });
        b.add("POST", "iouAccount/listIouOrder", req -> {
            lapse(b, req);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : b.where("iou_orders", "shop_id", shopId(req))) {
                if (!"WAIT_PAY".equals(order.get("state").getAsString())) continue;
                JsonObject o = order.deepCopy();
                o.addProperty("cancel_left_time", Math.max(0, (order.get("deadline").getAsLong() - System.currentTimeMillis()) / 1000));
                o.add("items", b.gson.toJsonTree(bills(b, req, "IN_REPAYMENT", order.get("iou_order_sn").getAsString())));
                list.add(o);
            }
            return new BackEnd.Page(req, newest(list, "create_time"));
        });
        b.add("POST", "iou/iouOrder/cancel", req -> {
            JsonObject order = b.one("iou_orders", "iou_order_sn", req.need("iou_order_sn", "账单不存在"));
            if (order == null || !order.get("shop_id").getAsString().equals(shopId(req))) throw new BackEnd.Refusal("账单不存在");
            if (!"WAIT_PAY".equals(order.get("state").getAsString())) throw new BackEnd.Refusal("账单已取消");
            cancel(b, req, order);
            return null;
        });
    }

    private static String shopId(BackEnd.Req req) {
        return req.member.get("shop_id").getAsString();
    }

    private static String now(long ago) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - ago));
    }

    /** The shop's opened wallet; refused while it is not opened. */
    private static JsonObject opened(BackEnd b, BackEnd.Req req) {
        JsonObject account = b.one("wallet_accounts", "shop_id", shopId(req));
        if (account == null || !"NORMAL".equals(account.get("user_status").getAsString())) throw new BackEnd.Refusal("钱包未开通");
        return account;
    }

    private static JsonObject iou(BackEnd b, BackEnd.Req req) {
        JsonObject iou = b.one("iou_accounts", "shop_id", shopId(req));
        if (iou == null) throw new BackEnd.Refusal("欠条额度未开通");
        return iou;
    }

    /** Sends a code by SMS (printed on the console, as a test gateway would) and answers its bill number. */
    private static String sendCode(BackEnd b, BackEnd.Req req, String phone) {
        JsonObject sms = new JsonObject();
        sms.addProperty("bill_no", "SMS" + System.currentTimeMillis() + RANDOM.nextInt(1000));
        sms.addProperty("shop_id", shopId(req));
        sms.addProperty("phone", phone);
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        b.table("wallet_sms").add(sms);
        System.out.println("[back end] wallet SMS code for " + phone + ": " + sms.get("code").getAsString());
        return sms.get("bill_no").getAsString();
    }

    /** Checks the code of the latest SMS sent to the phone or under the bill number; a right code is used up. */
    private static void checkCode(BackEnd b, BackEnd.Req req, String key, String value, String code) {
        JsonObject sms = null;
        for (JsonObject s : b.where("wallet_sms", "shop_id", shopId(req))) {
            if (s.get(key).getAsString().equals(value)) sms = s;
        }
        if (sms == null) throw new BackEnd.Refusal("请先获取验证码");
        if (!sms.get("code").getAsString().equals(code)) throw new BackEnd.Refusal("验证码错误");
        b.table("wallet_sms").remove(sms);
    }

    /**
     * The md5 of a password that PassGuardEdit sent: RSA with getRandom's public key over AES with its
     * random value. Refused when the random key is unknown or the ciphertext doesn't open.
     */
    static String password(BackEnd b, String randomKey, String ciphertext) {
        JsonObject random = randomKey == null ? null : b.one("pay_randoms", "random_key", randomKey);
        if (random == null) throw new BackEnd.Refusal("系统异常,请联系工厂或稍后再试");
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
            byte[] aesText = rsa.doFinal(Base64.getDecoder().decode(String.valueOf(ciphertext)));
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(random.get("random_value").getAsString().getBytes(StandardCharsets.UTF_8), "AES"));
            return BackEnd.md5(new String(aes.doFinal(aesText), StandardCharsets.UTF_8));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new BackEnd.Refusal("请输入密码");
        }
    }

    /** Refuses unless the PassGuardEdit password is the wallet's pay password. */
    static void checkPassword(BackEnd b, BackEnd.Req req, String randomKey, String ciphertext) {
        if (!password(b, randomKey, ciphertext).equals(opened(b, req).get("password").getAsString())) {
            throw new BackEnd.Refusal("支付密码错误");
        }
    }

    /** The bank of a card number, by its first six digits. */
    private static JsonObject bank(BackEnd b, String cardNo) {
        JsonObject bank = cardNo.length() < 12 ? null : b.one("banks", "bin", cardNo.substring(0, 6));
        if (bank == null) throw new BackEnd.Refusal("暂不支持该银行卡，请更换");
        return bank;
    }

    /** The shop's record of a card, made (unbound) when there is none. */
    private static JsonObject card(BackEnd b, BackEnd.Req req, String cardNo) {
        for (JsonObject c : b.where("bank_cards", "shop_id", shopId(req))) {
            if (c.get("bank_card_no").getAsString().equals(cardNo)) return c;
        }
        JsonObject bank = bank(b, cardNo);
        JsonObject card = new JsonObject();
        card.addProperty("shop_id", shopId(req));
        card.addProperty("bank_card_no", cardNo);
        card.add("bank_name", bank.get("bank_name"));
        card.add("bank_logo", bank.get("bank_logo"));
        card.addProperty("state", "NEW");
        b.table("bank_cards").add(card);
        return card;
    }

    private static List<JsonObject> cards(BackEnd b, BackEnd.Req req) {
        opened(b, req);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : b.where("bank_cards", "shop_id", shopId(req))) {
            if ("BOUND".equals(c.get("state").getAsString())) list.add(c);
        }
        return list;
    }

    private static Object charge(BackEnd b, BackEnd.Req req, int tradeType) {
        opened(b, req);
        double amount;
        try {
            amount = Double.parseDouble(req.need("amount", "请输入充值金额"));
        } catch (NumberFormatException e) {
            throw new BackEnd.Refusal("请输入充值金额");
        }
        if (amount < 100 || amount >= 100000) throw new BackEnd.Refusal("单笔充值金额须在100元至10万元之间");
        if (!"ZFB".equals(req.param("pay_type"))) throw new BackEnd.Refusal("请选择支付方式");
        String sn = "CZ" + System.currentTimeMillis() + RANDOM.nextInt(10);
        trade(b, req, sn, tradeType, "ZFB", amount);
        JsonObject data = new JsonObject();
        data.addProperty("trade_sn", sn);
        // The QR text the Alipay app is opened with; the stand-in has no gateway behind it.
        data.addProperty("gateway_url", "h5/alipay.html?trade_sn=" + sn);
        return data;
    }

    /** A trade waiting for payment; no route marks it paid. */
    private static void trade(BackEnd b, BackEnd.Req req, String sn, int tradeType, String payType, double amount) {
        JsonObject trade = new JsonObject();
        trade.addProperty("trade_sn", sn);
        trade.addProperty("shop_id", shopId(req));
        trade.addProperty("trade_type", tradeType);
        trade.addProperty("pay_type", payType);
        trade.addProperty("amount", amount);
        trade.addProperty("txn_status", "TRADE_WAIT_PAY");
        trade.addProperty("create_time", now(0));
        b.table("trades").add(trade);
    }

    /** A fund-flow record as answered: its date is days_ago before now. */
    private static JsonObject flow(JsonObject flow) {
        JsonObject f = flow.deepCopy();
        f.addProperty("create_date", now(f.get("days_ago").getAsLong() * DAY));
        return f;
    }

    /** The shop's credit-bought orders in a state (and repayment bill), as the lists read them. */
    private static List<JsonObject> bills(BackEnd b, BackEnd.Req req, String state, String iouOrderSn) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bill : b.where("iou_bills", "shop_id", shopId(req))) {
            if (!state.equals(bill.get("state").getAsString())) continue;
            if (iouOrderSn != null && !iouOrderSn.equals(bill.get("iou_order_sn").getAsString())) continue;
            JsonObject o = bill.deepCopy();
            o.add("sn", bill.get("order_sn"));
            o.add("order_price", bill.get("order_amount"));
            list.add(o);
        }
        return list;
    }

    /** Repayment bills past their time are cancelled, which frees their orders. */
    private static void lapse(BackEnd b, BackEnd.Req req) {
        for (JsonObject order : b.where("iou_orders", "shop_id", shopId(req))) {
            if ("WAIT_PAY".equals(order.get("state").getAsString()) && order.get("deadline").getAsLong() < System.currentTimeMillis()) {
                cancel(b, req, order);
            }
        }
    }

    private static void cancel(BackEnd b, BackEnd.Req req, JsonObject order) {
        order.addProperty("state", "CANCELLED");
        for (JsonObject bill : b.where("iou_bills", "shop_id", shopId(req))) {
            if (bill.has("iou_order_sn") && bill.get("iou_order_sn").getAsString().equals(order.get("iou_order_sn").getAsString())
                    && "IN_REPAYMENT".equals(bill.get("state").getAsString())) {
                bill.addProperty("state", "UNPAID");
                bill.remove("iou_order_sn");
            }
        }
        JsonObject trade = b.one("trades", "trade_sn", order.get("iou_order_sn").getAsString());
        if (trade != null) trade.addProperty("txn_status", "TRADE_CANCEL");
    }

    private static List<JsonObject> newest(List<JsonObject> list, String key) {
        list.sort((x, y) -> y.get(key).getAsString().compareTo(x.get(key).getAsString()));
        return list;
    }

    private static KeyPair keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
