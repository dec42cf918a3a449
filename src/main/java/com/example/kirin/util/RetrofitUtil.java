/*
 * Wraps a Retrofit client so that screens can call a long list of server endpoints with one line
 * each and get the decoded result back through one listener. Each public request method first
 * calls setListener, which stores the listener and shows a loading dialog when a FragmentManager
 * was supplied. It then gets a Call from the Apis proxy and enqueues it with one of two shared
 * callbacks. The callbacks dismiss the dialog and check the HTTP status and the body's own code.
 * Depending on the result they pass it to the listener, show a toast, or post a login-again
 * MessageEvent on the default EventBus. The listener, dialog and dialog flag are instance fields,
 * so all requests made through one instance share them.
 */
package com.example.kirin.util;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.example.kirin.apis.Apis;
import com.example.kirin.bean.AccountSaveRequestBean;
import com.example.kirin.bean.ApplyAfterSaleRequestBean;
import com.example.kirin.bean.BaseRequestBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.ChargeCreateRequestBean;
import com.example.kirin.bean.DictRequestBean;
import com.example.kirin.bean.FundQueryRequestBean;
import com.example.kirin.bean.GoodsCountInfoRequestBean;
import com.example.kirin.bean.HistoryQueryRequestBean;
import com.example.kirin.bean.InitPageRequestBean;
import com.example.kirin.bean.IntegralBillInfoRequestBean;
import com.example.kirin.bean.IssueRequestBean;
import com.example.kirin.bean.ListFileRequestBean;
import com.example.kirin.bean.OutBoundRequestBean;
import com.example.kirin.bean.QLBRequestBean;
import com.example.kirin.bean.RandomRequestBean;
import com.example.kirin.bean.SearchGoodsRequestBean;
import com.example.kirin.bean.SearchShowRequestBean;
import com.example.kirin.bean.SearchSpuGoodsRequestBean;
import com.example.kirin.bean.StockEditRequestBean;
import com.example.kirin.bean.StoreAuditRequestBean;
import com.example.kirin.bean.SubmitFimentApplyRequestBean;
import com.example.kirin.bean.SubmitShopFundRequestBean;
import com.example.kirin.bean.SubuserRequestBean;
import com.example.kirin.bean.UpImageRequestBean;
import com.example.kirin.bean.VerifyRequestBean;
import com.example.kirin.bean.VerifySalesRequestBean;
import com.example.kirin.dialog.LoadingDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.url.Url;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * An instance holds one Apis proxy and one OkHttpClient, both fixed when it is constructed. Base
 * URL and timeout cannot be changed later, because initApi is only called from the constructors.
 */
public class RetrofitUtil {

    /**
     * Receives the next successful result. Every request method overwrites it, so if two requests
     * are in flight on the same instance, both responses go to whichever listener was set last.
     */
    private onListener listener;
    private Apis apis;
    /**
     * Seconds used for both the read timeout and the connect timeout. It only affects the client
     * when initApi builds it. dialogDismiss() also compares it with StatusUtil.timeOut600 after
     * every response.
     */
    private int timeOut = 30;
    /**
     * Passed to each new LoadingDialog. Once any method sets it to false, it stays false for every
     * later dialog on this instance; no shown code sets it back to true.
     */
    private boolean dialogDismiss = true;//是否点击允许dialog消失
    /**
     * Built lazily by getOkHttpClient and kept, so each instance creates at most one client.
     */
    private OkHttpClient okHttpClient;
    /**
     * Holds only the newest dialog. showLodingDialog replaces it on every request, so
     * dialogDismiss() closes only the dialog created last.
     */
    private LoadingDialog dialog;
    private MessageEvent messageEvent;
    /**
     * While this is null no loading dialog is ever shown. Only the constructors that take a
     * FragmentManager set it.
     */
    private FragmentManager manager;

    /**
     * Uses Url.BaseUrl with no FragmentManager, so requests run without a loading dialog and with
     * the 30-second default timeout.
     */
    public RetrofitUtil() {
        initApi(Url.BaseUrl);
    }

    /**
     * The given URL goes straight to Retrofit.Builder.baseUrl. That method rejects a URL whose
     * path does not end in a slash by throwing IllegalArgumentException, which then escapes this
     * constructor.
     */
    public RetrofitUtil(String url) {
        initApi(url);
    }

    /**
     * The FragmentManager is kept before initApi runs. dialogDismiss stays true, so every request
     * shows a dialog that the user may dismiss.
     */
    public RetrofitUtil(FragmentManager fm) {
        this.manager = fm;
        initApi(Url.BaseUrl);
    }

    /**
     * timeOut must be assigned before initApi, because the client reads it only while it is being
     * built. dialogDismiss is cleared here, but no dialog appears because no FragmentManager is
     * kept.
     */
    public RetrofitUtil(int timeOut) {
        this.timeOut = timeOut;
        this.dialogDismiss = false;
        initApi(Url.BaseUrl);
    }

    /**
     * Combines a dialog with a custom timeout, and the dialog cannot be dismissed by the user. For
     * example, passing StatusUtil.timeOut600 sets both timeouts to that value and makes every
     * dialogDismiss() call post the "可以再次点击" event.
     */
    public RetrofitUtil(FragmentManager fm, int timeOut) {
        this.manager = fm;
        this.timeOut = timeOut;
        this.dialogDismiss = false;
        initApi(Url.BaseUrl);
    }

    /**
     * Same as the FragmentManager-only constructor but with its own base URL. The dialog stays
     * dismissible and the timeout stays at 30 seconds.
     */
    public RetrofitUtil(FragmentManager fm, String url) {
        this.manager = fm;
        initApi(url);
    }


    /**
     * 初始化Api
     */
    private void initApi(String url) {
        // The Gson converter turns response JSON into the return types declared on Apis. The two
        // callbacks below expect those types to be BaseResultBean, a subtype of it, or
        // ResponseBody.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit builds a proxy whose methods only create Call objects. Nothing is sent until
        // one of the request methods enqueues the Call.
        apis = retrofit.create(Apis.class);
    }

    /**
     * Returns the cached client if there is one, so a second initApi on the same instance would
     * reuse the first client's timeouts.
     */
    private OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // retryOnConnectionFailure lets OkHttp quietly retry some connection failures before
            // onFailure is reached. Every request also passes through LoggerInterceptor.
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .readTimeout(timeOut, TimeUnit.SECONDS)
                    .connectTimeout(timeOut, TimeUnit.SECONDS)
                    .addInterceptor(new LoggerInterceptor())
                    .build();
        }
        // Returns the same client object to every caller of this instance.
        return okHttpClient;
    }

    /**
     * Shared by every endpoint here except getDictApp; the response body is expected to decode as
     * a BaseResultBean. On Android, Retrofit calls it on the main thread, which is where the
     * dialog and toast calls below run.
     */
    Callback callback = new Callback() {
        @Override
        public void onResponse(Call call, Response response) {
            // Logs the HTTP status before anything else, so each response is logged even when it
            // is dropped.
            L.e("response------------" + response.code());
            // The dialog is dismissed before any branch runs, so responses that are ignored,
            // rejected or unreadable all close it.
            dialogDismiss();
            // Only an HTTP 200 with a listener set can reach the listener. A 200 with no listener
            // falls through to the final else, where errorBody() is null for a successful Retrofit
            // response, so nothing else happens.
            if (listener != null && response.code() == 200) {
                // The cast requires the Apis method to return BaseResultBean or a subtype. Any
                // other body type throws ClassCastException here, after the dialog has already
                // been dismissed.
                BaseResultBean baseResultBean = (BaseResultBean) response.body();
                // An empty 200 body is handled like an expired session. The user sees the re-login
                // toast and EventBus subscribers receive a MessageEvent with loginAgain set.
                if (baseResultBean == null) {
                    ToastUtil.toast("登录已失效，请重新登录");
                    MessageEvent event = new MessageEvent();
                    event.setLoginAgain(true);
                    EventBus.getDefault().post(event);
                } else if (baseResultBean.getCode() == 403) {
                    // A body code of 403 inside a 200 response gets the same toast and event as an
                    // empty body. Because it is tested before isSuccess(), it takes this branch
                    // whatever isSuccess() returns.
                    ToastUtil.toast("登录已失效，请重新登录");
                    MessageEvent event = new MessageEvent();
                    event.setLoginAgain(true);
                    EventBus.getDefault().post(event);
                } else if (baseResultBean.getCode() == 404) {
                    // Body code 404 ends without a toast or a listener call. Later tests pass the
                    // body to the listener when isSuccess() is true or the code is -10001, 4000 or
                    // 20000. For example, code 4000 reaches the listener, code 1000 gets neither
                    // toast nor listener call, and code 7 with message "x" shows a toast of "x".
                    return;
                } else if (baseResultBean.isSuccess() || baseResultBean.getCode() == -10001 || baseResultBean.getCode() == 4000 || baseResultBean.getCode() == 20000) {
                    //正常结果返回
                    listener.OnListener(response.body());
                } else if (baseResultBean.getCode() == 1000) {
                    //正常，外面判断
                } else if (!TextUtils.isEmpty(baseResultBean.getMessage())) {
                    // Any other body code that has a non-empty message is shown as a toast, and
                    // the listener is not called.
                    ToastUtil.toast(baseResultBean.getMessage());
                } else if (!TextUtils.isEmpty(baseResultBean.getMsg())) {
                    // getMsg() is tried only when getMessage() is empty. When both are empty, the
                    // response ends silently once the dialog is closed.
                    ToastUtil.toast(baseResultBean.getMsg());
                }
            } else if (response.code() == 404) {
                // An HTTP 404 ends without any feedback to the user or the listener.
                return;
            } else if (response.code() == 401 || response.code() == 403) {
                // HTTP 401 and 403 are both treated as an expired login. The toast and the
                // loginAgain event are sent together.
                ToastUtil.toast("登录已失效，请重新登录");
                MessageEvent event = new MessageEvent();
                event.setLoginAgain(true);
                EventBus.getDefault().post(event);
            } else if (response.code() == 500) {
                // HTTP 500 gets a fixed server-connection toast, and its error body is never read.
                ToastUtil.toast("服务器连接失败");
            } else {
                // Any other status, for example 400 or 502, is decoded from the error body as JSON
                // in the BaseResultBean shape.
                try {
                    // errorBody() is null for successful responses; that is how a 200 with no
                    // listener ends here.
                    ResponseBody body = response.errorBody();
                    if (body == null) {
                        return;
                    }
                    // string() reads the whole body and closes it, so the body can be consumed
                    // only once.
                    String str = body.string();
                    if (!TextUtils.isEmpty(str)) {
                        // A 403 code inside an error body posts the re-login event but, unlike the
                        // status-based branches, shows no toast.
                        BaseResultBean baseResultBean = new Gson().fromJson(str, BaseResultBean.class);
                        if (baseResultBean.getCode() == 403) {
                            MessageEvent event = new MessageEvent();
                            event.setLoginAgain(true);
                            EventBus.getDefault().post(event);
                        } else if (!TextUtils.isEmpty(baseResultBean.getMessage())) {
                            ToastUtil.toast(baseResultBean.getMessage());
                        } else if (!TextUtils.isEmpty(baseResultBean.getMsg())) {
                            ToastUtil.toast(baseResultBean.getMsg());
                        }
                    }
                } catch (IOException | JsonSyntaxException e) {
                    // A read or parse failure is only printed. No toast, event or listener call follows.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            // Network errors, timeouts and cancelled calls arrive here. Only logging and dismissal
            // happen, so the listener is never told that the request failed.
            L.e("t-------------------" + t.getMessage());
            // Retrofit calls either onResponse or onFailure for each enqueued call, so in both
            // cases the newest dialog is closed.
            dialogDismiss();

        }
    };
    /**
     * Used for endpoints declared to return a raw ResponseBody. On a 200 it gives the listener the
     * body as a String and skips the body-code checks that callback applies. getDictApp is the
     * only method in this class that uses it.
     */
    Callback callbackString = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            dialogDismiss();
            // There is no parsing of a code inside a 200 body. The listener gets the raw text, for
            // example a JSON string that it must decode itself.
            if (listener != null && response.code() == 200) {
                try {
                    // If reading the body throws IOException, the listener is not called and only
                    // the stack trace is printed.
                    listener.OnListener(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (response.code() == 404) {
                return;
            } else if (response.code() == 401 || response.code() == 403) {
                ToastUtil.toast("登录已失效，请重新登录");
                MessageEvent event = new MessageEvent();
                event.setLoginAgain(true);
                EventBus.getDefault().post(event);
            } else if (response.code() == 500) {
                ToastUtil.toast("服务器连接失败");
            } else {
                try {
                    ResponseBody body = response.errorBody();
                    if (body == null) {
                        return;
                    }
                    // As in callback, the error body can be read only once, so it is turned into a
                    // String once and then parsed.
                    String str = body.string();
                    if (!TextUtils.isEmpty(str)) {
                        BaseResultBean baseResultBean = new Gson().fromJson(str, BaseResultBean.class);
                        if (baseResultBean.getCode() == 403) {
                            MessageEvent event = new MessageEvent();
                            event.setLoginAgain(true);
                            EventBus.getDefault().post(event);
                        } else if (!TextUtils.isEmpty(baseResultBean.getMessage())) {
                            ToastUtil.toast(baseResultBean.getMessage());
                        } else if (!TextUtils.isEmpty(baseResultBean.getMsg())) {
                            ToastUtil.toast(baseResultBean.getMsg());
                        }
                    }
                } catch (IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // As in callback, failures close the dialog but never reach the listener.
            L.e("t-------------------" + t.getMessage());
            dialogDismiss();

        }
    };

    /**
     * Does nothing when no FragmentManager was given. Otherwise each call builds and shows a new
     * LoadingDialog with the current dialogDismiss flag, and the field then refers only to that
     * newest dialog.
     */
    public void showLodingDialog() {
        if (manager != null) {
            // The flag is read at this moment. Methods that clear dialogDismiss must therefore do
            // so before calling setListener for it to affect this dialog.
            dialog = new LoadingDialog(manager, dialogDismiss);
            dialog.show();
        }
    }

    /**
     * Called from both callbacks on every response and every failure. Besides closing the dialog,
     * it posts a MessageEvent carrying "可以再次点击" when timeOut equals StatusUtil.timeOut600, even if
     * no dialog exists.
     */
    public void dialogDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        // This is a value comparison, not a separate flag. Only instances built with exactly
        // StatusUtil.timeOut600 post the event, and they post it after every request.
        if (timeOut == StatusUtil.timeOut600) {
            MessageEvent event = new MessageEvent();
            event.setString("可以再次点击");
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 设置回调监听
     */
    public void setListener(onListener onListener) {
        if (messageEvent == null) {
            messageEvent = new MessageEvent();
        }
        // The dialog is shown before the listener is stored and before the caller enqueues the
        // call, so it is already visible when a response can arrive.
        showLodingDialog();
        // Overwrites any earlier listener without a check, including one still waiting for its own
        // response.
        listener = onListener;
    }

    /**
     * 监听借口
     */
    public interface onListener {
        /**
         * Receives the body object as it is: a BaseResultBean instance from callback or a String
         * from callbackString. Callers cast it to the type their endpoint returns.
         */
        void OnListener(Object o);
    }

    /**
     * 查询字典
     *
     * @param requestBean
     * @param onListener
     */
    public void getDictApp(DictRequestBean requestBean, final onListener onListener) {
        // Every request method starts this way, so the dialog and listener are set before the call
        // exists.
        setListener(onListener);
        Call call = apis.getDictApp(requestBean);
        // callbackString is used here, so the listener receives the body text instead of a decoded
        // bean.
        call.enqueue(callbackString);
    }

    /**
     * 检查商户门店状态
     *
     * @param map
     * @param onListener
     */
    public void checkShopStatus(Map<String, String> map, final onListener onListener) {
        // The map is passed to apis.checkShopStatus unchanged. Whether its entries become query or
        // body fields depends on the annotations in Apis.
        setListener(onListener);
        Call call = apis.checkShopStatus(map);
        call.enqueue(callback);
    }

    /**
     * 获取门店基础信息
     *
     * @param map
     * @param onListener
     */
    public void getShopDetail(Map<String, String> map, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getShopDetail(map);
        call.enqueue(callback);
    }

    /**
     * showArea is the only argument. The listener receives the result only if the body passes
     * callback's success checks.
     */
    public void listFocusPicture(String showArea, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listFocusPicture(showArea);
        call.enqueue(callback);
    }

    /**
     * No arguments reach the server. The call still goes through setListener, so a dialog appears
     * when a FragmentManager was given.
     */
    public void listActivityFocusPicture( final onListener onListener) {
        setListener(onListener);
        Call call = apis.listActivityFocusPicture();
        call.enqueue(callback);
    }

    public void homeActiveList(final onListener onListener) {
        setListener(onListener);
        Call call = apis.homeActiveList();
        call.enqueue(callback);
    }

    public void activePageList(final onListener onListener) {
        setListener(onListener);
        Call call = apis.activePageList();
        call.enqueue(callback);
    }

    /**
     * The four strings are forwarded in the order pageId, sellerId, platformId, appType. Swapping
     * them would silently send the wrong values, because all four are String.
     */
    public void getPageData(String pageId,String sellerId, String platformId, String appType, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getPageData(pageId, sellerId, platformId, appType);
        call.enqueue(callback);
    }

    /**
     * The attrs list is handed to Apis as one argument, with the three filter strings after it.
     */
    public void searchSkuSaleAttr(List<Integer> attrs, String sellerCateId, String brandId, String keyword, final onListener onListener) {
        setListener(onListener);
        Call call = apis.searchSkuSaleAttr(attrs,sellerCateId,brandId,keyword);
        call.enqueue(callback);
    }

    /**
     * This overload takes SearchSpuGoodsRequestBean. Another searchSpuGoods further down takes
     * SearchGoodsRequestBean, and Java picks one at compile time from the bean type.
     */
    public void searchSpuGoods(SearchSpuGoodsRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.searchSpuGoods(bean);
        call.enqueue(callback);
    }

    public void getGoodsSpuDetail(String spuId, final onListener onListener) {
        // Clearing the flag before setListener makes this request's dialog non-dismissible.
        // Because nothing sets the flag back, every later request on this instance also gets a
        // non-dismissible dialog.
        dialogDismiss = false;
        setListener(onListener);
        Call call = apis.getGoodsSpuDetail(spuId);
        call.enqueue(callback);
    }

    public void getShopDetailNewShop(Map<String, String> map, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getShopDetailNewShop(map);
        call.enqueue(callback);
    }

    public void getShopDetailRecMsg(Map<String, String> map, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getShopDetailRecMsg(map);
        call.enqueue(callback);
    }

    public void detailShopChange(final onListener onListener) {
        setListener(onListener);
        Call call = apis.detailShopChange();
        call.enqueue(callback);
    }

    /**
     * The StoreAuditRequestBean is sent as is; shopAuth and shopAuth2 below accept the same bean
     * type but call different Apis methods.
     */
    public void shopChangeApproval(StoreAuditRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.shopChangeApproval(requestBean);
        call.enqueue(callback);
    }

    /**
     * parentId is sent as a String. Converting it from a number is left to the caller.
     */
    public void queryAreas(String parentId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.queryAreas(parentId);
        call.enqueue(callback);
    }

    public void area(final onListener onListener) {
        setListener(onListener);
        Call call = apis.area();
        call.enqueue(callback);
    }

    public void depth(final onListener onListener) {
        setListener(onListener);
        Call call = apis.depth();
        call.enqueue(callback);
    }

    public void shopAuth(StoreAuditRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.shopAuth(requestBean);
        call.enqueue(callback);
    }
    public void shopAuth2(StoreAuditRequestBean requestBean, final onListener onListener) {
        // Same argument as shopAuth; only the Apis method differs.
        setListener(onListener);
        Call call = apis.shopAuth2(requestBean);
        call.enqueue(callback);
    }


    public void uploaders(UpImageRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        // A whole multipart body is built only to take its parts. The temporary body's boundary is
        // thrown away, and Apis receives only the List of parts.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // getFile() is called before the request is built. If it returns null, a
        // NullPointerException is thrown here after setListener has already shown the dialog, and
        // no callback will close that dialog.
        L.e("---------bean.getFile().path-------------" + requestBean.getFile().getPath());
        L.e("---------bean.getFile().name-------------" + requestBean.getFile().getName());
        L.e("---------bean.getFile().length-------------" + requestBean.getFile().length());
        // The file is sent as application/octet-stream under the form field "file", with the
        // file's own name as filename. The scene text travels as a second plain form field.
        RequestBody requestBody = RequestBody.create(requestBean.getFile(), MediaType.parse("application/octet-stream"));
        builder.addFormDataPart("file", requestBean.getFile().getName(), requestBody);
        builder.addFormDataPart("scene", requestBean.getScene());
        // parts() keeps the order in which they were added: file first, then scene.
        List<MultipartBody.Part> parts = builder.build().parts();
        Call call = apis.uploaders(parts);
        call.enqueue(callback);
    }

    /**
     * Builds the form the same way as uploaders, but the single part is named img, is typed
     * image/jpg, and has no scene field.
     */
    public void iDCardDistinguish(UpImageRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        L.e("---------bean.getFile()-------------" + requestBean.getFile().length());
        L.e("---------bean.getFile().path-------------" + requestBean.getFile().getPath());
        L.e("---------bean.getFile().name-------------" + requestBean.getFile().getName());
        // This create overload takes the media type first. OkHttp reads the file when the request
        // body is written, not here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), requestBean.getFile());
        builder.addFormDataPart("img", requestBean.getFile().getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Call call = apis.iDCardDistinguish(parts);
        call.enqueue(callback);
    }

    /**
     * Same as iDCardDistinguish except for the Apis method that is called.
     */
    public void carNumCardDistinguish(UpImageRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        L.e("---------bean.getFile()-------------" + requestBean.getFile().length());
        L.e("---------bean.getFile().path-------------" + requestBean.getFile().getPath());
        L.e("---------bean.getFile().name-------------" + requestBean.getFile().getName());
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), requestBean.getFile());
        builder.addFormDataPart("img", requestBean.getFile().getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Call call = apis.carNumCardDistinguish(parts);
        call.enqueue(callback);
    }

    /**
     * 获取商户身份列表
     *
     * @param map
     * @param onListener
     */
    public void listDealerCmInfo(Map<String, String> map, final onListener onListener) {
        // Like the other map-based methods, the map is forwarded unchanged and the result comes
        // through callback.
        setListener(onListener);
        Call call = apis.listDealerCmInfo(map);
        call.enqueue(callback);
    }

    /**
     * 获取常用地址
     *
     * @param onListener
     */
    public void listAddresses(final onListener onListener) {
        setListener(onListener);
        Call call = apis.listAddresses();
        call.enqueue(callback);
    }

    /**
     * 设置默认地址
     *
     * @param addressId
     * @param onListener
     */
    public void editDefaultAddress(String addressId, final onListener onListener) {
        setListener(onListener);
        // Only the address id is sent. Nothing else about the address goes with it.
        Call call = apis.editDefaultAddress(addressId);
        call.enqueue(callback);
    }

    /**
     * 编辑地址
     *
     * @param addressId
     * @param onListener
     */
    public void editAddress(String addressId, Map<String, Object> map, final onListener onListener) {
        // The id and the field map are separate arguments, so the map does not need to contain the
        // id.
        setListener(onListener);
        Call call = apis.editAddress(addressId, map);
        call.enqueue(callback);
    }

    /**
     * 添加地址
     *
     * @param map
     * @param onListener
     */
    public void addAddress(Map<String, Object> map, final onListener onListener) {
        // The map's values are Object, unlike the String-valued maps used for queries, so numbers
        // and booleans can be passed without turning them into text.
        setListener(onListener);
        Call call = apis.addAddress(map);
        call.enqueue(callback);
    }

    /**
     * 删除地址
     *
     * @param id
     * @param onListener
     */
    public void deleteAddress(String id, final onListener onListener) {
        // The id is forwarded as a String. An empty string is still sent, because nothing here
        // checks it.
        setListener(onListener);
        Call call = apis.deleteAddress(id);
        call.enqueue(callback);
    }

    /**
     * 领券中心
     *
     * @param map
     * @param onListener
     */
    public void listCouponInfo(Map<String, String> map, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listCouponInfo(map);
        call.enqueue(callback);
    }

    //领券中心
    public void listCouponInfoPage(Map<String, String> map, final onListener onListener) {
        // Takes a String-valued map, while listCouponInfoPage2 takes Object values and calls a
        // separate Apis method.
        setListener(onListener);
        Call call = apis.listCouponInfoPage(map);
        call.enqueue(callback);
    }

    public void listCouponInfoPage2(Map<String, Object> map, final onListener onListener) {
        // Object values allow numbers to be sent without first converting them to text.
        setListener(onListener);
        Call call = apis.listCouponInfoPage2(map);
        call.enqueue(callback);
    }

    /**
     * 获取优惠明细
     *
     * @param map
     * @param onListener
     */
    public void getDiscountInfo(Map<String, String> map, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getDiscountInfo(map);
        call.enqueue(callback);
    }

    /**
     * 获取积分明细
     *
     * @param map
     * @param onListener
     */
    public void listIntegralBillInfo(Map<String, String> map, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listIntegralBillInfo(map);
        call.enqueue(callback);
    }

    /**
     * 商品分析
     *
     * @param map
     * @param onListener
     */
    public void getOperateData(Map<String, String> map, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getOperateData(map);
        call.enqueue(callback);
    }

    /**
     * 货物列表
     *
     * @param lastId
     * @param onListener
     */
    public void saleGoodsList(String shopId, String lastId, final onListener onListener) {
        dialogDismiss = false;
        setListener(onListener);
        // The page size is fixed at 10 and sent as the String "10". lastId is forwarded unchanged
        // next to it.
        Call call = apis.saleGoodsList(shopId, lastId, String.valueOf(10));
        call.enqueue(callback);
    }

    /**
     * 货物详情
     *
     * @param spuId
     * @param skuId
     * @param onListener
     */
    public void getGoodsSkuDetail(String spuId, String skuId, final onListener onListener) {
        // Clears the dialog flag before setListener, so this dialog and all later ones on this
        // instance cannot be dismissed by the user.
        dialogDismiss = false;
        setListener(onListener);
        Call call = apis.getGoodsSkuDetail(spuId, skuId);
        call.enqueue(callback);
    }

    /**
     * 货物详情（积分）
     *
     * @param spuId
     * @param skuId
     * @param onListener
     */
    public void getGoodsSkuDetailPoint(String spuId, String skuId, final onListener onListener) {
        // Same flag handling as getGoodsSkuDetail; only the Apis method differs.
        dialogDismiss = false;
        setListener(onListener);
        Call call = apis.getGoodsSkuDetailPoint(spuId, skuId);
        call.enqueue(callback);
    }

    /**
     * 轮胎状态
     *
     * @param spuId
     * @param skuId
     * @param code
     * @param onListener
     */
    public void getSkuIssueInfoFromDB(String spuId, String skuId, String code, final onListener onListener) {
        setListener(onListener);
        // The three strings are forwarded in the order spuId, skuId, code.
        Call call = apis.getSkuIssueInfoFromDB(spuId, skuId, code);
        call.enqueue(callback);
    }

    /**
     * 极光推送登录
     *
     * @param map
     * @param onListener
     */
    public void jglogin(Map<String, String> map, final onListener onListener) {
        setListener(onListener);
        // The map is forwarded unchanged; whatever the server returns must pass callback's success
        // checks to reach the listener.
        Call call = apis.jglogin(map);
        call.enqueue(callback);
    }

    public void passportLogin(String type, String mobile, String credential, final onListener onListener) {
        setListener(onListener);
        // The credential is passed straight through as the third argument, with no local checks.
        Call call = apis.passportLogin(type, mobile, credential);
        call.enqueue(callback);
    }

    /**
     * 添加购物车
     *
     * @param map
     * @param onListener
     */
    public void addCartSku(Map<String, Object> map, final onListener onListener) {
        setListener(onListener);
        // The map is forwarded unchanged, so its keys must match what the server expects.
        Call call = apis.addCartSku(map);
        call.enqueue(callback);
    }

    /**
     * 立即购买,生成预售订单
     */
    public void buyNow(Map<String, Object> map, final onListener onListener) {
        setListener(onListener);
        Call call = apis.buyNow(map);
        call.enqueue(callback);
    }

    /**
     * 购物车数据
     *
     * @param checkedOnly
     * @param onListener
     */
    public void cartAllSku(String checkedOnly, final onListener onListener) {
        setListener(onListener);
        // checkedOnly is a String, not a boolean, so the caller decides its exact text.
        Call call = apis.cartAllSku(checkedOnly);
        call.enqueue(callback);
    }

    /**
     * 清空购物车
     *
     * @param onListener
     */
    public void cleanCartSkus(final onListener onListener) {
        setListener(onListener);
        // No arguments are sent; the result still passes through callback's checks.
        Call call = apis.cleanCartSkus();
        call.enqueue(callback);
    }

    /**
     * 购物车删除商品
     *
     * @param ids
     * @param onListener
     */
    public void deleteCartSku(String ids, final onListener onListener) {
        setListener(onListener);
        Call call = apis.deleteCartSku(ids);
        call.enqueue(callback);
    }

    /**
     * 购物车结算,生成预售订单
     */
    public void checkout(String checkedOnly, final onListener onListener) {
        setListener(onListener);
        // Uses the same checkedOnly String form as cartAllSku.
        Call call = apis.checkout(checkedOnly);
        call.enqueue(callback);
    }

    /**
     * 购物车全选商品
     */
    public void updateAllSkuCheckedStatu(Map<String, Object> map, final onListener onListener) {
        setListener(onListener);
        Call call = apis.updateAllSkuCheckedStatu(map);
        call.enqueue(callback);
    }

    /**
     * 修改商户下所有已选商品
     */
    public void updateSellerAllCheckedStatu(String shopId, Map<String, Object> map, final onListener onListener) {
        setListener(onListener);
        // shopId and the map are separate arguments, as in updateCartSku below.
        Call call = apis.updateSellerAllCheckedStatu(shopId, map);
        call.enqueue(callback);
    }

    /**
     * 修改购物车商品
     */
    public void updateCartSku(String shopId, Map<String, Object> map, final onListener onListener) {
        setListener(onListener);
        Call call = apis.updateCartSku(shopId, map);
        call.enqueue(callback);
    }

    /**
     * 购物车单品选择
     */
    public void cartSkuChecked(String skuId, final onListener onListener) {
        setListener(onListener);
        // Only the skuId is sent.
        Call call = apis.cartSkuChecked(skuId);
        call.enqueue(callback);
    }

    /**
     * 获取扫描信息
     *
     * @param requestBean
     * @param onListener
     */
    public void getScannerInfo(OutBoundRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        // Uses the same OutBoundRequestBean type as scannerSubmit and scanSubmit.
        Call call = apis.getScannerInfo(requestBean);
        call.enqueue(callback);
    }

    /**
     * 授权提交
     *
     * @param requestBean
     * @param onListener
     */
    public void scannerSubmit(OutBoundRequestBean requestBean, final onListener onListener) {
        dialogDismiss = false;
        // The dialog flag is cleared before setListener, so this dialog and all later ones on this
        // instance cannot be dismissed by the user.
        setListener(onListener);
        Call call = apis.scannerSubmit(requestBean);
        call.enqueue(callback);
    }

    /**
     * 查询配置历史记录
     *
     * @param requestBean
     * @param onListener
     */
    public void historyQuery(HistoryQueryRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        // historyQuery, queryDetail and customer all take a HistoryQueryRequestBean but call
        // different Apis methods.
        Call call = apis.historyQuery(requestBean);
        call.enqueue(callback);
    }

    /**
     * 查询配置历史记录详情
     *
     * @param requestBean
     * @param onListener
     */
    public void queryDetail(HistoryQueryRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.queryDetail(requestBean);
        call.enqueue(callback);
    }

    /**
     * 查询客户信息
     *
     * @param requestBean
     * @param onListener
     */
    public void customer(HistoryQueryRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.customer(requestBean);
        call.enqueue(callback);
    }

    /**
     * 获取订单列表
     *
     * @param keyWords
     * @param orderStatus
     * @param orderType
     * @param onListener
     */
    public void listOrder(String keyWords, String orderStatus, String orderType, int pageNo, int pageSize, final onListener onListener) {
        setListener(onListener);
        // pageNo and pageSize are ints chosen by the caller. Nothing here checks their range, so 0
        // or negative values are sent as given.
        Call call = apis.listOrder(keyWords, orderStatus, orderType, pageNo, pageSize);
        call.enqueue(callback);
    }

    /**
     * 获取订单列表详情
     *
     * @param orderId
     * @param onListener
     */
    public void ordersDetail(String orderId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.ordersDetail(orderId);
        call.enqueue(callback);
    }

    /**
     * 获取积分订单详情
     *
     * @param orderId
     * @param onListener
     */
    public void ordersDetailPoint(String orderId, final onListener onListener) {
        setListener(onListener);
        // Uses the same orderId form as ordersDetail, but calls a separate Apis method.
        Call call = apis.ordersDetailPoint(orderId);
        call.enqueue(callback);
    }

    /**
     * 取消订单
     *
     * @param map
     * @param onListener
     */
    public void cancelOrder(Map<String, Object> map, final onListener onListener) {
        setListener(onListener);
        // The map is forwarded unchanged, so its keys must match what the server expects.
        Call call = apis.cancelOrder(map);
        call.enqueue(callback);
    }

    /**
     * 获取工作台信息
     *
     * @param onListener
     */
    public void workBenchInfo(final onListener onListener) {
        setListener(onListener);
        Call call = apis.workBenchInfo();
        call.enqueue(callback);
    }


    public void setAddressId(int id, final onListener onListener) {
        // Clears the dialog flag before setListener, so this request's dialog cannot be dismissed
        // by the user.
        dialogDismiss = false;
        setListener(onListener);
        Call call = apis.setAddressId(id);
        call.enqueue(callback);
    }

    /**
     * 提交预售订单
     *
     * @param map
     * @param onListener
     */
    public void submitOrder(Map<String, Object> map, final onListener onListener) {
        // The dialog flag is cleared before the dialog is built, so the user cannot close it while
        // the order is being submitted.
        dialogDismiss = false;
        setListener(onListener);
        Call call = apis.submitOrder(map);
        call.enqueue(callback);
    }

    /**
     * 支付订单
     *
     * @param payType
     * @param orderId
     * @param openId  openId
     * @param onListener
     */
    public void appPay(String payType, String orderId, String openId, String appId, String cashierId, final onListener onListener) {
        // Clears the dialog flag like submitOrder. All five string arguments are forwarded in
        // their declared order.
        dialogDismiss = false;
        setListener(onListener);
        Call call = apis.appPay(payType, orderId, openId, appId, cashierId);
        call.enqueue(callback);
    }

    /**
     * 订单支付查询
     *
     * @param payType
     * @param orderId
     * @param openId
     * @param onListener
     */
    public void orderPayQuery(String payType, String orderId, String openId, String appId, String cashierId, final onListener onListener) {
        // Unlike appPay, this leaves the flag as it is. Its dialog is dismissible only if no
        // earlier request on this instance cleared the flag.
        setListener(onListener);
        Call call = apis.orderPayQuery(payType, orderId, openId, appId, cashierId);
        call.enqueue(callback);
    }

    /**
     * 订单微信支付
     *
     * @param payType
     * @param orderId
     * @param openId
     * @param onListener
     */
    public void orderPayWx(String payType, String orderId, String openId, String appId, String cashierId, String createMode, final onListener onListener) {
        // Clears the dialog flag. createMode is sent as a sixth argument after the same five
        // arguments appPay sends.
        dialogDismiss = false;
        setListener(onListener);
        Call call = apis.orderPayWx(payType, orderId, openId, appId, cashierId, createMode);
        call.enqueue(callback);
    }

    /**
     * 检查跟新版本
     *
     * @param platform
     * @param onListener
     */
    public void checkVersion(String platform, final onListener onListener) {
        setListener(onListener);
        // platform is forwarded as a String chosen by the caller.
        Call call = apis.checkVersion(platform);
        call.enqueue(callback);
    }

    public void loginWx(String code, final onListener onListener) {
        setListener(onListener);
        // The code is forwarded as is; the listener sees the result only when callback accepts the
        // body.
        Call call = apis.loginWx(code);
        call.enqueue(callback);
    }

    public void sendSmscode(String sendType, String mobile, final onListener onListener) {
        setListener(onListener);
        Call call = apis.sendSmscode(sendType, mobile);
        call.enqueue(callback);
    }

    public void captchas(String type, String mobile, final onListener onListener) {
        setListener(onListener);
        // captchas and sendSmscode take the same two strings but call different Apis methods.
        Call call = apis.captchas(type, mobile);
        call.enqueue(callback);
    }

    public void listNotice(int pageNo, int pageSize, final onListener onListener) {
        // The page arguments are ints and are forwarded without range checks.
        setListener(onListener);
        Call call = apis.listNotice(pageNo, pageSize);
        call.enqueue(callback);
    }

    public void sms(Map<String, String> params, final onListener onListener) {
        setListener(onListener);
        Call call = apis.sms(params);
        call.enqueue(callback);
    }

    public void loginBindMobile(String type, String mobile, String smscode, final onListener onListener) {
        setListener(onListener);
        Call call = apis.loginBindMobile(type, mobile, smscode);
        call.enqueue(callback);
    }

    public void article(final onListener onListener) {
        setListener(onListener);
        Call call = apis.article();
        call.enqueue(callback);
    }

    public void uncertifiedOffer(final onListener onListener) {
        setListener(onListener);
        Call call = apis.uncertifiedOffer();
        call.enqueue(callback);
    }

    public void confirmReceipt(Map<String, Object> map, final onListener onListener) {
        setListener(onListener);
        Call call = apis.confirmReceipt(map);
        call.enqueue(callback);
    }

    public void login_iso(String type, String mobile, String credential, final onListener onListener) {
        setListener(onListener);
        // login_iso, login_iso02 and login_android take the same three strings and differ only in
        // the Apis method they call.
        Call call = apis.login_iso(type, mobile, credential);
        call.enqueue(callback);
    }

    public void login_iso02(String type, String mobile, String credential, final onListener onListener) {
        setListener(onListener);
        Call call = apis.login_iso02(type, mobile, credential);
        call.enqueue(callback);
    }

    public void activePage(final onListener onListener) {
        setListener(onListener);
        Call call = apis.activePage();
        call.enqueue(callback);
    }

    public void searchHistory(final onListener onListener) {
        setListener(onListener);
        Call call = apis.searchHistory();
        call.enqueue(callback);
    }

    public void buslicenseUpload(UpImageRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        L.e("---------bean.getFile()-------------" + requestBean.getFile().length());
        L.e("---------bean.getFile().path-------------" + requestBean.getFile().getPath());
        L.e("---------bean.getFile().name-------------" + requestBean.getFile().getName());
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), requestBean.getFile());
        // The form field is named file and typed image/jpg, with no scene field. uploaders, by
        // contrast, sends octet-stream plus a scene.
        builder.addFormDataPart("file", requestBean.getFile().getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        Call call = apis.buslicenseUpload(parts);
        call.enqueue(callback);
    }

    public void getDiscountInfo2(int page, final onListener onListener) {
        setListener(onListener);
        // Sends only a page number. No page size goes with it, unlike listOrder.
        Call call = apis.getDiscountInfo2(page);
        call.enqueue(callback);
    }

    public void listIntegralBillInfo2(IntegralBillInfoRequestBean bean, final onListener onListener) {
        setListener(onListener);
        // listIntegralBillInfo2 and listMonthBillInfo share IntegralBillInfoRequestBean but call
        // different Apis methods.
        Call call = apis.listIntegralBillInfo2(bean);
        call.enqueue(callback);
    }

    public void listMonthBillInfo(IntegralBillInfoRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listMonthBillInfo(bean);
        call.enqueue(callback);
    }

    public void listSelectTags(int shopId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listSelectTags(shopId);
        call.enqueue(callback);
    }

    public void getTaskCompleteInfo(String quarter, final onListener onListener) {
        setListener(onListener);
        // quarter is a String and is forwarded unchanged.
        Call call = apis.getTaskCompleteInfo(quarter);
        call.enqueue(callback);
    }

    public void getQuaterCompleteInfo(String taskId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getQuaterCompleteInfo(taskId);
        call.enqueue(callback);
    }

    public void getShopTypeChangeInfo(final onListener onListener) {
        setListener(onListener);
        Call call = apis.getShopTypeChangeInfo();
        call.enqueue(callback);
    }

    public void getShopTypeChangeInfo2(final onListener onListener) {
        setListener(onListener);
        Call call = apis.getShopTypeChangeInfo2();
        call.enqueue(callback);
    }

    public void submitShopTypeChange(int map, final onListener onListener) {
        setListener(onListener);
        // The int parameter named map is forwarded as is; nothing here builds a map from it.
        Call call = apis.submitShopTypeChange(map);
        call.enqueue(callback);
    }

    public void submitShopTypeChange2(int shopId, String newShopType, final onListener onListener) {
        setListener(onListener);
        // shopId is an int and newShopType a String, forwarded in that order.
        Call call = apis.submitShopTypeChange2(shopId, newShopType);
        call.enqueue(callback);
    }

    public void getIouAccountLimitInfo(final onListener onListener) {
        setListener(onListener);
        Call call = apis.getIouAccountLimitInfo();
        call.enqueue(callback);
    }

    public void listIouAccountLimitAdjustInfo(BaseRequestBean bean, final onListener onListener) {
        setListener(onListener);
        // Several iou and fund listing methods below take the same BaseRequestBean type, so the
        // bean's fields must fit the endpoint the caller picks.
        Call call = apis.listIouAccountLimitAdjustInfo(bean);
        call.enqueue(callback);
    }

    public void listIouAccountFlowInfo(BaseRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listIouAccountFlowInfo(bean);
        call.enqueue(callback);
    }

    public void listRepaidOrderInfo(BaseRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listRepaidOrderInfo(bean);
        call.enqueue(callback);
    }

    public void listConfirmRepaymentOrderInfo(BaseRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listConfirmRepaymentOrderInfo(bean);
        call.enqueue(callback);
    }

    public void listRepaymentOrderDetailInfo(BaseRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listRepaymentOrderDetailInfo(bean);
        call.enqueue(callback);
    }

    public void createIouOrder(String orderId, final onListener onListener) {
        setListener(onListener);
        // Only the orderId is sent.
        Call call = apis.createIouOrder(orderId);
        call.enqueue(callback);
    }

    public void orderIou(String orderParam, String shopId, final onListener onListener) {
        setListener(onListener);
        // orderParam and shopId are both Strings and are forwarded in that order.
        Call call = apis.orderIou(orderParam, shopId);
        call.enqueue(callback);
    }

    public void membersList(final onListener onListener) {
        setListener(onListener);
        Call call = apis.membersList();
        call.enqueue(callback);
    }

    public void changeMembers(SubuserRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.changeMembers(bean);
        call.enqueue(callback);
    }

    public void deleteMembers(String id, final onListener onListener) {
        setListener(onListener);
        Call call = apis.deleteMembers(id);
        call.enqueue(callback);
    }

    public void subuser(SubuserRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.subuser(bean);
        call.enqueue(callback);
    }

    public void getAuth(long id, final onListener onListener) {
        setListener(onListener);
        // id is a long, so values beyond the int range can be passed.
        Call call = apis.getAuth(id);
        call.enqueue(callback);
    }

    public void smscode(String mobile, final onListener onListener) {
        setListener(onListener);
        Call call = apis.smscode(mobile);
        call.enqueue(callback);
    }

    public void setUserIouAgreement(final onListener onListener) {
        setListener(onListener);
        Call call = apis.setUserIouAgreement();
        call.enqueue(callback);
    }

    public void getCouponCount(int type, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getCouponCount(type);
        call.enqueue(callback);
    }

    public void listShopFund(int shopId, final int pageSize, final onListener onListener) {
        setListener(onListener);
        // pageSize is chosen by the caller and sent without a page number.
        Call call = apis.listShopFund(shopId, pageSize);
        call.enqueue(callback);
    }

    public void getShopFund(int shopId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getShopFund(shopId);
        call.enqueue(callback);
    }

    public void initPage(InitPageRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.initPage(bean);
        call.enqueue(callback);
    }

    public void submitShopFund(SubmitShopFundRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.submitShopFund(bean);
        call.enqueue(callback);
    }

    public void submitFimentApply(SubmitFimentApplyRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.submitFimentApply(bean);
        call.enqueue(callback);
    }

    public void listMonthShopFund(BaseRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listMonthShopFund(bean);
        call.enqueue(callback);
    }

    public void getFitmentBudget(int shopId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getFitmentBudget(shopId);
        call.enqueue(callback);
    }

    public void confirmEffect(String id, int sure, final onListener onListener) {
        setListener(onListener);
        // sure is an int sent together with the id; the int values the server accepts are set by
        // Apis and the server.
        Call call = apis.confirmEffect(id, sure);
        call.enqueue(callback);
    }

    public void promotionsCatsList(final onListener onListener) {
        setListener(onListener);
        Call call = apis.promotionsCatsList();
        call.enqueue(callback);
    }

    public void promotionsGoodsList(int catId, String keyWords, int pageNumber, final int pageSize, final onListener onListener) {
        setListener(onListener);
        // Arguments go in the order catId, keyWords, pageNumber, pageSize.
        Call call = apis.promotionsGoodsList(catId, keyWords, pageNumber, pageSize);
        call.enqueue(callback);
    }

    /**
     * 物流查询
     */
    public void express(int id, String shipNo, final onListener onListener) {
        setListener(onListener);
        // id and shipNo are both forwarded; an empty shipNo is still sent.
        Call call = apis.express(id, shipNo);
        call.enqueue(callback);
    }

    public void promotionsGoodsInfo(int id, final onListener onListener) {
        setListener(onListener);
        Call call = apis.promotionsGoodsInfo(id);
        call.enqueue(callback);
    }

    public void listInstanceDoc(QLBRequestBean bean, final onListener onListener) {
        setListener(onListener);
        // listInstanceDoc, listVerifySales and listInstanceDocCount share QLBRequestBean.
        Call call = apis.listInstanceDoc(bean);
        call.enqueue(callback);
    }

    public void listVerifySales(QLBRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listVerifySales(bean);
        call.enqueue(callback);
    }

    public void getInstanceDoc(String docId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getInstanceDoc(docId);
        call.enqueue(callback);
    }

    public void getclaim(String id, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getclaim(id);
        call.enqueue(callback);
    }

    public void listInstanceDocCount(QLBRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listInstanceDocCount(bean);
        call.enqueue(callback);
    }

    public void listVerifySalesCount(final onListener onListener) {
        setListener(onListener);
        Call call = apis.listVerifySalesCount();
        call.enqueue(callback);
    }

    public void displaceCouponByVerifyCode(int shopId, String verifyCode, final onListener onListener) {
        setListener(onListener);
        Call call = apis.displaceCouponByVerifyCode(shopId, verifyCode);
        // shopId and verifyCode are forwarded in that order.
        call.enqueue(callback);
    }

    public void displaceBuyNow(int goodsId, int shopId, int verifyId, final onListener onListener) {
        setListener(onListener);
        // All three ids are ints here, while submitDisplaceOrder below takes them as Strings.
        Call call = apis.displaceBuyNow(goodsId, shopId, verifyId);
        call.enqueue(callback);
    }

    public void submitDisplaceOrder(String verifyId, String goodsId, String skuId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.submitDisplaceOrder(verifyId, goodsId, skuId);
        call.enqueue(callback);
    }

    public void pointBuyNow(int goodsId, String checkoutKey, String promotionTips, final onListener onListener) {
        setListener(onListener);
        // checkoutKey and promotionTips are forwarded as given, next to the int goodsId.
        Call call = apis.pointBuyNow(goodsId, checkoutKey, promotionTips);
        call.enqueue(callback);
    }

    public void listAfterSale(int pageNo, int pageSize, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listAfterSale(pageNo, pageSize);
        call.enqueue(callback);
    }

    public void shopList(String province, String name, String realName, int pageNumber, final int pageSize, final onListener onListener) {
        setListener(onListener);
        // The three filter strings come before the paging ints.
        Call call = apis.shopList(province, name, realName, pageNumber, pageSize);
        call.enqueue(callback);
    }

    public void shopInfo(String realName, final onListener onListener) {
        setListener(onListener);
        Call call = apis.shopInfo(realName);
        call.enqueue(callback);
    }

    public void applyAfterSale(ApplyAfterSaleRequestBean bean, final onListener onListener) {
        setListener(onListener);
        // applyAfterSale, fillInLogistics and applyFeedBack all send an ApplyAfterSaleRequestBean,
        // each to its own Apis method.
        Call call = apis.applyAfterSale(bean);
        call.enqueue(callback);
    }

    public void applyAfterSaleDetail(String afterSaleId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.applyAfterSaleDetail(afterSaleId);
        call.enqueue(callback);
    }

    public void cancelAfterSaleBill(String afterSaleId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.cancelAfterSaleBill(afterSaleId);
        call.enqueue(callback);
    }

    public void listExpress(String tradeNo, final onListener onListener) {
        setListener(onListener);
        Call call = apis.listExpress(tradeNo);
        call.enqueue(callback);
    }

    public void fillInLogistics(ApplyAfterSaleRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.fillInLogistics(bean);
        call.enqueue(callback);
    }

    public void getAfterSaleDetail(String afterSaleId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getAfterSaleDetail(afterSaleId);
        call.enqueue(callback);
    }

    public void getMemberIntegral(int shopId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getMemberIntegral(shopId);
        call.enqueue(callback);
    }


    public void getIndexPage(final onListener onListener) {
        setListener(onListener);
        Call call = apis.getIndexPage();
        call.enqueue(callback);
    }

    public void applyFeedBack(ApplyAfterSaleRequestBean bean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.applyFeedBack(bean);
        call.enqueue(callback);
    }

    public void searchSpuGoods(SearchGoodsRequestBean bean, final onListener onListener) {
        setListener(onListener);
        // Java picks this overload when the bean is a SearchGoodsRequestBean, and it goes to the
        // matching apis.searchSpuGoods overload.
        Call call = apis.searchSpuGoods(bean);
        call.enqueue(callback);
    }

    public void children(Integer ids, final onListener onListener) {
        setListener(onListener);
        // ids is a boxed Integer and is passed through without unboxing, so a null does not fail
        // in this method.
        Call call = apis.children(ids);
        call.enqueue(callback);
    }

    public void getBrandList(final onListener onListener) {
        setListener(onListener);
        Call call = apis.getBrandList();
        call.enqueue(callback);
    }

    public void cutBrand(String sellerCategoryId, String brandName, final onListener onListener) {
        setListener(onListener);
        // sellerCategoryId and brandName are forwarded in that order.
        Call call = apis.cutBrand(sellerCategoryId, brandName);
        call.enqueue(callback);
    }

    public void getShowStatus(int activeId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getShowStatus(activeId);
        call.enqueue(callback);
    }

    public void getDoubleElevenGoods(int activeId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.getDoubleElevenGoods(activeId);
        call.enqueue(callback);
    }

    public void getDoubleElevenOrderList(int activeId, int shopId, int pageNumber, final String status, final onListener onListener) {
        setListener(onListener);
        // The arguments are activeId, shopId, pageNumber and status, with status as a String.
        Call call = apis.getDoubleElevenOrderList(activeId, shopId, pageNumber, status);
        call.enqueue(callback);
    }

    public void targetPage(int shopId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.targetPage(shopId);
        call.enqueue(callback);
    }

    public void targetComplete(int smId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.targetComplete(smId);
        call.enqueue(callback);
    }

    public void getWalletCode( final onListener onListener) {
        setListener(onListener);
        Call call = apis.getWalletCode();
        call.enqueue(callback);
    }

    public void getWalletCheck( String code,String sign,final onListener onListener) {
        setListener(onListener);
        // code and sign are forwarded in that order, with no local checks.
        Call call = apis.getWalletCheck( code, sign);
        call.enqueue(callback);
    }

    public void jobList(final onListener onListener) {
        setListener(onListener);
        Call call = apis.jobList();
        call.enqueue(callback);
    }

    public void accountSave(AccountSaveRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.accountSave(requestBean);
        call.enqueue(callback);
    }

    public void getRandom(RandomRequestBean requestBean,final onListener onListener) {
        setListener(onListener);
        // The RandomRequestBean is sent unchanged.
        Call call = apis.getRandom(requestBean);
        call.enqueue(callback);
    }

    public void accountMsg(String mobile, final onListener onListener) {
        setListener(onListener);
        Call call = apis.accountMsg(mobile);
        call.enqueue(callback);
    }

    public void bankCheck(String bankNo, String secret, String code, String mobile, final onListener onListener) {
        setListener(onListener);
        // The four strings are forwarded in the order bankNo, secret, code, mobile. Swapping any
        // two would go unnoticed, because all four are String.
        Call call = apis.bankCheck(bankNo, secret, code, mobile);
        call.enqueue(callback);
    }

    public void amountInfo(final onListener onListener) {
        setListener(onListener);
        Call call = apis.amountInfo();
        call.enqueue(callback);
    }

    public void accountInfo(final onListener onListener) {
        setListener(onListener);
        Call call = apis.accountInfo();
        call.enqueue(callback);
    }

    public void chargeCreate(ChargeCreateRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        // chargeCreate, chargePay, queryPayment and several payment methods below all send a
        // ChargeCreateRequestBean, so the caller must fill in the fields each endpoint needs.
        Call call = apis.chargeCreate(requestBean);
        call.enqueue(callback);
    }

    public void chargePay(ChargeCreateRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.chargePay(requestBean);
        call.enqueue(callback);
    }

    public void queryPayment(ChargeCreateRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.queryPayment(requestBean);
        call.enqueue(callback);
    }

    public void bankcardList(final onListener onListener) {
        setListener(onListener);
        Call call = apis.bankcardList();
        call.enqueue(callback);
    }

    public void bankBinding(String name, String idCard, String mobile, String code, final onListener onListener) {
        setListener(onListener);
        // The four strings are forwarded in the order name, idCard, mobile, code.
        Call call = apis.bankBinding(name, idCard, mobile, code);
        call.enqueue(callback);
    }

    public void submitBinding(String cardNo, String mobile, String code, String session, final onListener onListener) {
        setListener(onListener);
        // session is forwarded as the last argument after cardNo, mobile and code.
        Call call = apis.submitBinding(cardNo, mobile, code, session);
        call.enqueue(callback);
    }

    public void bankcardUnbind(String id, String code, String session, final onListener onListener) {
        setListener(onListener);
        // id, code and session are forwarded in that order.
        Call call = apis.bankcardUnbind(id, code, session);
        call.enqueue(callback);
    }

    public void foundPassword(final onListener onListener) {
        setListener(onListener);
        Call call = apis.foundPassword();
        call.enqueue(callback);
    }

    public void passwordCheck(ChargeCreateRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.passwordCheck(requestBean);
        call.enqueue(callback);
    }

    public void fundQuery(FundQueryRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        // The FundQueryRequestBean is sent as is; the result comes through callback.
        Call call = apis.fundQuery(requestBean);
        call.enqueue(callback);
    }

    public void fundQueryDetail(String id, final onListener onListener) {
        setListener(onListener);
        Call call = apis.fundQueryDetail(id);
        call.enqueue(callback);
    }

    public void getBankCardPhone(final onListener onListener) {
        setListener(onListener);
        Call call = apis.getBankCardPhone();
        call.enqueue(callback);
    }

    public void cancel(String id, final onListener onListener) {
        setListener(onListener);
        Call call = apis.cancel(id);
        call.enqueue(callback);
    }

    public void tmOrderList(String status, int pageNumber, final onListener onListener) {
        setListener(onListener);
        // The page size is fixed at 10 and sent as an int after status and pageNumber.
        Call call = apis.tmOrderList(status, pageNumber, 10);
        call.enqueue(callback);
    }

    public void tmOrderDetail(String id, final onListener onListener) {
        setListener(onListener);
        Call call = apis.tmOrderDetail(id);
        call.enqueue(callback);
    }

    public void notice(String id, final onListener onListener) {
        setListener(onListener);
        Call call = apis.notice(id);
        call.enqueue(callback);
    }

    public void verify(VerifyRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.verify(requestBean);
        call.enqueue(callback);
    }

    public void scanSubmit(OutBoundRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.scanSubmit(requestBean);
        call.enqueue(callback);
    }

    public void phoneChange(int pageNumber, final onListener onListener) {
        setListener(onListener);
        // The page size is again fixed at 10; only the page number comes from the caller.
        Call call = apis.phoneChange(pageNumber, 10);
        call.enqueue(callback);
    }

    public void phoneSubmit(String mobile, String code, final onListener onListener) {
        setListener(onListener);
        Call call = apis.phoneSubmit(mobile, code);
        call.enqueue(callback);
    }

    public void sendMsg(String mobile, final onListener onListener) {
        setListener(onListener);
        // Only the mobile string is sent.
        Call call = apis.sendMsg(mobile);
        call.enqueue(callback);
    }

    public void goodsCount(int shopId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.goodsCount(shopId);
        call.enqueue(callback);
    }

    public void goodsCountInfo(GoodsCountInfoRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        // goodsCountInfo and goodsStock both send a GoodsCountInfoRequestBean to different Apis
        // methods.
        Call call = apis.goodsCountInfo(requestBean);
        call.enqueue(callback);
    }

    public void goodsStock(GoodsCountInfoRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.goodsStock(requestBean);
        call.enqueue(callback);
    }

    public void sellElite(int app, final onListener onListener) {
        setListener(onListener);
        Call call = apis.sellElite(app);
        call.enqueue(callback);
    }

    public void sizeScan(int pageNumber, int shopId, String keyword, String sellElite, final onListener onListener) {
        setListener(onListener);
        // The fixed page size 10 is placed second, between pageNumber and shopId.
        Call call = apis.sizeScan(pageNumber, 10, shopId, keyword, sellElite);
        call.enqueue(callback);
    }

    public void record(int eliteId, final onListener onListener) {
        setListener(onListener);
        Call call = apis.record(eliteId);
        call.enqueue(callback);
    }

    public void goodsBuyTop( final onListener onListener) {
        setListener(onListener);
        Call call = apis.goodsBuyTop();
        call.enqueue(callback);
    }

    public void advanceCharge(ChargeCreateRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        // Takes the same bean type as chargeCreate, forwarded unchanged.
        Call call = apis.advanceCharge(requestBean);
        call.enqueue(callback);
    }

    public void freezeInfo(ChargeCreateRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.freezeInfo(requestBean);
        call.enqueue(callback);
    }

    public void shopPay(ChargeCreateRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.shopPay(requestBean);
        call.enqueue(callback);
    }

    public void pointPay(ChargeCreateRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.pointPay(requestBean);
        call.enqueue(callback);
    }

    public void iouPay(ChargeCreateRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.iouPay(requestBean);
        call.enqueue(callback);
    }

    public void validatePassword(ChargeCreateRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        Call call = apis.validatePassword(requestBean);
        call.enqueue(callback);
    }

    public void wxBind(final onListener onListener) {
        setListener(onListener);
        Call call = apis.wxBind();
        call.enqueue(callback);
    }

    public void wxBindQuery(String id, final onListener onListener) {
        setListener(onListener);
        Call call = apis.wxBindQuery(id);
        call.enqueue(callback);
    }

    public void advanceBill(int shopId, int pageNumber, final onListener onListener) {
        setListener(onListener);
        // Sends shopId and pageNumber but no page size.
        Call call = apis.advanceBill(shopId, pageNumber);
        call.enqueue(callback);
    }

    public void androidFlag( final onListener onListener) {
        setListener(onListener);
        Call call = apis.androidFlag();
        call.enqueue(callback);
    }

    public void login_android(String type, String mobile, String credential, final onListener onListener) {
        setListener(onListener);
        Call call = apis.login_android(type, mobile, credential);
        call.enqueue(callback);
    }

    public void shopfundStatus(final onListener onListener) {
        setListener(onListener);
        Call call = apis.shopfundStatus();
        call.enqueue(callback);
    }

    public void getScanFinallyInfo(int isBackCar, final onListener onListener) {
        setListener(onListener);
        // isBackCar is an int and is forwarded as is.
        Call call = apis.getScanFinallyInfo(isBackCar);
        call.enqueue(callback);
    }

    public void stockEdit(StockEditRequestBean requestBean, final onListener onListener) {
        setListener(onListener);
        // The StockEditRequestBean is sent unchanged.
        Call call = apis.stockEdit(requestBean);
        call.enqueue(callback);
    }

    public void searchCarBrandAll(String type, final onListener onListener) {
        setListener(onListener);
        // The three car lookups below each take one String and differ only in the Apis method they
        // call.
        Call call = apis.searchCarBrandAll(type);
        call.enqueue(callback);
    }

    public void searchCarTypeAll(String type, final onListener onListener) {
        setListener(onListener);
        Call call = apis.searchCarTypeAll(type);
        call.enqueue(callback);
    }

    public void searchCarModelAll(String type, final onListener onListener) {
        setListener(onListener);
        Call call = apis.searchCarModelAll(type);
        call.enqueue(callback);
    }

    public void notMatchOrder(Map<String, Object> map, final onListener onListener) {
        setListener(onListener);
        // The map is forwarded unchanged, as in the other map-based methods.
        Call call = apis.notMatchOrder(map);
        call.enqueue(callback);
    }

    public void listIouOrder(BaseRequestBean requestBean,final onListener onListener) {
        setListener(onListener);
        Call call = apis.listIouOrder(requestBean);
        call.enqueue(callback);
    }

    public void iouOrderCancel(String orderId,final onListener onListener) {
        setListener(onListener);
        Call call = apis.iouOrderCancel(orderId);
        call.enqueue(callback);
    }

    public void findShopTaskByType(int shopId,final onListener onListener) {
        setListener(onListener);
        Call call = apis.findShopTaskByType(shopId);
        call.enqueue(callback);
    }

    public void mainshopHistory(final onListener onListener) {
        setListener(onListener);
        Call call = apis.mainshopHistory();
        call.enqueue(callback);
    }

    public void mainshopApply(int type,int shopId,final onListener onListener) {
        setListener(onListener);
        // mainshopApply takes two ints, while mainshopapply below takes an int shopId and a String
        // mainShopId. The two names differ only in letter case.
        Call call = apis.mainshopApply(type, shopId);
        call.enqueue(callback);
    }

    public void mainshopapply(int shopId,String mainShopId,final onListener onListener) {
        setListener(onListener);
        Call call = apis.mainshopapply(shopId, mainShopId);
        call.enqueue(callback);
    }

    public void mainshop(final onListener onListener) {
        setListener(onListener);
        Call call = apis.mainshop();
        call.enqueue(callback);
    }

    public void defaultAddress(final onListener onListener) {
        setListener(onListener);
        Call call = apis.defaultAddress();
        call.enqueue(callback);
    }

    public void addressApplyList(int shopId,int pageNumber,final onListener onListener) {
        setListener(onListener);
        // Sends shopId and pageNumber without a page size.
        Call call = apis.addressApplyList(shopId, pageNumber);
        call.enqueue(callback);
    }

    public void tradeHeadPay(String tradeNo,final onListener onListener) {
        setListener(onListener);
        Call call = apis.tradeHeadPay(tradeNo);
        call.enqueue(callback);
    }

    public void listAdvanceOrder(int shopId, int pageNumber, int pageSize,final onListener onListener) {
        setListener(onListener);
        // Unlike advanceBill, the caller supplies the page size here.
        Call call = apis.listAdvanceOrder(shopId, pageNumber, pageSize);
        call.enqueue(callback);
    }

    public void shopType(String shopId,final onListener onListener) {
        setListener(onListener);
        Call call = apis.shopType(shopId);
        call.enqueue(callback);
    }

    public void account(final onListener onListener) {
        setListener(onListener);
        Call call = apis.account();
        call.enqueue(callback);
    }

    public void accountTask(int month,final onListener onListener) {
        setListener(onListener);
        Call call = apis.accountTask(month);
        call.enqueue(callback);
    }

    public void accountMonthList(int month,String brandId,String categoryId,final onListener onListener) {
        setListener(onListener);
        // month is an int; brandId and categoryId are Strings forwarded after it.
        Call call = apis.accountMonthList(month, brandId, categoryId);
        call.enqueue(callback);
    }

    public void accountScanDetail(int status,String scanId,final onListener onListener) {
        setListener(onListener);
        // status comes before scanId in the forwarded arguments.
        Call call = apis.accountScanDetail(status, scanId);
        call.enqueue(callback);
    }

    public void agentBrand(final onListener onListener) {
        setListener(onListener);
        Call call = apis.agentBrand();
        call.enqueue(callback);
    }

    public void listType(final onListener onListener) {
        setListener(onListener);
        Call call = apis.listType();
        call.enqueue(callback);
    }

    public void listFile(ListFileRequestBean requestBean,final onListener onListener) {
        setListener(onListener);
        // The ListFileRequestBean is sent unchanged.
        Call call = apis.listFile(requestBean);
        call.enqueue(callback);
    }

    public void addViewCount(int showId,final onListener onListener) {
        setListener(onListener);
        Call call = apis.addViewCount(showId);
        call.enqueue(callback);
    }

    public void getShowIndexImg(final onListener onListener) {
        setListener(onListener);
        Call call = apis.getShowIndexImg();
        call.enqueue(callback);
    }

    public void searchShowList(SearchShowRequestBean requestBean,final onListener onListener) {
        setListener(onListener);
        // Several show-related methods below share SearchShowRequestBean, so one bean type serves
        // several endpoints.
        Call call = apis.searchShowList(requestBean);
        call.enqueue(callback);
    }

    public void getShowIssueList(SearchShowRequestBean requestBean,final onListener onListener) {
        setListener(onListener);
        Call call = apis.getShowIssueList(requestBean);
        call.enqueue(callback);
    }

    public void likeOrStore(SearchShowRequestBean requestBean,final onListener onListener) {
        setListener(onListener);
        Call call = apis.likeOrStore(requestBean);
        call.enqueue(callback);
    }

    public void getShowIssueInfo(SearchShowRequestBean requestBean,final onListener onListener) {
        setListener(onListener);
        Call call = apis.getShowIssueInfo(requestBean);
        call.enqueue(callback);
    }

    public void issue(IssueRequestBean requestBean,final onListener onListener) {
        setListener(onListener);
        // The IssueRequestBean is sent as is.
        Call call = apis.issue(requestBean);
        call.enqueue(callback);
    }

    public void getOutWarehouseInfo(String warehouseId,final onListener onListener) {
        setListener(onListener);
        Call call = apis.getOutWarehouseInfo(warehouseId);
        call.enqueue(callback);
    }

    public void getShopShowIndexInfo(int shopId,final onListener onListener) {
        setListener(onListener);
        Call call = apis.getShopShowIndexInfo(shopId);
        call.enqueue(callback);
    }

    public void delSearchShow(SearchShowRequestBean requestBean,final onListener onListener) {
        setListener(onListener);
        Call call = apis.delSearchShow(requestBean);
        call.enqueue(callback);
    }

    public void getADImgList(final onListener onListener) {
        setListener(onListener);
        Call call = apis.getADImgList();
        call.enqueue(callback);
    }

    public void couponApplyDate(String information,final onListener onListener) {
        setListener(onListener);
        // information is a single String forwarded unchanged.
        Call call = apis.couponApplyDate(information);
        call.enqueue(callback);
    }

    public void applyVerify(String verifyId,String shopId,final onListener onListener) {
        setListener(onListener);
        // verifyId and shopId are both Strings and are forwarded in that order.
        Call call = apis.applyVerify(verifyId, shopId);
        call.enqueue(callback);
    }

    public void getVerifySalesApplyList(VerifySalesRequestBean requestBean,final onListener onListener) {
        setListener(onListener);
        // As with every method that uses callback, a failed request closes the dialog but never
        // calls the listener.
        Call call = apis.getVerifySalesApplyList(requestBean);
        call.enqueue(callback);
    }


}
