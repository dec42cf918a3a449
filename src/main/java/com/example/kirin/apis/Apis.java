/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: one abstract method per call,
 * with no state or logic of its own. Retrofit builds the implementation at runtime. For each
 * method it reads the verb annotation and the relative path, then binds the arguments into the
 * request as query parameters, path segments, form fields, multipart parts or a body produced by
 * the configured converter. Each method returns an unexecuted Call whose response is decoded into
 * the named bean type, or left raw in the one ResponseBody case. The paths have no leading slash,
 * so they resolve against the base URL of the Retrofit instance, and nothing here enforces an
 * order between calls.
 */
package com.example.kirin.apis;

import com.example.kirin.bean.AccountInfoResultBean;
import com.example.kirin.bean.AccountSaveRequestBean;
import com.example.kirin.bean.AccountSaveResultBean;
import com.example.kirin.bean.AccountTaskResultBean;
import com.example.kirin.bean.ActivePageListResultBean;
import com.example.kirin.bean.ActivePageResultBean;
import com.example.kirin.bean.AddCartSkuResultBean;
import com.example.kirin.bean.AddressResultBean;
import com.example.kirin.bean.AddressesResultBean;
import com.example.kirin.bean.AdvanceBillResultBean;
import com.example.kirin.bean.AfterSaleResultBean;
import com.example.kirin.bean.AgentBrandResultBean;
import com.example.kirin.bean.AmountInfoResultBean;
import com.example.kirin.bean.AppPayBuyWXResultBean;
import com.example.kirin.bean.AppPayBuyZhiResultBean;
import com.example.kirin.bean.AppPayResultResultBean;
import com.example.kirin.bean.ApplyAfterSaleRequestBean;
import com.example.kirin.bean.ArticleResultBean;
import com.example.kirin.bean.AuthResultBean;
import com.example.kirin.bean.BandPhoneResultBean;
import com.example.kirin.bean.BankcardListResultBean;
import com.example.kirin.bean.BaseRequestBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.BrandResultBean;
import com.example.kirin.bean.BuslicenseUploadResultBean;
import com.example.kirin.bean.CarBrandAllResultBean;
import com.example.kirin.bean.CartAllSkuResultBean;
import com.example.kirin.bean.ChangePhoneResultBean;
import com.example.kirin.bean.ChargeCreateRequestBean;
import com.example.kirin.bean.ChargeCreateResultBean;
import com.example.kirin.bean.ChargePayResultBean;
import com.example.kirin.bean.CheckShopStatusResultBean;
import com.example.kirin.bean.ChectVersionResultBean;
import com.example.kirin.bean.ChildrenResultBean;
import com.example.kirin.bean.ClaimResultBean;
import com.example.kirin.bean.CompleteResultBean;
import com.example.kirin.bean.CouponCountResultBean;
import com.example.kirin.bean.CouponInfoResultBean;
import com.example.kirin.bean.CreateIouOrderResultBean;
import com.example.kirin.bean.CustomerResultBean;
import com.example.kirin.bean.DealerCmInfoResultBean;
import com.example.kirin.bean.DetailResultBean;
import com.example.kirin.bean.DictRequestBean;
import com.example.kirin.bean.DiscountInfoResultBean;
import com.example.kirin.bean.ElevenGoodsResultBean;
import com.example.kirin.bean.ExpressResultBean;
import com.example.kirin.bean.FitmentBudgetResultBean;
import com.example.kirin.bean.FreezeInfoResultBean;
import com.example.kirin.bean.FundQueryDetailResultBean;
import com.example.kirin.bean.FundQueryRequestBean;
import com.example.kirin.bean.FundQueryResultBean;
import com.example.kirin.bean.GoodsBuyTopResultBean;
import com.example.kirin.bean.GoodsCountInfoRequestBean;
import com.example.kirin.bean.GoodsCountResultBean;
import com.example.kirin.bean.GoodsSalesResultBean;
import com.example.kirin.bean.GoodsSearchResultBean;
import com.example.kirin.bean.GoodsSkuDetailPointResultBean;
import com.example.kirin.bean.GoodsSkuDetailResultBean;
import com.example.kirin.bean.GoodsSpuDetailResultBean;
import com.example.kirin.bean.GoodsStockResultBean;
import com.example.kirin.bean.HeadquartersOrderResultBean;
import com.example.kirin.bean.HistoryQueryRequestBean;
import com.example.kirin.bean.HistoryQueryResultBean;
import com.example.kirin.bean.HomeActiveListResultBean;
import com.example.kirin.bean.IDCardDistinguishResultBean;
import com.example.kirin.bean.InitPageRequestBean;
import com.example.kirin.bean.InitPageResultBean;
import com.example.kirin.bean.InstanceDocResultBean;
import com.example.kirin.bean.InstanceResultBean;
import com.example.kirin.bean.IntegralBillInfoRequestBean;
import com.example.kirin.bean.IntegralBillInfoResultBean;
import com.example.kirin.bean.IouAccountLimitInfoResultBean;
import com.example.kirin.bean.IouOrderResultBean;
import com.example.kirin.bean.IssueRequestBean;
import com.example.kirin.bean.JobListResultBean;
import com.example.kirin.bean.ListFileRequestBean;
import com.example.kirin.bean.ListFileResultBean;
import com.example.kirin.bean.ListFocusPictureResultBean;
import com.example.kirin.bean.ListIouAccountResultBean;
import com.example.kirin.bean.ListNoticeResultBean;
import com.example.kirin.bean.ListSelectTagsResultBean;
import com.example.kirin.bean.ListShopFundResultBean;
import com.example.kirin.bean.ListTypeResultBean;
import com.example.kirin.bean.LoginResultBean;
import com.example.kirin.bean.LogisticsResultBean;
import com.example.kirin.bean.MainShopApplyResultBean;
import com.example.kirin.bean.MainShopResultBean;
import com.example.kirin.bean.MembersListResultBean;
import com.example.kirin.bean.MonthListResultBean;
import com.example.kirin.bean.OperateDataResultBean;
import com.example.kirin.bean.OrderResultBean;
import com.example.kirin.bean.OrdersDetailResultBean;
import com.example.kirin.bean.OutBoundRequestBean;
import com.example.kirin.bean.OutWarehouseInfoResultBean;
import com.example.kirin.bean.PageDataResultBean;
import com.example.kirin.bean.PointNumResultBean;
import com.example.kirin.bean.PointShoppingResultBean;
import com.example.kirin.bean.PromotionsCatsListResultBean;
import com.example.kirin.bean.PromotionsGoodsInfoResultBean;
import com.example.kirin.bean.PromotionsGoodsListResultBean;
import com.example.kirin.bean.PublicityResultBean;
import com.example.kirin.bean.QLBRequestBean;
import com.example.kirin.bean.QueryPaymentResultBean;
import com.example.kirin.bean.RandomRequestBean;
import com.example.kirin.bean.RandomResultBean;
import com.example.kirin.bean.RankingResultBean;
import com.example.kirin.bean.RecordResultBean;
import com.example.kirin.bean.RepaymentOrderDetailInfoResultBean;
import com.example.kirin.bean.SaleDetailResultBean;
import com.example.kirin.bean.ScanFinallyInfoResultBean;
import com.example.kirin.bean.ScanOutboundResultBean;
import com.example.kirin.bean.ScannerSubmitResultBean;
import com.example.kirin.bean.SearchGoodsRequestBean;
import com.example.kirin.bean.SearchGoodsResultBean;
import com.example.kirin.bean.SearchShowRequestBean;
import com.example.kirin.bean.SearchSkuSaleAttrResultBean;
import com.example.kirin.bean.SearchSpuGoodsRequestBean;
import com.example.kirin.bean.SearchSpuGoodsResultBean;
import com.example.kirin.bean.SellEliteResultBean;
import com.example.kirin.bean.SellerBannerResultBean;
import com.example.kirin.bean.ShopDetailResultBean;
import com.example.kirin.bean.ShopFundInfoResultBean;
import com.example.kirin.bean.ShopInfoResultBean;
import com.example.kirin.bean.ShopListResultBean;
import com.example.kirin.bean.ShopPayResultBean;
import com.example.kirin.bean.ShopShowIndexInfoResultBean;
import com.example.kirin.bean.ShopTaskResultBean;
import com.example.kirin.bean.ShopTypeChangeInfoResultBean;
import com.example.kirin.bean.ShopTypeResultBean;
import com.example.kirin.bean.ShowIssueInfoResultBean;
import com.example.kirin.bean.ShowListResultBean;
import com.example.kirin.bean.ShowStatusResultBean;
import com.example.kirin.bean.SizeScanResultBean;
import com.example.kirin.bean.SkuIssueInfoFromDBResultBean;
import com.example.kirin.bean.StockEditRequestBean;
import com.example.kirin.bean.StoreAuditRequestBean;
import com.example.kirin.bean.StringDataResultBean;
import com.example.kirin.bean.SubmitFimentApplyRequestBean;
import com.example.kirin.bean.SubmitOrderResultBean;
import com.example.kirin.bean.SubmitShopFundRequestBean;
import com.example.kirin.bean.SubuserRequestBean;
import com.example.kirin.bean.TaskCompleteInfoResultBean;
import com.example.kirin.bean.TmOrderDetailResultBean;
import com.example.kirin.bean.TmOrderListResultBean;
import com.example.kirin.bean.UncertifiedOfferResultBean;
import com.example.kirin.bean.UnmatchResultBean;
import com.example.kirin.bean.UpImageResultBean;
import com.example.kirin.bean.ValidatePasswordResultBean;
import com.example.kirin.bean.VerifyRequestBean;
import com.example.kirin.bean.VerifySalesCountResultBean;
import com.example.kirin.bean.VerifySalesRequestBean;
import com.example.kirin.bean.VerifySalesResultBean;
import com.example.kirin.bean.WXTokenResultBean;
import com.example.kirin.bean.WorkBenchInfoResultBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods are sorted by name in character order (uppercase before lowercase, underscore after
 * letters), not grouped by feature. Related cart, wallet, order and shop calls therefore sit far
 * apart. Every returned Call can be executed or enqueued only once; running the same request again
 * needs clone() or a fresh call to the method.
 */
public interface Apis {
    /**
     * Decodes into the same AccountTaskResultBean as accountTask below. This GET sends no
     * parameters, while accountTask posts an integral_type.
     */
    @GET("account")
    Call<AccountTaskResultBean> account();

    //wallet - getAccountInfo
    @POST("accp/account/account/info")
    Call<AccountInfoResultBean> accountInfo();

    @POST("account/month/list")
    Call<MonthListResultBean> accountMonthList(@Query("integral_type") int integralType, @Query("month_start") String monthStart, @Query("month_end") String monthEnd);

    //获取绑卡验证码  /验重信息
    @POST("accp/account/pri/account/msg")
    Call<StringDataResultBean> accountMsg(@Query("phone") String phone);

    /**
     * Posts the AccountSaveRequestBean as the converted request body. Its path sits under
     * accp/account/pub, while the card binding and check calls use accp/account/pri.
     */
    @POST("accp/account/pub/account/save")
    Call<AccountSaveResultBean> accountSave(@Body AccountSaveRequestBean accountSaveRequestBean);

    //返点明细
    @POST("account/scan/detail")
    Call<MonthListResultBean> accountScanDetail(@Query("integral_type") int integralType, @Query("month") String month);

    /**
     * Carries only a query parameter, so Retrofit sends this POST with an empty request body.
     */
    @POST("account/task")
    Call<AccountTaskResultBean> accountTask(@Query("integral_type") int integralType);

    /**
     * Parameterless GET. activePageList and homeActiveList share the active-page prefix but each
     * decodes into its own bean.
     */
    @GET("active-page/list")
    Call<ActivePageResultBean> activePage();

    @GET("active-page/active_page_list")
    Call<ActivePageListResultBean> activePageList();


    @FormUrlEncoded
    @POST("members/addAddress")
    Call<BaseResultBean> addAddress(@FieldMap Map<String,Object> map);

    // 购物车
    @FormUrlEncoded
    @POST("trade/carts/addCartSku")
    Call<AddCartSkuResultBean> addCartSku(@FieldMap Map<String,Object> map);

    //知识库 - 增加文件查看量
    @GET("knowledge/addViewCount")
    Call<BaseResultBean> addViewCount(@Query("fileId") int fileId);

    /**
     * Paging uses page_no and page_size. Both are primitives, so both are always sent. The result
     * type is the same AddressesResultBean that listAddresses returns, although this path is the
     * apply-log list.
     */
    @GET("members/apply/log/list")
    Call<AddressesResultBean> addressApplyList(@Query("page_no") int pageNo, @Query("page_size") int pageSize);

    // 预付款 - 账单
    @POST("accp/trade/v2/advance/bill")
    Call<AdvanceBillResultBean> advanceBill(@Query("page_no") int pageNo, @Query("page_size") int pageSize);

    // 预付款 - 去充值
    @POST("accp/trade/v2/advance/charge")
    Call<ChargePayResultBean> advanceCharge(@Body ChargeCreateRequestBean chargeCreateRequestBean);

    /**
     * Parameterless POST; Retrofit supplies an empty body because a POST needs one.
     */
    @POST("shops/agent/brand")
    Call<AgentBrandResultBean> agentBrand();

    // 钱包总金额
    @POST("accp/account/account/amount/info")
    Call<AmountInfoResultBean> amountInfo();

    /**
     * Returns StringDataResultBean, the wrapper also reused by accountMsg, captchas,
     * foundPassword, shopfundStatus, orderIou, wxBind and wxBindQuery. The caller must know what
     * the carried string means for this path.
     */
    @GET("passport/android/flag")
    Call<StringDataResultBean> androidFlag();

    @GET("order/pay/app/{trade_type}/{sn}/{dealer_code}")
    Call<AppPayBuyZhiResultBean> appPay(@Path("trade_type") String tradeType, @Path("sn") String sn, @Path("dealer_code") String dealerCode, @Query("client_type") String clientType, @Query("pay_mode") String payMode);

    /**
     * ApplyAfterSaleRequestBean is also the body of applyFeedBack and fillInLogistics. A change to
     * that bean alters the body of all three calls.
     */
    @POST("after-sales-point/applyAfterSale")
    Call<StringDataResultBean> applyAfterSale(@Body ApplyAfterSaleRequestBean applyAfterSaleRequestBean);

    /**
     * Looks the record up by sn. getAfterSaleDetail looks it up by bill_no instead, and both
     * decode into SaleDetailResultBean, as ordersDetailPoint does.
     */
    @POST("after-sales-point/applyAfterSaleDetail")
    Call<SaleDetailResultBean> applyAfterSaleDetail(@Query("sn") String sn);

    @POST("after-sales-feedback/applyFeedBack")
    Call<BaseResultBean> applyFeedBack(@Body ApplyAfterSaleRequestBean applyAfterSaleRequestBean);

    /**
     * Both values travel in the query string of a GET. A null value simply omits its parameter.
     */
    @GET("members/issue/applyVerify")
    Call<BaseResultBean> applyVerify(@Query("img_url") String imgUrl, @Query("verify_code") String verifyCode);

    /**
     * area, depth and queryAreas all decode into AddressResultBean, so one parser serves the three
     * region sources.
     */
    @GET("query/area")
    Call<AddressResultBean> area();

    @GET("pages/article")
    Call<ArticleResultBean> article();

    //银行卡 - 确认银行卡绑定
    @POST("accp/account/pri/account/bank/binding")
    Call<BaseResultBean> bankBinding(@Query("bank_card_no") String bankCardNo, @Query("password") String password, @Query("phone") String phone, @Query("randomKey") String randomKey);

    //银行卡 - 提交验签
    @POST("accp/account/pri/account/bank/check")
    Call<BaseResultBean> bankCheck(@Query("bill_no") String billNo, @Query("password") String password, @Query("random_key") String randomKey, @Query("verify_code") String verifyCode);

    /**
     * Parameterless POST with an empty body; the card list comes back in BankcardListResultBean.
     */
    @POST("accp/account/bankcard/list")
    Call<BankcardListResultBean> bankcardList();

    /**
     * Card number, password and key all go into the query string. The key parameter is spelled
     * randomKey here and in bankBinding, but random_key in bankCheck, so the spelling has to match
     * each endpoint exactly.
     */
    @POST("accp/account/account/bankcard/unbind")
    Call<BaseResultBean> bankcardUnbind(@Query("bank_card_no") String bankCardNo, @Query("password") String password, @Query("randomKey") String randomKey);

    @Multipart
    @POST("shops/buslicenseUpload")
    Call<BuslicenseUploadResultBean> buslicenseUpload(@Part List<MultipartBody.Part> list);

    // 立即购买
    @FormUrlEncoded
    @POST("trade/carts/buyNow")
    Call<BaseResultBean> buyNow(@FieldMap Map<String,Object> map);

    /**
     * Identifies the batch by batch_no, the same parameter name that getOutWarehouseInfo sends.
     */
    @POST("scannerSubmit/cancel")
    Call<BaseResultBean> cancel(@Query("batch_no") String batchNo);

    /**
     * Cancels by bill_no through a GET query rather than a body.
     */
    @GET("after-sales-point/cancelAfterSaleBill")
    Call<BaseResultBean> cancelAfterSaleBill(@Query("bill_no") String billNo);

    // 普通订单：取消订单
    @FormUrlEncoded
    @POST("trade/orders/cancelAppOrder")
    Call<BaseResultBean> cancelOrder(@FieldMap Map<String,Object> map);

    /**
     * Both segments are required and percent-encoded. For example ("u1", "login") requests
     * captchas/u1/login, and a null in either throws IllegalArgumentException.
     */
    @GET("captchas/{uuid}/{scene}")
    Call<StringDataResultBean> captchas(@Path("uuid") String uuid, @Path("scene") String scene);

    /**
     * Same multipart shape as iDCardDistinguish and uploaders; it decodes into the same
     * IDCardDistinguishResultBean as iDCardDistinguish.
     */
    @Multipart
    @POST("shops/carNumCardDistinguish")
    Call<IDCardDistinguishResultBean> carNumCardDistinguish(@Part List<MultipartBody.Part> list);

    /**
     * way is passed as a query parameter and omitted when null. cartSkuChecked below uses the same
     * parameter and result bean on a separate path.
     */
    @GET("trade/carts/cartAllSku")
    Call<CartAllSkuResultBean> cartAllSku(@Query("way") String way);

    @GET("trade/carts/cartSkuChecked")
    Call<CartAllSkuResultBean> cartSkuChecked(@Query("way") String way);

    /**
     * Posts SubuserRequestBean, the same body type that subuser sends for registration.
     */
    @POST("members/u001")
    Call<BaseResultBean> changeMembers(@Body SubuserRequestBean subuserRequestBean);

    /**
     * One of ten methods here that post ChargeCreateRequestBean: advanceCharge, chargeCreate,
     * chargePay, freezeInfo, iouPay, passwordCheck, pointPay, queryPayment, shopPay and
     * validatePassword. Each endpoint receives whatever fields the caller filled in on the shared
     * bean.
     */
    @POST("accp/trade/shop/charge/create")
    Call<ChargeCreateResultBean> chargeCreate(@Body ChargeCreateRequestBean chargeCreateRequestBean);

    /**
     * Decodes into ChargePayResultBean, as advanceCharge does, although the two post to different
     * paths.
     */
    @POST("accp/trade/v2/shop/charge/pay")
    Call<ChargePayResultBean> chargePay(@Body ChargeCreateRequestBean chargeCreateRequestBean);

    //首页获取店铺显示状态
    @FormUrlEncoded
    @POST("shops/checkShopStatus")
    Call<CheckShopStatusResultBean> checkShopStatus(@FieldMap Map<String,String> map);

    /**
     * device_type is a String query, so passing null sends the request with no device_type at all.
     */
    @GET("common/common/checkVersion")
    Call<ChectVersionResultBean> checkVersion(@Query("device_type") String deviceType);

    /**
     * The whole sku_ids string fills a single path segment. Any '/' the caller puts into it is
     * encoded as %2F, so ids must be joined into one token. deleteCartSku takes its ids the same
     * way.
     */
    @POST("trade/carts/checkout/{sku_ids}")
    Call<BaseResultBean> checkout(@Path("sku_ids") String skuIds);

    /**
     * shopId is an Integer, not an int. A null value throws IllegalArgumentException when the
     * request is built, because path values must be non-null. Otherwise its toString fills the
     * segment: 12 gives integral/goods/categories/12/children.
     */
    @GET("integral/goods/categories/{shop_id}/children")
    Call<ChildrenResultBean> children(@Path("shop_id") Integer shopId);

    // 普通订单：清空失效的商品
    @POST("trade/carts/cleanCartSkus")
    Call<BaseResultBean> cleanCartSkus();

    /**
     * shop_audit_status is a primitive and always sent; remark is dropped when null.
     */
    @POST("figureshop/fitment/confirmEffect")
    Call<BaseResultBean> confirmEffect(@Query("remark") String remark, @Query("shop_audit_status") int shopAuditStatus);

    // 普通订单：确定收货
    @FormUrlEncoded
    @POST("trade/orders/confirmReceipt")
    Call<BaseResultBean> confirmReceipt(@FieldMap Map<String,Object> map);

    /**
     * All ids travel in one mc_ids string, so the caller decides how several ids are joined.
     */
    @POST("shops/couponApplyDate")
    Call<BaseResultBean> couponApplyDate(@Query("mc_ids") String mcIds);

    /**
     * order_ids is likewise one string holding all the order ids.
     */
    @POST("iou/createIouOrder")
    Call<CreateIouOrderResultBean> createIouOrder(@Query("order_ids") String orderIds);

    /**
     * Posts HistoryQueryRequestBean, the body type shared with historyQuery and queryDetail.
     */
    @POST("customer/sc")
    Call<CustomerResultBean> customer(@Body HistoryQueryRequestBean historyQueryRequestBean);

    /**
     * Sends both brand_code and brand_name as query parameters on an otherwise empty POST.
     */
    @POST("brand/cutBrand")
    Call<BaseResultBean> cutBrand(@Query("brand_code") String brandCode, @Query("brand_name") String brandName);

    /**
     * Parameterless GET whose answer is only the base result wrapper.
     */
    @GET("members/default/address")
    Call<BaseResultBean> defaultAddress();

    //个人消息+秀场店铺资金消息 删除秀场消息
    @POST("shops/show/delSearchShow")
    Call<BaseResultBean> delSearchShow(@Body SearchShowRequestBean searchShowRequestBean);

    /**
     * The id is a String path segment. editAddress and editDefaultAddress address the record by
     * the same id form.
     */
    @GET("members/deleteAddress/{id}")
    Call<BaseResultBean> deleteAddress(@Path("id") String id);

    // 普通订单：删除购物车指定商品
    @POST("trade/carts/deleteCartSku/{sku_ids}")
    Call<BaseResultBean> deleteCartSku(@Path("sku_ids") String skuIds);

    /**
     * Identifies the member by mobile in the query string of a GET.
     */
    @GET("members/d001")
    Call<BaseResultBean> deleteMembers(@Query("mobile") String mobile);

    /**
     * See area above for the shared AddressResultBean.
     */
    @GET("regions/depth")
    Call<AddressResultBean> depth();

    /**
     * Parameterless POST. It decodes into ShopDetailResultBean, as the three getShopDetail
     * variants and shopChangeApproval do.
     */
    @POST("shops/detailShopChange")
    Call<ShopDetailResultBean> detailShopChange();

    /**
     * All three ints are always sent. pointBuyNow takes num and sku_id as Strings instead, which
     * are dropped when null.
     */
    @POST("trade/carts/displaceBuyNow")
    Call<BaseResultBean> displaceBuyNow(@Query("activity_id") int activityId, @Query("num") int num, @Query("sku_id") int skuId);

    // 抵价劵 - 代金券激活
    @GET("members/issue/displaceCouponByVerifyCode")
    Call<BaseResultBean> displaceCouponByVerifyCode(@Query("seller_id") int sellerId, @Query("verify_code") String verifyCode);

    /**
     * Mixes a path id with form fields: the id stays in the URL while the map entries make up the
     * form-encoded body. The same null rule for map keys and values applies.
     */
    @FormUrlEncoded
    @POST("members/editAddress/{id}")
    Call<BaseResultBean> editAddress(@Path("id") String id, @FieldMap Map<String,Object> map);

    /**
     * Only the address id in the path is needed; no form body is sent.
     */
    @GET("members/editDefaultAddress/{id}")
    Call<BaseResultBean> editDefaultAddress(@Path("id") String id);

    /**
     * The int id is always present; num is dropped from the query when null.
     */
    @GET("express")
    Call<ExpressResultBean> express(@Query("id") int id, @Query("num") String num);

    //退货物流
    @POST("after-sales-point/fillInLogistics")
    Call<BaseResultBean> fillInLogistics(@Body ApplyAfterSaleRequestBean applyAfterSaleRequestBean);

    /**
     * shop_type is an int and always sent.
     */
    @POST("figureshop/fitment/findShopTaskByType")
    Call<ShopTaskResultBean> findShopTaskByType(@Query("shop_type") int shopType);

    /**
     * Parameterless GET returning the shared string wrapper.
     */
    @GET("accp/account/found/password")
    Call<StringDataResultBean> foundPassword();

    /**
     * Posts ChargeCreateRequestBean but decodes into its own FreezeInfoResultBean.
     */
    @POST("accp/trade/v2/order/freeze/info")
    Call<FreezeInfoResultBean> freezeInfo(@Body ChargeCreateRequestBean chargeCreateRequestBean);

    /**
     * Posts a FundQueryRequestBean. fundQueryDetail below then takes a single bill_no in the query
     * instead of a body.
     */
    @POST("accp/account/fund/query")
    Call<FundQueryResultBean> fundQuery(@Body FundQueryRequestBean fundQueryRequestBean);

    @POST("accp/account/fund/query/detail")
    Call<FundQueryDetailResultBean> fundQueryDetail(@Query("bill_no") String billNo);

    /**
     * Parameterless POST with an empty body.
     */
    @POST("shops/show/getADImgList")
    Call<PublicityResultBean> getADImgList();

    /**
     * Queries by bill_no; see applyAfterSaleDetail for the sn-based lookup into the same bean.
     */
    @POST("after-sales-point/getAfterSaleDetail")
    Call<SaleDetailResultBean> getAfterSaleDetail(@Query("bill_no") String billNo);

    /**
     * subId is a long, written out through its string form, so large ids keep every digit in the
     * query.
     */
    @GET("members/sub/getAuth")
    Call<AuthResultBean> getAuth(@Query("sub_id") long subId);

    /**
     * Parameterless POST returning the shared string wrapper.
     */
    @POST("accp/account/get/bankcardphone")
    Call<StringDataResultBean> getBankCardPhone();

    @POST("brand/getBrandList")
    Call<BrandResultBean> getBrandList();

    /**
     * coupon_type is a primitive int and always present.
     */
    @POST("shops/getCouponCount")
    Call<CouponCountResultBean> getCouponCount(@Query("coupon_type") int couponType);

    /**
     * Returns Call<ResponseBody>, so Retrofit skips the response converter and hands back the raw
     * body. The caller parses it itself and must close the ResponseBody to release the connection.
     */
    @POST("dict/getDictApp")
    Call<ResponseBody> getDictApp(@Body DictRequestBean dictRequestBean);

    /**
     * Form-encoded with string values. getDiscountInfo2 just below posts only integral_type as a
     * query parameter and decodes into the same bean.
     */
    @FormUrlEncoded
    @POST("shops/getDiscountInfo")
    Call<DiscountInfoResultBean> getDiscountInfo(@FieldMap Map<String,String> map);

    @POST("shops/getDiscountInfo2")
    Call<DiscountInfoResultBean> getDiscountInfo2(@Query("integral_type") int integralType);

    /**
     * shop_id is always sent. getDoubleElevenOrderList decodes into the same
     * ElevenGoodsResultBean.
     */
    @POST("members/integral/index/getDoubleElevenGoods")
    Call<ElevenGoodsResultBean> getDoubleElevenGoods(@Query("shop_id") int shopId);

    /**
     * The three ints are always sent, and spu_sn is dropped when null, which leaves a plain paged
     * list per shop.
     */
    @POST("members/integral/index/getDoubleElevenOrderList")
    Call<ElevenGoodsResultBean> getDoubleElevenOrderList(@Query("page_no") int pageNo, @Query("page_size") int pageSize, @Query("shop_id") int shopId, @Query("spu_sn") String spuSn);

    //获取店铺装修预算接口
    @POST("figureshop/fitment/getFitmentBudget")
    Call<FitmentBudgetResultBean> getFitmentBudget(@Query("id") int id);

    //普通商品Sku详情
    @GET("goods/getGoodsSkuDetail/{goods_id}")
    Call<GoodsSkuDetailResultBean> getGoodsSkuDetail(@Path("goods_id") String goodsId,@Query("shop_type") String shop_type);

    //积分商城商品Sku详情
    @GET("goods/getGoodsSkuDetail/{goods_id}")
    Call<GoodsSkuDetailPointResultBean> getGoodsSkuDetailPoint(@Path("goods_id") String goodsId, @Query("shop_type") String shop_type);

    //普通商品Spu详情
    @GET("goods/getGoodsSpuDetail/{goods_id}")
    Call<GoodsSpuDetailResultBean> getGoodsSpuDetail(@Path("goods_id") String goodsId);

    //获取点商首页数据
    @POST("members/integral/index/getIndexPage")
    Call<PointShoppingResultBean> getIndexPage();

    //QLB-现场单证 获取现场单证数据
    @POST("qlb/instanceDoc/getInstanceDoc")
    Call<InstanceDocResultBean> getInstanceDoc(@Query("bar_code") String barCode);

    //获取赊销额度等信息
    @POST("iouAccount/getIouAccountLimitInfo")
    Call<IouAccountLimitInfoResultBean> getIouAccountLimitInfo();

    /**
     * 获取会员当前积分
     */
    @POST("members/integral/index/getMemberIntegral")
    Call<PointNumResultBean> getMemberIntegral(@Query("member_id") int memberId);

    //经营数据
    @FormUrlEncoded
    @POST("shops/getOperateData")
    Call<OperateDataResultBean> getOperateData(@FieldMap Map<String,String> map);

    /**
     * Looks up the batch by batch_no, the same key that cancel sends.
     */
    @POST("shops/show/getOutWarehouseInfo")
    Call<OutWarehouseInfoResultBean> getOutWarehouseInfo(@Query("batch_no") String batchNo);

    /**
     * Three path segments plus a shop_type query. ("a", "b", "c", "d") requests
     * pages/getPageData/a/b/c?shop_type=d, and a null in any path argument throws before sending.
     */
    @GET("pages/getPageData/{client_type}/{page_type}/{brand}")
    Call<PageDataResultBean> getPageData(@Path("client_type") String clientType, @Path("page_type") String pageType, @Path("brand") String brand, @Query("shop_type") String shopType);

    /**
     * id is a String here, unlike the int ids elsewhere. getTaskCompleteInfo has the same shape
     * and result type on a different path.
     */
    @POST("shops/getQuaterCompleteInfo")
    Call<TaskCompleteInfoResultBean> getQuaterCompleteInfo(@Query("id") String id);

    /**
     * Posts a RandomRequestBean. Its path ends in /white, as validatePassword and queryPayment do.
     */
    @POST("pay/payManageAction/getRandom/white")
    Call<RandomResultBean> getRandom(@Body RandomRequestBean randomRequestBean);

    /**
     * id is an int and always sent.
     */
    @POST("customer/getScanFinallyInfo")
    Call<ScanFinallyInfoResultBean> getScanFinallyInfo(@Query("id") int id);

    //  扫码出库
    @POST("scanner/sc")
    Call<ScanOutboundResultBean> getScannerInfo(@Body OutBoundRequestBean outBoundRequestBean);

    /**
     * getShopDetail, getShopDetailNewShop and getShopDetailRecMsg take the same Map<String,String>
     * form and decode into ShopDetailResultBean; only the path differs.
     */
    @FormUrlEncoded
    @POST("shops/getShopDetail")
    Call<ShopDetailResultBean> getShopDetail(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("shops/getShopDetailNewShop")
    Call<ShopDetailResultBean> getShopDetailNewShop(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("shops/getShopDetailRecMsg")
    Call<ShopDetailResultBean> getShopDetailRecMsg(@FieldMap Map<String,String> map);

    /**
     * id is an int and always sent.
     */
    @POST("figureshop/shopfund/getShopFund")
    Call<ShopFundInfoResultBean> getShopFund(@Query("id") int id);

    /**
     * shop_id is an int and always sent.
     */
    @POST("shops/show/getShopShowIndexInfo")
    Call<ShopShowIndexInfoResultBean> getShopShowIndexInfo(@Query("shop_id") int shopId);

    /**
     * getShopTypeChangeInfo and getShopTypeChangeInfo2 both take no arguments and share
     * ShopTypeChangeInfoResultBean but live under different path prefixes.
     */
    @POST("shops/getShopTypeChangeInfo")
    Call<ShopTypeChangeInfoResultBean> getShopTypeChangeInfo();

    @POST("figureshop/change/getShopTypeChangeInfo2")
    Call<ShopTypeChangeInfoResultBean> getShopTypeChangeInfo2();

    /**
     * Parameterless POST. getShowIssueList decodes into the same SellerBannerResultBean.
     */
    @POST("shops/show/getShowIndexImg")
    Call<SellerBannerResultBean> getShowIndexImg();

    /**
     * Posts SearchShowRequestBean, the body shared by delSearchShow, getShowIssueInfo,
     * getShowIssueList, likeOrStore and searchShowList.
     */
    @POST("shops/show/getShowIssueInfo")
    Call<ShowIssueInfoResultBean> getShowIssueInfo(@Body SearchShowRequestBean searchShowRequestBean);

    @POST("shops/show/getShowIssueList")
    Call<SellerBannerResultBean> getShowIssueList(@Body SearchShowRequestBean searchShowRequestBean);

    /**
     * shop_id is an int and always sent.
     */
    @POST("members/integral/index/getShowStatus")
    Call<ShowStatusResultBean> getShowStatus(@Query("shop_id") int shopId);

    //商品本地信息
    @GET("goods/getSkuIssueInfoFromDB")
    Call<SkuIssueInfoFromDBResultBean> getSkuIssueInfoFromDB(@Query("issue_rule") String issueRule, @Query("seller_id") String sellerId, @Query("shop_type") String shopType);

    /**
     * Same String-id shape and TaskCompleteInfoResultBean as getQuaterCompleteInfo.
     */
    @POST("shops/getTaskCompleteInfo")
    Call<TaskCompleteInfoResultBean> getTaskCompleteInfo(@Query("id") String id);

    /**
     * Posts a VerifySalesRequestBean and decodes into VerifySalesResultBean.
     */
    @POST("members/issue/getVerifySalesApplyList")
    Call<VerifySalesResultBean> getVerifySalesApplyList(@Body VerifySalesRequestBean verifySalesRequestBean);

    /**
     * 验重 更换银行卡号  验证验证码
     */
    @GET("accp/account/pub/account/check")
    Call<BaseResultBean> getWalletCheck(@Query("phone") String phone, @Query("verify_code") String verifyCode);

    /**
     * 修改银行卡验证码
     */
    @GET("accp/account/pub/account/msg")
    Call<BaseResultBean> getWalletCode();

    /**
     * QLB-理赔单详情
     */
    @POST("qlb/instanceDoc/getclaim")
    Call<ClaimResultBean> getclaim(@Query("bar_code") String barCode);

    /**
     * Parameterless GET.
     */
    @GET("goods/buy")
    Call<GoodsBuyTopResultBean> goodsBuyTop();

    /**
     * shop_id is an int and always sent.
     */
    @POST("shops/scan/goods/count")
    Call<GoodsCountResultBean> goodsCount(@Query("shop_id") int shopId);

    /**
     * goodsCountInfo and goodsStock post the same GoodsCountInfoRequestBean to different paths and
     * decode into different beans.
     */
    @POST("shops/scan/goods/count/info")
    Call<DetailResultBean> goodsCountInfo(@Body GoodsCountInfoRequestBean goodsCountInfoRequestBean);

    @POST("shops/scan/goods/stock")
    Call<GoodsStockResultBean> goodsStock(@Body GoodsCountInfoRequestBean goodsCountInfoRequestBean);

    //历史单
    @POST("history/query")
    Call<HistoryQueryResultBean> historyQuery(@Body HistoryQueryRequestBean historyQueryRequestBean);

    /**
     * Parameterless GET under the active-page prefix.
     */
    @GET("active-page/home_active_list")
    Call<HomeActiveListResultBean> homeActiveList();

    //身份证识别
    @Multipart
    @POST("shops/iDCardDistinguish")
    Call<IDCardDistinguishResultBean> iDCardDistinguish(@Part List<MultipartBody.Part> list);

    //店铺装修首页
    @POST("figureshop/fitment/initPage")
    Call<InitPageResultBean> initPage(@Body InitPageRequestBean initPageRequestBean);

    //cancel iou order - 取消赊销订单
    @POST("iou/iouOrder/cancel")
    Call<IouOrderResultBean> iouOrderCancel(@Query("iou_order_sn") String iouOrderSn);

    /**
     * Posts ChargeCreateRequestBean. It shares ShopPayResultBean with pointPay and shopPay.
     */
    @POST("accp/trade/v2/shop/iouPay")
    Call<ShopPayResultBean> iouPay(@Body ChargeCreateRequestBean chargeCreateRequestBean);

    /**
     * Posts an IssueRequestBean and returns only the base wrapper.
     */
    @POST("shops/show/issue")
    Call<BaseResultBean> issue(@Body IssueRequestBean issueRequestBean);

    /**
     * Form-encoded login. Each map entry becomes a field, and a null value is rejected when the
     * request is built. It decodes into LoginResultBean, as loginBindMobile and the login_* calls
     * do.
     */
    @FormUrlEncoded
    @POST("passport/login01")
    Call<LoginResultBean> jglogin(@FieldMap Map<String,String> map);

    /**
     * Parameterless POST.
     */
    @POST("accp/account/job/list")
    Call<JobListResultBean> jobList();

    /**
     * Posts the shared SearchShowRequestBean; see getShowIssueInfo.
     */
    @POST("shops/show/likeOrStore")
    Call<BaseResultBean> likeOrStore(@Body SearchShowRequestBean searchShowRequestBean);

    /**
     * Takes no arguments, unlike listFocusPicture, which sends client_type. Both decode into
     * ListFocusPictureResultBean.
     */
    @GET("focus-pictures/listActivityFocusPicture")
    Call<ListFocusPictureResultBean> listActivityFocusPicture();

    /**
     * Same AddressesResultBean as addressApplyList, but without paging.
     */
    @GET("members/listAddresses")
    Call<AddressesResultBean> listAddresses();

    /**
     * status, page_no and page_size are ints, so all three are always sent.
     */
    @GET("trade/orders/listAdvanceOrder")
    Call<HeadquartersOrderResultBean> listAdvanceOrder(@Query("status") int status, @Query("page_no") int pageNo, @Query("page_size") int pageSize);

    //退货订单列表
    @GET("after-sales-point/listAfterSale")
    Call<AfterSaleResultBean> listAfterSale(@Query("page_no") int pageNo, @Query("page_size") int pageSize);

    /**
     * BaseRequestBean is the body of seven list calls here: listConfirmRepaymentOrderInfo,
     * listIouAccountFlowInfo, listIouAccountLimitAdjustInfo, listIouOrder, listMonthShopFund,
     * listRepaidOrderInfo and listRepaymentOrderDetailInfo.
     */
    @POST("iouAccount/listConfirmRepaymentOrderInfo")
    Call<ListIouAccountResultBean> listConfirmRepaymentOrderInfo(@Body BaseRequestBean baseRequestBean);

    /**
     * listCouponInfo and listCouponInfoPage take string maps.
     */
    @FormUrlEncoded
    @POST("shops/listCouponInfo")
    Call<CouponInfoResultBean> listCouponInfo(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("shops/listCouponInfoPage")
    Call<CouponInfoResultBean> listCouponInfoPage(@FieldMap Map<String,String> map);

    /**
     * Takes Map<String,Object>, so each value is turned into text per entry: an Integer 3 becomes
     * the field value "3".
     */
    @FormUrlEncoded
    @POST("shops/listCouponInfoPage2")
    Call<CouponInfoResultBean> listCouponInfoPage2(@FieldMap Map<String,Object> map);

    /**
     * Form-encoded with string values; null keys or values throw when the request is built.
     */
    @FormUrlEncoded
    @POST("shops/listDealerCmInfo")
    Call<DealerCmInfoResultBean> listDealerCmInfo(@FieldMap Map<String,String> map);

    //退货物流
    @POST("after-sales-point/listExpress")
    Call<LogisticsResultBean> listExpress(@Query("source_order_sn") String sourceOrderSn);

    /**
     * Posts a ListFileRequestBean. addViewCount counts views by an int fileId.
     */
    @POST("knowledge/listFile")
    Call<ListFileResultBean> listFile(@Body ListFileRequestBean listFileRequestBean);

    //获取最新轮播图
    @GET("focus-pictures/listFocusPicture")
    Call<ListFocusPictureResultBean> listFocusPicture(@Query("client_type") String clientType);

    //QLB-现场单证 查询现场单证列表
    @POST("qlb/instanceDoc/listInstanceDoc")
    Call<InstanceResultBean> listInstanceDoc(@Body QLBRequestBean qlbRequestBean);

    //QLB-现场单证 查询现场各单证数量
    @POST("qlb/instanceDoc/listInstanceDocCount")
    Call<VerifySalesCountResultBean> listInstanceDocCount(@Body QLBRequestBean qlbRequestBean);

    // 日明细
    @FormUrlEncoded
    @POST("shops/listIntegralBillInfo")
    Call<IntegralBillInfoResultBean> listIntegralBillInfo(@FieldMap Map<String,String> map);

    //返点明细
    @POST("shops/listIntegralBillInfo2")
    Call<IntegralBillInfoResultBean> listIntegralBillInfo2(@Body IntegralBillInfoRequestBean integralBillInfoRequestBean);

    /**
     * Posts the shared BaseRequestBean; see listConfirmRepaymentOrderInfo.
     */
    @POST("iouAccount/listIouAccountFlowInfo")
    Call<ListIouAccountResultBean> listIouAccountFlowInfo(@Body BaseRequestBean baseRequestBean);

    @POST("iouAccount/listIouAccountLimitAdjustInfo")
    Call<ListIouAccountResultBean> listIouAccountLimitAdjustInfo(@Body BaseRequestBean baseRequestBean);

    /**
     * Same body type as the other account list calls, but decodes into IouOrderResultBean, as
     * iouOrderCancel does.
     */
    @POST("iouAccount/listIouOrder")
    Call<IouOrderResultBean> listIouOrder(@Body BaseRequestBean baseRequestBean);

    //店铺资金，日明细 - 获取资金变动信息
    @POST("shops/listMonthBillInfo2")
    Call<IntegralBillInfoResultBean> listMonthBillInfo(@Body IntegralBillInfoRequestBean integralBillInfoRequestBean);

    //店铺资金，月明细 - 获取月份列表
    @POST("shops/listMonthShopFund")
    Call<IntegralBillInfoResultBean> listMonthShopFund(@Body BaseRequestBean baseRequestBean);

    //消息管理
    @GET("members/member-nocice-logs/listNotice")
    Call<ListNoticeResultBean> listNotice(@Query("page_no") int pageNo, @Query("page_size") int pageSize);

    // 普通订单：查询全部订单
    @GET("trade/orders/listOrder")
    Call<OrderResultBean> listOrder(@Query("key_words") String keyWords, @Query("order_status") String orderStatus, @Query("order_type") String orderType, @Query("page_no") int pageNo, @Query("page_size") int pageSize);

    //已还款列表
    @POST("iouAccount/listRepaidOrderInfo")
    Call<ListIouAccountResultBean> listRepaidOrderInfo(@Body BaseRequestBean baseRequestBean);

    //待还款列表
    @POST("iouAccount/listRepaymentOrderDetailInfo")
    Call<RepaymentOrderDetailInfoResultBean> listRepaymentOrderDetailInfo(@Body BaseRequestBean baseRequestBean);

    /**
     * type is an int and always sent.
     */
    @POST("shops/listSelectTags")
    Call<ListSelectTagsResultBean> listSelectTags(@Query("type") int type);

    //通过状态查询店铺申请
    @POST("figureshop/shopfund/listShopFund")
    Call<ListShopFundResultBean> listShopFund(@Query("page_no") int pageNo, @Query("page_size") int pageSize);

    //获取知识库分类
    @POST("knowledge/listType")
    Call<ListTypeResultBean> listType();

    /**
     * 获取核销数据
     */
    @POST("qlb/instanceDoc/listVerifySales")
    Call<InstanceResultBean> listVerifySales(@Body QLBRequestBean qlbRequestBean);

    //QLB-现场单证 获取核销单证数量
    @POST("qlb/instanceDoc/listVerifySalesCount")
    Call<VerifySalesCountResultBean> listVerifySalesCount();

    //绑定手机号接口
    @GET("passport/login/bind/{mobile}")
    Call<LoginResultBean> loginBindMobile(@Path("mobile") String mobile, @Query("openid") String openid, @Query("wechat") String wechat);

    //登录接口
    @GET("passport/login/bind/wx")
    Call<WXTokenResultBean> loginWx(@Query("code") String code);

    //登录接口-app版
    @GET("passport/login_android")
    Call<LoginResultBean> login_android(@Query("mobile") String mobile, @Query("password") String password, @Query("uuid") String uuid);

    //登录接口-ios版
    @GET("passport/login_iso")
    Call<LoginResultBean> login_iso(@Query("mobile") String mobile, @Query("password") String password, @Query("uuid") String uuid);

    //登录接口-ios版
    @GET("passport/login_iso02")
    Call<LoginResultBean> login_iso02(@Query("mobile") String mobile, @Query("sms") String sms, @Query("uuid") String uuid);

    /**
     * mainshop and mainshopHistory both decode into MainShopResultBean from different paths.
     */
    @GET("mainshop")
    Call<MainShopResultBean> mainshop();

    /**
     * mainshopApply (GET, paged log) and mainshopapply (POST, sends dept_id and dept_name) differ
     * only in the case of one letter, yet they call different endpoints.
     */
    @GET("mainshop/apply/log")
    Call<MainShopApplyResultBean> mainshopApply(@Query("page_no") int pageNo, @Query("page_size") int pageSize);

    @GET("mainshop/history")
    Call<MainShopResultBean> mainshopHistory();

    @POST("mainshop/apply")
    Call<BaseResultBean> mainshopapply(@Query("dept_id") int deptId, @Query("dept_name") String deptName);

    /**
     * Parameterless GET returning MembersListResultBean.
     */
    @GET("members/r001")
    Call<MembersListResultBean> membersList();

    //配货管理
    @FormUrlEncoded
    @POST("trade/orders/notMatch/order")
    Call<UnmatchResultBean> notMatchOrder(@FieldMap Map<String,Object> map);

    /**
     * Sends order_sn as a query parameter on a POST.
     */
    @POST("tm/notice")
    Call<BaseResultBean> notice(@Query("order_sn") String orderSn);

    // 查询支付信息-赊销资金支付成功通知
    @GET("order/pay/app/iou/{memberid}/{sn}")
    Call<StringDataResultBean> orderIou(@Path("memberid") String memberId, @Path("sn") String sn);

    /**
     * trade_type and sn fill the path; client_type, dealer_code and pay_mode are query parameters
     * dropped when null.
     */
    @GET("order/pay/order/pay/query/{trade_type}/{sn}")
    Call<AppPayResultResultBean> orderPayQuery(@Path("trade_type") String tradeType, @Path("sn") String sn, @Query("client_type") String clientType, @Query("dealer_code") String dealerCode, @Query("pay_mode") String payMode);

    /**
     * fee is a String placed into the path as written. ("T", "S", "1.50", "android", null, null)
     * requests order/pay/wx/T/S/1.50?client_type=android.
     */
    @GET("order/pay/wx/{trade_type}/{sn}/{fee}")
    Call<AppPayBuyWXResultBean> orderPayWx(@Path("trade_type") String tradeType, @Path("sn") String sn, @Path("fee") String fee, @Query("client_type") String clientType, @Query("dealer_code") String dealerCode, @Query("pay_mode") String payMode);

    //普通订单：订单详情
    @GET("trade/orders/detail/{order_sn}")
    Call<OrdersDetailResultBean> ordersDetail(@Path("order_sn") String orderSn);

    //积分订单：订单详情
    @GET("trade/orders/detail/{order_sn}")
    Call<SaleDetailResultBean> ordersDetailPoint(@Path("order_sn") String orderSn);

    /**
     * mobile fills the path; sms_code and uuid are query parameters.
     */
    @GET("passport/login/{mobile}")
    Call<BandPhoneResultBean> passportLogin(@Path("mobile") String mobile, @Query("sms_code") String smsCode, @Query("uuid") String uuid);

    /**
     * Posts the shared ChargeCreateRequestBean.
     */
    @POST("accp/account/found/password/check")
    Call<BaseResultBean> passwordCheck(@Body ChargeCreateRequestBean chargeCreateRequestBean);

    /**
     * Both paging ints are always sent.
     */
    @POST("members/list/phone/change")
    Call<ChangePhoneResultBean> phoneChange(@Query("page_no") int pageNo, @Query("page_size") int pageSize);

    /**
     * phone and verify_code go into the query string of the POST.
     */
    @POST("members/phone/change/submit")
    Call<BaseResultBean> phoneSubmit(@Query("phone") String phone, @Query("verify_code") String verifyCode);

    /**
     * activity_id is always sent; num and sku_id are Strings and dropped when null.
     */
    @POST("trade/carts/pointBuyNow")
    Call<BaseResultBean> pointBuyNow(@Query("activity_id") int activityId, @Query("num") String num, @Query("sku_id") String skuId);

    // 立即支付
    @POST("accp/trade/v2/shop/pointPay")
    Call<ShopPayResultBean> pointPay(@Body ChargeCreateRequestBean chargeCreateRequestBean);

    /**
     * 获取当前选中商品的分类
     */
    @GET("promotions/exchange/cats/list")
    Call<PromotionsCatsListResultBean> promotionsCatsList();

    //点商 - 活动规则   获取商品详情
    @GET("promotions/goods/{goods_id}")
    Call<PromotionsGoodsInfoResultBean> promotionsGoodsInfo(@Path("goods_id") int goods_id);

    //获取分类下积分商城商品列表
    @GET("promotions/exchange/goods/list")
    Call<PromotionsGoodsListResultBean> promotionsGoodsList(@Query("cat_id") int catId, @Query("goods_name") String goodsName, @Query("page_no") int pageNo, @Query("page_size") int pageSize);

    @GET("commonController/queryAreas")
    Call<AddressResultBean> queryAreas(@Query("") String value);

    //扫码推送订单
    @POST("history/queryDetail")
    Call<ScannerSubmitResultBean> queryDetail(@Body HistoryQueryRequestBean historyQueryRequestBean);

    /**
     * Posts ChargeCreateRequestBean to a /white path.
     */
    @POST("pay/payTradeAction/queryPayment/white")
    Call<QueryPaymentResultBean> queryPayment(@Body ChargeCreateRequestBean chargeCreateRequestBean);

    /**
     * shop_id is an int and always sent.
     */
    @POST("shops/scan/sell/record")
    Call<RecordResultBean> record(@Query("shop_id") int shopId);

    /**
     * Paging is passed as Strings here, so a null page_no or page_size omits that parameter,
     * unlike the int paging elsewhere.
     */
    @GET("trade/goods/saleGoodsList/{goods_id}")
    Call<GoodsSalesResultBean> saleGoodsList(@Path("goods_id") String goodsId, @Query("page_no") String pageNo, @Query("page_size") String pageSize);

    /**
     * scanSubmit and scannerSubmit post the same OutBoundRequestBean as getScannerInfo and decode
     * into ScannerSubmitResultBean.
     */
    @POST("tm/scanSubmit")
    Call<ScannerSubmitResultBean> scanSubmit(@Body OutBoundRequestBean outBoundRequestBean);

    @POST("scannerSubmit/in")
    Call<ScannerSubmitResultBean> scannerSubmit(@Body OutBoundRequestBean outBoundRequestBean);

    // 商品搜索
    @GET("goods/search/searchCarBrandAll")
    Call<CarBrandAllResultBean> searchCarBrandAll(@Query("querys") String querys);

    /**
     * searchCarModelAll and searchCarTypeAll each take one String filter, dropped when null, and
     * share CarBrandAllResultBean with searchCarBrandAll.
     */
    @GET("goods/search/searchCarModelAll")
    Call<CarBrandAllResultBean> searchCarModelAll(@Query("cat_series") String catSeries);

    @GET("goods/search/searchCarTypeAll")
    Call<CarBrandAllResultBean> searchCarTypeAll(@Query("car_brand") String carBrand);

    /**
     * Parameterless GET.
     */
    @GET("goods/search/search")
    Call<GoodsSearchResultBean> searchHistory();

    //直播列表查询
    @POST("shops/show/searchShowList")
    Call<ShowListResultBean> searchShowList(@Body SearchShowRequestBean searchShowRequestBean);

    /**
     * A List query expands into one activity_id_list parameter per element: [1, 2] gives
     * activity_id_list=1&activity_id_list=2. An empty list adds nothing, and null elements are
     * skipped.
     */
    @GET("goods/search/searchSkuSaleAttr")
    Call<SearchSkuSaleAttrResultBean> searchSkuSaleAttr(@Query("activity_id_list") List<Integer> activityIdList, @Query("brand") String brand, @Query("shop_type") String shopType, @Query("sort") String sort);

    /**
     * Overloads searchSpuGoods. Java picks this version for a SearchGoodsRequestBean argument,
     * posting to integral/goods/search/searchSpuGoods. A SearchSpuGoodsRequestBean picks the other
     * version, which posts to goods/search/searchSpuGoods. A bare null argument does not compile
     * because the call would be ambiguous.
     */
    @POST("integral/goods/search/searchSpuGoods")
    Call<SearchGoodsResultBean> searchSpuGoods(@Body SearchGoodsRequestBean searchGoodsRequestBean);

    //商品搜索
    @POST("goods/search/searchSpuGoods")
    Call<SearchSpuGoodsResultBean> searchSpuGoods(@Body SearchSpuGoodsRequestBean searchSpuGoodsRequestBean);

    /**
     * shop_id is an int and always sent.
     */
    @POST("shops/scan/sell/elite")
    Call<SellEliteResultBean> sellElite(@Query("shop_id") int shopId);

    /**
     * 获取短信 - 修改手机号 - 第一步
     */
    @POST("members/phone/sendMsg")
    Call<BaseResultBean> sendMsg(@Query("phone") String phone);

    //发送验证码接口
    @POST("passport/login_ios/smscode/{mobile}")
    Call<BaseResultBean> sendSmscode(@Path("mobile") String mobile, @Query("uuid") String uuid);

    /**
     * addressId fills the path: 42 gives trade/checkout-params/setOrderAddressId/42.
     */
    @POST("trade/checkout-params/setOrderAddressId/{address_id}")
    Call<BaseResultBean> setAddressId(@Path("address_id") int addressId);

    //设定用户赊销使用协议
    @POST("iou/setUserIouAgreement")
    Call<BaseResultBean> setUserIouAgreement();

    //申请入驻认证(原来接口)
    @POST("shops/apply/shopAuth")
    Call<BaseResultBean> shopAuth(@Body StoreAuditRequestBean storeAuditRequestBean);

    //申请入驻认证(新接口)
    @POST("shops/apply/shopAuth2")
    Call<BaseResultBean> shopAuth2(@Body StoreAuditRequestBean storeAuditRequestBean);

    /**
     * Posts StoreAuditRequestBean, also the body of shopAuth and shopAuth2, but decodes into
     * ShopDetailResultBean.
     */
    @POST("shops/shopChangeApproval")
    Call<ShopDetailResultBean> shopChangeApproval(@Body StoreAuditRequestBean storeAuditRequestBean);

    /**
     * shop_id is a String here, so null omits it.
     */
    @POST("shops/shopInfo")
    Call<ShopInfoResultBean> shopInfo(@Query("shop_id") String shopId);

    /**
     * 获取商家店铺信息列表
     */
    @POST("shops/shopList")
    Call<ShopListResultBean> shopList(@Query("name") String name, @Query("order") String order, @Query("time_order") String timeOrder, @Query("page_no") int pageNo, @Query("page_size") int pageSize);

    /**
     * 店铺-钱包-充值-去支付
     */
    @POST("accp/trade/v2/shop/normalPay")
    Call<ShopPayResultBean> shopPay(@Body ChargeCreateRequestBean chargeCreateRequestBean);

    /**
     * shop_type_group is dropped when null.
     */
    @GET("shop/type")
    Call<ShopTypeResultBean> shopType(@Query("shop_type_group") String shopTypeGroup);

    /**
     * Parameterless POST returning the shared string wrapper.
     */
    @POST("figureshop/shopfund/getStatus")
    Call<StringDataResultBean> shopfundStatus();

    /**
     * page_no, page_size and shop_id are ints and always sent; size and month are dropped when
     * null.
     */
    @POST("shops/scan/size/scan")
    Call<SizeScanResultBean> sizeScan(@Query("page_no") int pageNo, @Query("page_size") int pageSize, @Query("shop_id") int shopId, @Query("size") String size, @Query("month") String month);

    /**
     * Form-encoded with string values.
     */
    @FormUrlEncoded
    @POST("shopBase/sms")
    Call<BaseResultBean> sms(@FieldMap Map<String,String> map);

    //注册获取验证码
    @POST("passport/register/smscode")
    Call<BaseResultBean> smscode(@Query("mobile") String mobile);

    /**
     * Posts a StockEditRequestBean.
     */
    @POST("shops/scan/goods/stock/edit")
    Call<BaseResultBean> stockEdit(@Body StockEditRequestBean stockEditRequestBean);

    //re bank - 重绑银行卡（验证）
    @POST("accp/account/pri/account/submit/binding")
    Call<BaseResultBean> submitBinding(@Query("bank_card_no") String bankCardNo, @Query("bill_no") String billNo, @Query("phone") String phone, @Query("verify_code") String verifyCode);

    /**
     * All three are Strings; any that is null is left out of the query.
     */
    @POST("trade/submitDisplaceOrder")
    Call<SubmitOrderResultBean> submitDisplaceOrder(@Query("client") String client, @Query("user_displace_coupon_ids") String userDisplaceCouponIds, @Query("way") String way);

    /**
     * Posts a SubmitFimentApplyRequestBean.
     */
    @POST("figureshop/fitment/submitFimentApply")
    Call<BaseResultBean> submitFimentApply(@Body SubmitFimentApplyRequestBean submitFimentApplyRequestBean);

    // 普通订单：提交结算
    @FormUrlEncoded
    @POST("trade/submitOrder")
    Call<SubmitOrderResultBean> submitOrder(@FieldMap Map<String,Object> map);

    /**
     * Posts a SubmitShopFundRequestBean.
     */
    @POST("figureshop/shopfund/submitShopFund")
    Call<BaseResultBean> submitShopFund(@Body SubmitShopFundRequestBean submitShopFundRequestBean);

    /**
     * Sends only shop_type. submitShopTypeChange2 below also sends shop_task_m and posts under
     * figureshop/change.
     */
    @POST("shops/submitShopTypeChange")
    Call<BaseResultBean> submitShopTypeChange(@Query("shop_type") int shopType);

    @POST("figureshop/change/submitShopTypeChange2")
    Call<BaseResultBean> submitShopTypeChange2(@Query("shop_type") int shopType, @Query("shop_task_m") String shopTaskM);

    /**
     * 注册 - 填写密码
     */
    @POST("passport/register/subuser")
    Call<BaseResultBean> subuser(@Body SubuserRequestBean subuserRequestBean);

    /**
     * targetComplete and targetPage both key on an int shop_id but decode into different beans.
     */
    @POST("shops/targetComplete")
    Call<CompleteResultBean> targetComplete(@Query("shop_id") int shopId);

    @POST("shops/targetPage")
    Call<RankingResultBean> targetPage(@Query("shop_id") int shopId);

    /**
     * order_sn is dropped when null.
     */
    @POST("tm/tmOrderDetail")
    Call<TmOrderDetailResultBean> tmOrderDetail(@Query("order_sn") String orderSn);

    /**
     * key is dropped when null; both paging ints are always sent.
     */
    @POST("tm/tmOrderList")
    Call<TmOrderListResultBean> tmOrderList(@Query("key") String key, @Query("page_no") int pageNo, @Query("page_size") int pageSize);

    /**
     * trade_sn goes into the query string.
     */
    @POST("trade/head/pay")
    Call<BaseResultBean> tradeHeadPay(@Query("trade_sn") String tradeSn);

    /**
     * Parameterless POST.
     */
    @POST("shops/uncertifiedOffer")
    Call<UncertifiedOfferResultBean> uncertifiedOffer();

    // 普通订单：更新购物车商品的选择状态
    @FormUrlEncoded
    @POST("trade/carts/updateAllSkuCheckedStatu")
    Call<BaseResultBean> updateAllSkuCheckedStatu(@FieldMap Map<String,Object> map);

    // 普通订单：更新购物车指定商品信息
    @FormUrlEncoded
    @POST("trade/carts/updateCartSku/{sku_id}")
    Call<BaseResultBean> updateCartSku(@Path("sku_id") String skuId, @FieldMap Map<String,Object> map);

    // 普通订单：更新购物车指定商家状态
    @FormUrlEncoded
    @POST("trade/carts/updateSellerAllCheckedStatu/{seller_id}")
    Call<BaseResultBean> updateSellerAllCheckedStatu(@Path("seller_id") String sellerId, @FieldMap Map<String,Object> map);

    /**
     * Same multipart shape as buslicenseUpload: each caller-built part is sent as is.
     */
    @Multipart
    @POST("uploaders")
    Call<UpImageResultBean> uploaders(@Part List<MultipartBody.Part> list);

    /**
     * Posts ChargeCreateRequestBean to a /white path and decodes into ValidatePasswordResultBean.
     */
    @POST("pay/payManageAction/validatePassword/white")
    Call<ValidatePasswordResultBean> validatePassword(@Body ChargeCreateRequestBean chargeCreateRequestBean);

    /**
     * Posts a VerifyRequestBean and returns only the base wrapper.
     */
    @POST("tm/verify")
    Call<BaseResultBean> verify(@Body VerifyRequestBean verifyRequestBean);

    /**
     * Parameterless POST.
     */
    @POST("shops/workBenchInfo")
    Call<WorkBenchInfoResultBean> workBenchInfo();


    /**
     * Parameterless GET. wxBindQuery below sends wx_no and decodes into the same string wrapper.
     */
    @GET("accp/trade/v2/wx/bind")
    Call<StringDataResultBean> wxBind();


    @GET("accp/trade/v2/wx/bind/query")
    Call<StringDataResultBean> wxBindQuery(@Query("wx_no") String wxNo);
}
