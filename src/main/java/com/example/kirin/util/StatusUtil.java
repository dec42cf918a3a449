/*
 * Holds the strings and numbers that screens, requests and server answers must agree on, each
 * written once. Changing a value breaks matching unless the other side changes too. Most values
 * are compared exactly, so case and spelling count.
 */
package com.example.kirin.util;

import android.Manifest;

import com.example.kirin.url.Url;

/**
 * Shared constants: intent keys, status codes the server sends, request values and page addresses.
 * APPID, AppSecret and XCXYSID are placeholder settings. The page and rule-image addresses are
 * paths under Url.BaseUrl, read once when this class is first initialised (the int and literal
 * String constants are inlined by javac and do not initialise it).
 */
public class StatusUtil {

    //微信（占位设置）
    public static final String APPID = "wx0000000000000000";
    public static final String AppSecret = "00000000000000000000000000000000";
    //小程序原始id（占位设置）
    public static final String XCXYSID = "gh_000000000000";

    //权限，PermissUtil.getEstimate 的参数
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * These alias the platform Manifest.permission strings, so they equal what the system reports
     * when a permission is granted.
     */
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    //Intent 键
    public static final String TITLE = "title";
    /**
     * Along with TITLE above, these are intent extra keys. The sender's putExtra and the
     * receiver's get must use the same constant, or the receiving screen reads its default.
     */
    public static final String TYPE = "type";
    public static final String ORDER = "order";
    public static final String WAY = "way";
    public static final String GOODSID = "goods_id";
    public static final String CATEGORY = "category";
    public static final String SELLER_ID = "sellerId";
    public static final String SELF_OPERATED = "self_operated";
    public static final String CANREFRESH = "canRefresh";

    //下单方式 way
    public static final String CART = "CART";
    public static final String BUY_NOW = "BUY_NOW";
    public static final String POINT_BUY_NOW = "POINT_BUY_NOW";
    public static final String DISPLACE_BUY_NOW = "DISPLACE_BUY_NOW";

    //积分订单类型
    public static final String POINT_EXCHANGE = "exchange";

    //交易类型 trade_type
    public static final int PTOrder = 1;//普通订单
    /**
     * The trade types run 1 to 5 with no gaps, one per kind listed.
     */
    public static final int JFOrder = 2;//积分订单
    public static final int QTOrder = 3;//欠条订单
    public static final int YECZ = 4;//余额充值
    public static final int YFKCZ = 5;//预付款充值

    //支付状态 txn_status
    public static final String TRADE_WAIT_PAY = "TRADE_WAIT_PAY";
    /**
     * The txn_status values are compared as exact upper-case text.
     */
    public static final String TRADE_SUCCESS = "TRADE_SUCCESS";
    public static final String TRADE_CLOSE = "TRADE_CLOSE";
    public static final String TRADE_CANCEL = "TRADE_CANCEL";

    //旧支付查询
    public static final String TRADE_TYPE = "ORDER";
    /**
     * CLIENT_TYPE and PAY_MODE hold the same text but are separate fields, so either can change
     * alone.
     */
    public static final String CLIENT_TYPE = "APP";
    public static final String PAY_MODE = "APP";

    //钱包状态 user_status
    public static final String W_ACTIVATE_PENDING = "ACTIVATE_PENDING";
    /**
     * REMITTANCE_VALID_PENDING lacks the W_ prefix but belongs to the same user_status set, and
     * W_NORMAL's text is plain NORMAL.
     */
    public static final String W_CHECK_PENDING = "CHECK_PENDING";
    public static final String REMITTANCE_VALID_PENDING = "REMITTANCE_VALID_PENDING";
    public static final String W_NORMAL = "NORMAL";

    //上传场景 scene
    public static final String FIGURE = "FIGURE";
    public static final String OTHER = "OTHER";

    //卖家秀 按钮类型：全部 置顶 精华 参与 收藏 待审
    public static final int QB = 0;
    /**
     * The seller-show button types run 0 to 5 without gaps, in the order the comment above lists
     * them.
     */
    public static final int ZDing = 1;
    public static final int JH = 2;
    public static final int CY = 3;
    public static final int SC = 4;
    public static final int DS = 5;
    //卖家秀 主题 / 话题
    public static final int ZT = 1;
    /**
     * ZT and HT reuse 1 and 2, which ZDing and JH also hold, so an int alone does not say which
     * group it belongs to.
     */
    public static final int HT = 2;

    //积分商城 自营
    public static final int ALLSTORE = 0;
    /**
     * ALLSTORE is 0 and ZYSTORE is 1, the two values of the self-operated filter.
     */
    public static final int ZYSTORE = 1;
    //积分商城 排序
    public static final String COUNT_ASC = "count_asc";
    /**
     * The sort values come in asc/desc pairs per field and are compared as lower-case text.
     */
    public static final String COUNT_DESC = "count_desc";
    public static final String NEWEST_ASC = "newest_asc";
    public static final String NEWEST_DESC = "newest_desc";
    public static final String POINT_ASC = "point_asc";
    public static final String POINT_DESC = "point_desc";
    //显示库存
    public static final int stockShow = 1;

    //售后单状态
    public static final int BILL_STATUS1 = 1;//等待审核
    /**
     * The after-sale statuses are not consecutive (1, 5, 10, 11, 15, 20, 25), so compare them
     * against these constants rather than by range. 1 and 11 both carry the wait-for-review note.
     */
    public static final int BILL_STATUS5 = 5;//卖家同意
    public static final int BILL_STATUS10 = 10;//卖家拒绝
    public static final int BILL_STATUS11 = 11;//等待审核
    public static final int BILL_STATUS15 = 15;//等待卖家收货
    public static final int BILL_STATUS20 = 20;//已完成
    public static final int BILL_STATUS25 = 25;//已取消
    //售后类型
    public static final int BILLTYPE1 = 1;
    /**
     * Only types 1 and 3 are named here, so 2 has no constant.
     */
    public static final int BILLTYPE3 = 3;

    //消息类型
    public static final int DEFAULT_NOTICE = 0;
    /**
     * The message types run 0 to 2, with 0 as the default.
     */
    public static final int ORDER_NOTICE = 1;
    public static final int SYSTEM_NOTICE = 2;

    //工作台轮播 operation_param
    public static final String RANKING = "RANKING";
    public static final String XSJY = "XSJY";

    //门店装修
    public static final int PAGEAUDITSTATUS1 = 1;
    /**
     * The page audit statuses run 1 to 4.
     */
    public static final int PAGEAUDITSTATUS2 = 2;
    public static final int PAGEAUDITSTATUS3 = 3;
    public static final int PAGEAUDITSTATUS4 = 4;
    /**
     * YSKCP shares the value 1 with PAGEAUDITSTATUS1 but is a separate constant, so the two can
     * change apart.
     */
    public static final int YSKCP = 1;//验收通过，可再次申请
    /**
     * These three are key names in lower snake case, not values.
     */
    public static final String shoptype = "shop_type";
    public static final String figureapplytype = "figure_apply_type";
    public static final String shopnature = "shop_nature";

    //门店基金 申请状态
    public static final int applyStatus10 = 10;
    /**
     * The fund application statuses are sparse (10, 30, 60, 61, 63), so compare them only against
     * these constants.
     */
    public static final int applyStatus30 = 30;
    public static final int applyStatus60 = 60;
    public static final int applyStatus61 = 61;
    public static final int applyStatus63 = 63;

    //扫码 可提交
    public static final int CANPUSH = 1;
    //扫码入库距离（米）
    public static final float smLengh = 1000f;
    //长请求超时（秒）
    public static final int timeOut600 = 600;

    //页面地址
    public static String PrivacyAgreement = Url.BaseUrl + "h5/privacyAgreement.html";
    /**
     * These addresses are not final, so javac does not inline them and they take Url.BaseUrl as it
     * stands when StatusUtil first initialises. A test that points Url.BaseUrl elsewhere, as
     * ScreenTest does, reaches them only if that happens before this class loads.
     */
    public static String serviceAgreement = Url.BaseUrl + "h5/serviceAgreement.html";
    public static String StoreRegistrationAgreement = Url.BaseUrl + "h5/storeRegistrationAgreement.html";
    public static String question = Url.BaseUrl + "h5/question.html";
    public static String policy = Url.BaseUrl + "h5/policy.html";
    public static String storeFitmentAgreement = Url.BaseUrl + "h5/storeFitmentAgreement.html";
    public static String qlIntroduce = Url.BaseUrl + "h5/qlIntroduce.html";
    public static String outStore = Url.BaseUrl + "h5/outStore.html";
    public static String inStore = Url.BaseUrl + "h5/inStore.html";
    public static String payForAgreement = Url.BaseUrl + "h5/payForAgreement.html";
    public static String totalBranch = Url.BaseUrl + "h5/totalBranch.html";
    public static String limit = Url.BaseUrl + "h5/limit.html";
    //图表页
    public static String dashboard = Url.BaseUrl + "h5/dashboard.html";
    /**
     * zxHtml is the single-bar chart page whose data SinglePoleUtil builds.
     */
    public static String zxHtml = Url.BaseUrl + "h5/zxHtml.html";
    //规则图片
    public static String flRule = Url.BaseUrl + "h5/img/flRule.png";
    /**
     * The rule images sit under h5/img/ of the same base address, so they follow Url.BaseUrl like
     * the pages.
     */
    public static String jfRule = Url.BaseUrl + "h5/img/jfRule.png";
    public static String yjflRule = Url.BaseUrl + "h5/img/yjflRule.png";
    public static String yjjfRule = Url.BaseUrl + "h5/img/yjjfRule.png";
    public static String imgRule = Url.BaseUrl + "h5/img/imgRule.png";
    public static String xsImgRule = Url.BaseUrl + "h5/img/xsImgRule.png";
}
