package backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Part of the back-end stand-in: start-up and sign-in. The review flag, the splash pictures, the
 * active-page pop-ups, SMS codes (kept per phone and printed on the console, as a test gateway
 * would), and the sign-ins by one-tap token, WeChat code, SMS code and md5 password.
 */
class StartRoutes {

    private static final Random RANDOM = new Random();

    static void register(BackEnd b) {
        b.open("GET", "files/{name}", req -> {
            // An upload comes back as it was sent; the seed's pictures are placeholders.
            JsonObject upload = b.one("uploads", "url", "files/" + req.param("name"));
            return upload == null ? new BackEnd.Raw("image/png", picture(req.param("name")))
                    : new BackEnd.Raw(upload.get("type").getAsString(), Base64.getDecoder().decode(upload.get("data").getAsString()));
        });
        b.open("GET", "h5/img/{name}", req -> new BackEnd.Raw("image/png", picture(req.param("name"))));
        b.open("GET", "h5/{name}", req -> {
            JsonObject page = b.one("pages", "name", req.param("name"));
            String html = page == null ? null : "<html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                    + "</title></head><body><h3>" + page.get("title").getAsString() + "</h3>" + page.get("body").getAsString() + "</body></html>";
            return new BackEnd.Raw("text/html; charset=utf-8", html == null ? null : html.getBytes(StandardCharsets.UTF_8));
        });
        b.open("GET", "passport/android/flag", req -> b.db.getAsJsonObject("settings").get("android_flag").getAsString());
        b.open("GET", "focus-pictures/listFocusPicture", req -> b.where("focus_pictures", "client_type", req.param("client_type")));
        b.add("GET", "active-page/list", req -> b.table("active_pages"));

        b.open("POST", "passport/login_ios/smscode/{mobile}", req -> sendCode(b, req.param("mobile")));
        b.open("POST", "shopBase/sms", req -> sendCode(b, req.need("mobile", "请输入手机号")));
        b.open("GET", "passport/login_iso02", req -> {
            checkCode(b, req.param("mobile"), req.param("sms"));
            return b.signIn(member(b, req.param("mobile")));
        });
        Handler password = req -> {
            JsonObject member = member(b, req.param("mobile"));
            if (!member.get("password").getAsString().equals(req.param("password"))) {
                throw new BackEnd.Refusal("账号或密码错误");
            }
            return b.signIn(member);
        };
        b.open("GET", "passport/login_android", password::handle);
        b.open("GET", "passport/login_iso", password::handle);
        b.open("POST", "passport/login01", req -> {
            // The one-tap token names the carrier's number: the stand-in takes it as the phone.
            return b.signIn(member(b, req.need("token", "一键登录失败")));
        });
        b.open("GET", "passport/login/bind/wx", req -> {
            // WeChat's own server turns the code into an openid; the stand-in takes the code as it.
            String openId = "wx_" + req.need("code", "微信授权失败");
            JsonObject member = b.one("members", "openid", openId);
            if (member != null) return b.signIn(member);
            JsonObject data = new JsonObject();
            data.addProperty("openId", openId);
            return data;
        });
        b.open("GET", "passport/login/bind/{mobile}", req -> {
            checkCode(b, req.param("mobile"), req.param("wechat"));
            JsonObject member = member(b, req.param("mobile"));
            member.addProperty("openid", req.need("openid", "微信授权失败"));
            return b.signIn(member);
        });
        b.add("GET", "members/sub/getAuth", req -> {
            // The functions of the store's member sub_id (a sub-account being edited), else the caller's own.
            JsonObject sub = b.one("members", "uid", String.valueOf(req.param("sub_id")));
            return (sub != null && sub.get("shop_id").equals(req.member.get("shop_id")) ? sub : req.member).getAsJsonArray("functions");
        });
        b.add("POST", "shops/checkShopStatus", req -> {
            JsonObject shop = req.shop().deepCopy();
            shop.addProperty("mobile", req.member.get("mobile").getAsString());
            return shop;
        });
    }

    private interface Handler extends BackEnd.Handler {
    }

    private static JsonObject member(BackEnd b, String mobile) {
        JsonObject member = b.one("members", "mobile", String.valueOf(mobile));
        if (member == null) throw new BackEnd.Refusal("该手机号未注册");
        if (member.has("disabled") && member.get("disabled").getAsString().equals("1")) throw new BackEnd.Refusal("该账号已停用");
        return member;
    }

    static Object sendCode(BackEnd b, String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        b.db.getAsJsonObject("sms_codes").addProperty(mobile, code);
        System.out.println("[back end] SMS code for " + mobile + ": " + code);
        return null;
    }

    static void checkCode(BackEnd b, String mobile, String code) {
        JsonObject codes = b.db.getAsJsonObject("sms_codes");
        if (code == null || !codes.has(String.valueOf(mobile)) || !codes.get(mobile).getAsString().equals(code)) {
            throw new BackEnd.Refusal("验证码错误");
        }
        codes.remove(mobile);
    }

    /** The last code sent to a phone, as a person would read it from the SMS. */
    static String lastCode(BackEnd b, String mobile) {
        JsonObject codes = b.db.getAsJsonObject("sms_codes");
        return codes.has(mobile) ? codes.get(mobile).getAsString() : null;
    }

    /** A plain placeholder picture: one solid colour, chosen by the name. */
    private static byte[] picture(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
