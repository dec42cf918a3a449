/*
 * Drives order payment and account top-up flows. An order goes either down the WX path, where
 * wxBind asks the server for a pay number and pullUpWx opens a mini program with the trade and
 * login data in its path, or down byZFB, which posts a ChargeCreateRequestBean to the endpoint
 * picked by tradeType and hands the reply to changeData. Top-ups go through chargePay and
 * changeResult, and freezeInfo picks which pay page to open from the server's occupy_type. On
 * success, the payment and top-up paths open PayForResultActivity through one of the
 * selectPayResult overloads.
 */
package com.example.kirin.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.ChargeCreateRequestBean;
import com.example.kirin.bean.ChargePayResultBean;
import com.example.kirin.bean.FreezeInfoResultBean;
import com.example.kirin.bean.LoginResultBean;
import com.example.kirin.bean.ShopPayResultBean;
import com.example.kirin.bean.StringDataResultBean;
import com.example.kirin.enumerate.AccpAccountTradeType;
import com.example.kirin.page.payForPage.CommodityPayForActivity;
import com.example.kirin.page.payForPage.FreezePayForActivity;
import com.example.kirin.page.payForPage.PayForResultActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class PayUtil {

    //按支付方式分发：微信，或支付宝和余额
    public static void validatePassword(Context context, double orderPrice,double debtPrice,
                                        String tradeSn, int tradeType, String targetAccountName,
                                        String payType, String password, String randomKey){
        // Only dispatches, and the password is passed through to whichever path is chosen. payType
        // is matched by substring, so any pay type containing WX goes to byWx and all others go to
        // byZFB. That path needs context to be an AppCompatActivity, or the cast throws
        // ClassCastException.
        if (payType.contains(AccpAccountTradeType.WX.name())){
            byWx(context,orderPrice,debtPrice,tradeSn, tradeType,targetAccountName,payType,password,randomKey);//微信
        }else {
            byZFB((AppCompatActivity) context,payType,tradeType,tradeSn,orderPrice,debtPrice,randomKey,password);//支付宝和余额
        }
    }
    //点击微信支付
    public static void payByWx(Context context,
                                           double orderPrice,
                                           double debtPrice,
                                           String tradeSn,
                                           int tradeType,
                                           String targetAccountName,
                                           String payType, String password, String randomKey){
        // With a password, the call goes through validatePassword, which re-reads payType and may
        // route to byZFB; without one, byWx runs whatever payType holds.
        if (!TextUtils.isEmpty(password)){
            validatePassword(context,orderPrice,debtPrice,tradeSn, tradeType,
                    targetAccountName,payType,password,randomKey);
        }else {
            byWx(context,orderPrice,debtPrice,tradeSn, tradeType,
                    targetAccountName,payType,password,randomKey);
        }
    }
//点击支付
    public static void shopPay(AppCompatActivity activity,
                                           String pay_type,
                                           int tradeType,
                                           String trade_sn,
                                           double orderPrice, double debtPrice,
                                           String randomKey,String password) {
        // With a non-empty password, the call routes through validatePassword with an empty target
        // account name, so a WX pay type still reaches the WX path. With an empty password it goes
        // straight to byZFB, whose own checks reject balance payments that lack a password.
        if (!TextUtils.isEmpty(password)){
            validatePassword(activity,orderPrice,debtPrice,trade_sn, tradeType,
                    "",pay_type,password,randomKey);
        }else {
            byZFB(activity,pay_type,tradeType,trade_sn,orderPrice,debtPrice,randomKey,password);//余额支付
        }

    }
    //唤起微信  step1:预支付，step2:拉起支付
    private static void byWx(Context context,
                             double orderPrice,
                             double debtPrice,
                             String tradeSn,
                             int tradeType,
                             String targetAccountName,
                             String payType, String password, String randomKey){
        wxBind(context,orderPrice,debtPrice,tradeSn,tradeType,targetAccountName,payType,
                password,randomKey);
    }
    /**
     * Asks the server for a WX pay number. The request itself carries no order data; the order
     * fields are captured by the callback and forwarded to pullUpWx along with the returned
     * number.
     */
    private static void wxBind(Context context,
                               double order_price,
                               double need_pay_price,
                               String trade_sn,
                               int trade_type,
                               String target_account_name,
                               String pay_type, String password, String random_key){
        new RetrofitUtil().wxBind(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                StringDataResultBean stringDataResultBean= (StringDataResultBean) obj;
                if (stringDataResultBean==null){
                    ToastUtil.toast("获取支付单号失败");
                    return;
                }
                String wx_no=stringDataResultBean.getData();
                // A null reply and an empty number both end the flow with the same toast, so
                // neither the result page nor the mini program is opened.
                if (TextUtils.isEmpty(wx_no)){
                    ToastUtil.toast("获取支付单号失败");
                    return;
                }
                pullUpWx(context,
                        order_price,
                        need_pay_price,
                        trade_sn,
                        trade_type,
                        target_account_name,
                        pay_type, password, random_key,wx_no);
            }
        });
    }
    private static void pullUpWx(Context context,
                                 double orderPrice,
                                 double needPayPrice,
                                 String tradeSn,
                                 int tradeType,
                                 String targetAccountName,
                                 String payType, String password, String randomKey,String wxNo) {
        // The result page is started before the mini program is launched, carrying payType and
        // wxNo from this payment; the cast requires context to be an Activity.
        selectPayResult((Activity) context,orderPrice,needPayPrice,tradeSn,tradeType,payType,wxNo);

        // Entry 0 supplies the access token and uid used below. An empty stored list throws
        // IndexOutOfBoundsException, and a null list throws NullPointerException, when the path is
        // built.
        List<LoginResultBean> list = SharedPreferencesUtil.getLoginResultBean(MyAppLocation.getInstance());
        String account_id=SharedPreferencesUtil.getAccountId(context);
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, StatusUtil.APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = StatusUtil.XCXYSID;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // Values are joined by plain string concatenation, so doubles print in Java's default
        // form: an orderPrice of 100 becomes payamount=100.0 and 12.5 stays 12.5. A null String,
        // such as an absent password, appears as the text null.
        String parameter = "pages/payB/index?trade_sn=" + tradeSn +
                "&payamount=" + orderPrice +
                "&account_id="+ account_id +
                "&trade_type=" + tradeType +
                "&client_ip=" + IpUtils.getIPAddress() +
                "&target_account_name=" + targetAccountName +
                "&access_token=" + list.get(0).getData().getAccess_token()+
                "&uid="+list.get(0).getData().getUid() +
                "&uuid="+SharedPreferencesUtil.getWifiMac(MyAppLocation.getInstance()) +
                "&pay_type="+payType+
                "&password="+password+
                "&random_key="+randomKey+
                "&wx_no="+wxNo;
        req.path = parameter;
        wxapi.sendReq(req);
    }
    //余额请求
    private static void byZFB(AppCompatActivity activity,
                              String pay_type,
                              int tradeType,
                              String trade_sn,
                              double orderPrice, double debtPrice,
                              String randomKey, String password) {
        // Balance pay types need both a password and a random key; this covers any name containing
        // BALANCE, including BALANCE_ADVANCE. A missing trade number stops every pay type.
        if (pay_type.contains(AccpAccountTradeType.BALANCE.name())&&TextUtils.isEmpty(password)){
            ToastUtil.toast("请输入密码");
            return;
        }
        if (pay_type.contains(AccpAccountTradeType.BALANCE.name())&&TextUtils.isEmpty(randomKey)){
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }
        if (TextUtils.isEmpty(trade_sn)){
            ToastUtil.toast("系统异常,请联系工厂或稍后再试");
            return;
        }
        ChargeCreateRequestBean chargeCreateRequestBean=new ChargeCreateRequestBean();
        chargeCreateRequestBean.setClient_ip(IpUtils.getIPAddress());
        // The password and random key are sent only for balance types; other pay types send just
        // the client IP, pay type and trade number.
        if (pay_type.contains(AccpAccountTradeType.BALANCE.name())){
            chargeCreateRequestBean.setPassword(password);
            chargeCreateRequestBean.setRandom_key(randomKey);
        }
        chargeCreateRequestBean.setPay_type(pay_type);
        chargeCreateRequestBean.setTrade_sn(trade_sn);
        RetrofitUtil retrofitUtil=new RetrofitUtil(activity.getSupportFragmentManager());
        // tradeType picks the endpoint: PTOrder goes to shopPay, JFOrder to pointPay and QTOrder
        // to iouPay. Any other value sends nothing and shows no message. All three replies are
        // handled by changeData.
        if (tradeType== StatusUtil.PTOrder){
            retrofitUtil.shopPay(chargeCreateRequestBean, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object obj) {
                    changeData(activity,pay_type,tradeType,orderPrice,debtPrice,obj);
                }
            });
        }else if (tradeType==StatusUtil.JFOrder){
            retrofitUtil.pointPay(chargeCreateRequestBean, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object obj) {
                    changeData(activity,pay_type,tradeType,orderPrice,debtPrice,obj);
                }
            });
        }else if (tradeType==StatusUtil.QTOrder) {
            retrofitUtil.iouPay(chargeCreateRequestBean, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object obj) {
                    changeData(activity,pay_type,tradeType,orderPrice,debtPrice,obj);
                }
            });
        }
    }
    /**
     * Casts the reply from all three endpoints to ShopPayResultBean. A null reply or null data
     * shows a failure toast; a failed reply shows msg, else message, else nothing.
     */
    private static void changeData(AppCompatActivity activity,
                                   String pay_type,
                                   int tradeType,
                                   double orderPrice, double debtPrice,
                                   Object obj){
        ShopPayResultBean shopPayResultBean= (ShopPayResultBean) obj;
        if (shopPayResultBean==null){
            ToastUtil.toast("订单支付失败");
            return;
        }
        if (shopPayResultBean.isSuccess()){
            ShopPayResultBean.DataBean dataBean=shopPayResultBean.getData();
            if (dataBean==null){
                ToastUtil.toast("订单支付失败");
                return;
            }
            // ZFB pay types hand the gateway URL to payByZFB, which opens the result page with an
            // app link built from it.
            if (pay_type.contains(AccpAccountTradeType.ZFB.name())){
                payByZFB(activity,dataBean.getGateway_url(),tradeType,dataBean.getTrade_sn(),orderPrice);
            }
            // This is an exact match, unlike the contains checks. Plain ADVANCE opens the result
            // page with an order price of 0 and the debt price, while BALANCE_ADVANCE falls to the
            // else branch and passes the full orderPrice.
            if (pay_type.equals(AccpAccountTradeType.ADVANCE.name())){
                selectPayResult(activity, 0 ,debtPrice , dataBean.getTrade_sn(), tradeType);
            }else {
                selectPayResult(activity, orderPrice , debtPrice , dataBean.getTrade_sn(), tradeType);
            }
        }else {
            if (!TextUtils.isEmpty(shopPayResultBean.getMsg())){
                ToastUtil.toast(shopPayResultBean.getMsg());
            }else if (!TextUtils.isEmpty(shopPayResultBean.getMessage())){
                ToastUtil.toast(shopPayResultBean.getMessage());
            }
        }
    }
    //根据gateway_url唤起支付宝
    private static void payByZFB(AppCompatActivity activity,
                                String gateway_url,
                                int tradeType,
                                String tradeSn,
                                double orderPrice) {
        // Used by both order replies and top-up replies, and an empty gateway URL stops with a
        // toast. The url extra is a fixed app-link prefix followed by the raw gateway URL, and
        // orderPrice fills both the order price and need-pay price extras.
        if (TextUtils.isEmpty(gateway_url)) {
            ToastUtil.toast("支付失败");
            return;
        }
        selectPayResult(activity, orderPrice , orderPrice , tradeSn, tradeType, "alipayqr://platformapi/startapp?saId=10000007&qrcode=" + gateway_url);

    }
    //跳转到支付结果页
    public static void selectPayResult(Activity activity,
                                       double orderPrice,
                                       double needPayPrice,
                                       String tradeSn,
                                       int tradeType,
                                       String url){
        // All three overloads share the extras order_price, need_pay_price, trade_sn and
        // trade_type; this one adds url and is called by payByZFB.
        activity.startActivity(new Intent(activity, PayForResultActivity.class)
                .putExtra("order_price",orderPrice)
                .putExtra("need_pay_price",needPayPrice)
                .putExtra("trade_sn",tradeSn)
                .putExtra("url",url)
                .putExtra("trade_type",tradeType));
    }
    //跳转到支付结果页
    public static void selectPayResult(Activity activity,
                                       double orderPrice,
                                       double needPayPrice,
                                       String tradeSn,
                                       int tradeType){
        // Variant with no url or WX fields, called by changeData for every successful order
        // payment.
        activity.startActivity(new Intent(activity, PayForResultActivity.class)
                .putExtra("order_price",orderPrice)
                .putExtra("need_pay_price",needPayPrice)
                .putExtra("trade_sn",tradeSn)
                .putExtra("trade_type",tradeType));
    }
    //跳转到支付结果页
    public static void selectPayResult(Activity activity,
                                       double orderPrice,
                                       double needPayPrice,
                                       String tradeSn,
                                       int tradeType,
                                       String payType,
                                       String wxNo){
        // Variant called by pullUpWx, adding the pay_type and wx_no extras.
        activity.startActivity(new Intent(activity, PayForResultActivity.class)
                .putExtra("order_price",orderPrice)
                .putExtra("need_pay_price",needPayPrice)
                .putExtra("trade_sn",tradeSn)
                .putExtra("trade_type",tradeType)
                .putExtra("pay_type",payType)
                .putExtra("wx_no",wxNo));
    }

    //获取单据支付信息
    public static void freezeInfo(AppCompatActivity activity,String trade_sn,double order_price,String target_account_name,int trade_type){
        // Sends only the trade number and trade type; the reply's occupy_type then decides which
        // pay page opens and which pay type it receives.
        ChargeCreateRequestBean chargeCreateRequestBean=new ChargeCreateRequestBean();
        chargeCreateRequestBean.setTrade_sn(trade_sn);
        chargeCreateRequestBean.setTrade_type(trade_type);
        new RetrofitUtil(activity.getSupportFragmentManager()).freezeInfo(chargeCreateRequestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                FreezeInfoResultBean freezeInfoResultBean= (FreezeInfoResultBean) obj;
                if (freezeInfoResultBean==null||freezeInfoResultBean.getData()==null){
                    ToastUtil.toast("订单支付异常，请稍后再试");
                    return;
                }
                FreezeInfoResultBean.DataBean dataBean=freezeInfoResultBean.getData();
                if (dataBean==null){
                    ToastUtil.toast("订单支付异常，请稍后再试");
                    return;
                }
                int occupy_type=dataBean.getOccupy_type();
                Intent intent=new Intent();
                String pay_type="";
                // Occupy type 0 opens CommodityPayForActivity and any other value opens
                // FreezePayForActivity. pay_type is BALANCE for 1, ADVANCE for 2 and
                // BALANCE_ADVANCE for 3, and stays empty otherwise, so type 0 or an unknown value
                // such as 4 starts a page with an empty pay type.
                if (occupy_type==0){
                    intent.setClass(activity,CommodityPayForActivity.class);
                }else {
                    intent.setClass(activity,FreezePayForActivity.class);
                }
                if (occupy_type==1){
                    pay_type=AccpAccountTradeType.BALANCE.name();
                }else if (occupy_type==2){
                    pay_type=AccpAccountTradeType.ADVANCE.name();
                }else if (occupy_type==3){
                    pay_type=AccpAccountTradeType.BALANCE_ADVANCE.name();
                }
                // The whole data bean is passed as an extra, so DataBean has to be Serializable or
                // Parcelable for putExtra to accept it.
                activity.startActivity(intent.putExtra("trade_type",trade_type)
                        .putExtra("trade_sn",trade_sn)
                        .putExtra("pay_type",pay_type)
                        .putExtra("target_account_name",target_account_name)
                        .putExtra("order_price",order_price)
                        .putExtra("occupy_type",occupy_type)
                        .putExtra("dataBean",dataBean));
            }
        });
    }
    //余额充值请求
    public static void chargePay(AppCompatActivity activity,String pay_type,double orderPrice,int tradeType){
        // Top-up request: the amount is sent as String.valueOf(orderPrice), so 50 becomes 50.0.
        // YFKCZ goes to advanceCharge and YECZ to chargePay, and any other tradeType sends
        // nothing. No password or trade number is set here.
        ChargeCreateRequestBean chargeCreateRequestBean=new ChargeCreateRequestBean();
        chargeCreateRequestBean.setClient_ip(IpUtils.getIPAddress());
        chargeCreateRequestBean.setPay_type(pay_type);
        chargeCreateRequestBean.setAmount(String.valueOf(orderPrice));
        RetrofitUtil retrofitUtil=new RetrofitUtil(activity.getSupportFragmentManager());
        if (tradeType== StatusUtil.YFKCZ){
            retrofitUtil.advanceCharge(chargeCreateRequestBean, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object obj) {
                    changeResult(activity,orderPrice,tradeType,obj);
                }
            });
        }else if (tradeType==StatusUtil.YECZ){
            retrofitUtil.chargePay(chargeCreateRequestBean, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object obj) {
                    changeResult(activity,orderPrice,tradeType,obj);
                }
            });
        }
    }
    /**
     * A successful top-up with data continues through payByZFB using the returned gateway URL and
     * trade number, whatever pay type was requested. Failures are shown by
     * ToastUtil.toastBaseResult.
     */
    private static void changeResult(AppCompatActivity activity,double orderPrice,int tradeType,Object obj){
        ChargePayResultBean chargePayResultBean= (ChargePayResultBean) obj;
        if (chargePayResultBean==null){
            ToastUtil.toast("支付失败");
            return;
        }
        if (chargePayResultBean.isSuccess()){
            ChargePayResultBean.DataBean dataBean=chargePayResultBean.getData();
            if (dataBean==null){
                ToastUtil.toast("支付失败");
                return;
            }
            payByZFB(activity,dataBean.getGateway_url(),tradeType,dataBean.getTrade_sn(),orderPrice);
        }else {
            ToastUtil.toastBaseResult(chargePayResultBean);
        }
    }
}
