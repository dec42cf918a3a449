/*
 * Runs a camera scanner for inbound (type 3) and outbound (type 4 or 5) stock work, collects the
 * checked items in a list and submits them. Each decoded QR or Code 128 value goes from onResult
 * to JudgmentDistance, which needs a location fix and, for inbound, a store within range, and then
 * to getScannerInfo. The server's answer either adds the item through getData or shows it through
 * successDialog. The canScan flag is shared by all these steps: it blocks new results until a step
 * calls resumeScanning, and location updates from EventBus supply the coordinates and open it the
 * first time. The push button sends inbound lists to the server and hands outbound lists to
 * OutStoreActivity.
 */
package com.example.kirin.page.scanPage;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.example.kirin.R;
import com.example.kirin.bean.LocationBean;
import com.example.kirin.bean.OutBoundRequestBean;
import com.example.kirin.bean.ScanOutboundResultBean;
import com.example.kirin.bean.ScannerSubmitResultBean;
import com.example.kirin.dialog.PromptDialog;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnDeleteListener;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.page.scanPage.inStorePage.InStoreActivity;
import com.example.kirin.page.scanPage.outStorePage.OutStoreActivity;
import com.example.kirin.page.textPage.table.DensityUtils;
import com.example.kirin.util.GpsUtil;
import com.example.kirin.util.L;
import com.example.kirin.util.LocationUtil;
import com.example.kirin.util.MediaPlayerUtil;
import com.example.kirin.util.PermissUtil;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.SystemTTS;
import com.example.kirin.util.ToastUtil;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫码
 */
public class ScanQrActivity extends AppCompatActivity implements OnResultCallback, View.OnClickListener, setOnDeleteListener, setOnItemClickListener {

    /**
     * Container that the scanner view is added to at the end of onCreate.
     */
    FrameLayout frameLayout;
    /**
     * Scan line moved by the repeating animation between onResume and onPause.
     */
    View line;
    private TranslateAnimation animation;//动画
    private RemoteView remoteView;

    private RecyclerView rvList;
    private ScanAdapter adapter;
    private TextView tv_push;
    private String title;
    /**
     * Page type from the intent: 3 is inbound, 4 or 5 is outbound, and -1 means the extra was
     * missing.
     */
    private int type;
    private LocationUtil locationUtil;
    private PermissUtil permissUtil;
    private TextView tv_address_location;
    /**
     * Stays 0 until the first location event, and JudgmentDistance treats 0 as no fix yet.
     */
    private double latitude;
    private double longitude;
    private SystemTTS systemTTS;
    private MediaPlayerUtil playerUtil;
    PromptDialog promptDialog;
    PromptHDialog promptHDialog;
    private String btn_right;
    /**
     * Duplicate-scan message for the current type, shown when a bar code is already in the list.
     */
    private String toasts;

    /**
     * These three collections are reused by scannerSubmit and cleared at the start of each submit.
     */
    private List<String> stringList;
    Set<String> set;
    List<String> uniqueBarCodes;
    /**
     * Number of listed items whose enable_save is CANPUSH, shown in the push button as (n).
     */
    private int enable_save_size = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanqr);

        PublicUtils.setCorlor(this, getResources().getColor(R.color.white));

        // Registered once. The isRegistered guard stops a second register, and onDestroy
        // unregisters.
        settingMessageEvent();

        //初始化view
        initViews();

        //标题设置
        titleSetting();

        //页面归属类型设置
        settingType();

        //声音设置
        settingTTS();

        //权限设置
        getPermiss();

        //设置扫码的扫码区域:限定扫码的区域和大小,获取屏幕宽度
        int width = getResources().getDisplayMetrics().widthPixels;
        // Scan area is the full screen width and 500dp tall from the top, so 1080 px wide and 1500
        // px tall at density 3. Only QR and Code 128 formats are recognised.
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = width;
        rect.top = 0;
        rect.bottom = DensityUtils.dp2px(this, 500);

        //1.初始化扫码view,设置识别格式,调用setBoundingBox()实现限制扫码区域
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.QRCODE_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE).build();

        //2.设置扫码识别回调函数
        remoteView.setOnResultCallback(this);

        //3.加载在工程界面布局定义的扫码界面
        remoteView.onCreate(savedInstanceState);

        //4.添加到容器中
        frameLayout.addView(remoteView);
    }

    private void settingMessageEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Audio setup: the player plays an inbound result sound and the TTS instance speaks check
     * messages.
     */
    private void settingTTS() {
        playerUtil = new MediaPlayerUtil();
        systemTTS = SystemTTS.getInstance(this);
    }

    /**
     * 标题设置
     */
    private void titleSetting() {
        // Screen title comes from the intent's TITLE extra.
        findViewById(R.id.img_finish).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(StatusUtil.TITLE));
    }

    /**
     * 初始化view
     */
    private void initViews() {
        line = findViewById(R.id.scan_qr_line);
        frameLayout = findViewById(R.id.scan_qr_rim);
        findViewById(R.id.ivFlashlight).setOnClickListener(this);
        findViewById(R.id.tv_time).setOnClickListener(this);
    }

    private void settingType() {
        // Read before settingRecyclerView, because the adapter is given this type.
        type = getIntent().getIntExtra(StatusUtil.TYPE, -1);

        rvList = findViewById(R.id.rv_list);
        settingRecyclerView();

        tv_push = findViewById(R.id.tv_push);
        tv_push.setOnClickListener(this);


        // A type other than 3, 4 or 5 leaves toasts, title and the button text unset. After the
        // first add or delete, the button text is replaced by the submit count anyway.
        if (type != -1) {
            if (type == 3) {//入库
                toasts = "此条码已在入库单中，请勿重复扫码";
                tv_push.setText("确认入库");
                title = "入库操作说明";
            } else if (type == 4 || type == 5) {//出库
                toasts = "此条码已在出库单中，请勿重复扫码";
                tv_push.setText("下一步");
                title = "出库操作说明";
            }
        }

        tv_address_location = findViewById(R.id.tv_address_location);
        tv_address_location.setOnClickListener(this);
    }

    /**
     * 数据适配器设置
     */
    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScanAdapter();
        adapter.setType(type);
        rvList.setAdapter(adapter);
        adapter.setOnDeleteListener(this);
    }

    //生命周期管理
    @Override
    protected void onResume() {
        // The scanner view follows the activity lifecycle, with each stage forwarded when the view
        // exists.
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }

        if (animation == null) {
            animation = new TranslateAnimation(0, 0, 0, 720);
        }
        line.setVisibility(View.VISIBLE);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);//设置循环
        line.startAnimation(animation);
        animation.start();//开始
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // animation is always set here, because onResume runs before onPause and creates it.
        animation.cancel();//暂停
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what onCreate set up: the EventBus registration, the media player, speech and
        // the scanner view.
        EventBus.getDefault().unregister(this);
        playerUtil.release();
        if (systemTTS != null) {
            systemTTS.stop();
        }
        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

    /**
     * 扫码回调函数,获取扫码结果
     */
    @Override
    public void onResult(HmsScan[] result) {
        L.e("onResult-------------" + result[0].originalValue);
        // Only the first result is used. A blank value, or a closed gate while an earlier code is
        // still being handled, is ignored.
        if (result[0] != null && !TextUtils.isEmpty(result[0].originalValue) && canScan) {
            // The gate closes before the location and server checks, so frames arriving while a
            // request or dialog is pending are dropped.
            pauseScanning();
            JudgmentDistance(result[0].originalValue);
        }
    }

    /**
     * Set false when a submit request starts. Only the can_click EventBus message sets it true
     * again, so repeated taps cannot send the list twice.
     */
    private boolean canClick = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_finish://结束
                ScanQrActivity.this.finish();
                break;
            case R.id.ivFlashlight://闪光灯
                remoteView.switchLight();
                break;
            case R.id.tv_time://操作说明
                startActivity(new Intent(ScanQrActivity.this, AgentWebActivity.class).putExtra(StatusUtil.TITLE, title));
                break;
            case R.id.tv_address_location://重新定位
                // Location is restarted only if fine-location permission is granted. The new fix
                // arrives through messageEventBus.
                if (permissUtil.getEstimate(StatusUtil.ACCESS_FINE_LOCATION))
                    locationUtil.location();
                break;
            case R.id.tv_push://提交、确认入库
                if (canClick)
                    scannerSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * 权限判断获取
     */
    private void getPermiss() {
        // Helpers are created lazily. Location starts only with permission, and its result comes
        // back as an EventBus event.
        if (permissUtil == null) {
            permissUtil = new PermissUtil(this);
        }

        if (locationUtil == null) {
            locationUtil = new LocationUtil(this);
        }

        if (permissUtil.getEstimate(StatusUtil.ACCESS_FINE_LOCATION))
            locationUtil.location();
    }

    /**
     * 判断是否可以通过
     */
    private void JudgmentDistance(String result) {
        // A zero coordinate counts as no fix. Location events call this with null: with no fix,
        // that path shows the toast and reopens scanning; with a fix, the null check below ends
        // it.
        if (latitude == 0 || longitude == 0) {
            if (!GpsUtil.isOPen(ScanQrActivity.this)) {
                GpsUtil.openGPS(this, ScanQrActivity.this);
            }
            ToastUtil.toast("经纬度获取失败，请先开启定位服务");
            resumeScanning();
            return;
        }

        if (result == null) {
            return;
        }

        // The stored store position must be "longitude,latitude": split[0] is read as longitude,
        // the same order scannerSubmit sends. Both parts must parse as doubles, because
        // Double.valueOf throws NumberFormatException otherwise.
        String position = SharedPreferencesUtil.getWarpWeft(ScanQrActivity.this);
        if (position == null) {
            ToastUtil.toast("门店认证详细地址错误，请先认证门店");
            resumeScanning();
            return;
        }
        String[] split = position.split(",");
        if (split.length != 2) {
            ToastUtil.toast("门店认证详细地址错误，请先认证门店");
            resumeScanning();
            return;
        }
        double longitudes = Double.valueOf(split[0]);
        double latitudes = Double.valueOf(split[1]);
        LatLng currentLatlng = new LatLng(latitude, longitude);
        LatLng placeLatlng = new LatLng(latitudes, longitudes);
        //测距结果
        float distance = locationUtil.getDistance(placeLatlng, currentLatlng);
        // Only inbound scans are limited by distance, and outbound goes straight to the server
        // check. A distance over StatusUtil.smLengh builds a local result with state 20. That
        // state is neither 6 nor 8, so successDialog shows the one-button PromptDialog, and
        // closing it reopens scanning.
        if (type == 3) {
            if (distance <= StatusUtil.smLengh) {
                getScannerInfo(result);
            } else {
                ScanOutboundResultBean.DataBean dataBean = new ScanOutboundResultBean.DataBean();
                dataBean.setCheck_msg("门店扫码距离大于1公里");
                dataBean.setCheck_state(20);
                successDialog(dataBean);
            }
        } else {
            getScannerInfo(result);
        }
    }

    @Override
    public void OnDeleteListener(int position) {
        // Out-of-range positions are ignored. A CANPUSH item lowers the counter before it is
        // removed, so the count keeps matching the list: with 3 items of which 2 are CANPUSH,
        // deleting a CANPUSH one shows (1).
        List<ScanOutboundResultBean.DataBean> mDatas = adapter.getmDatas();
        if (mDatas.size() > 0) {
            if (position > -1 && position < mDatas.size()) {
                if(mDatas.get(position).getEnable_save() == StatusUtil.CANPUSH) {
                    enable_save_size = enable_save_size - 1;
                }
                mDatas.remove(position);
                adapter.notifyDataSetChanged();
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_push.setText("确认提交" + "(" + enable_save_size + ")");
            }
        });
    }

    /**
     * End of an accepted scan. The counter rises only for CANPUSH items, the button label is
     * refreshed, and then scanning reopens.
     */
    private void getData(ScanOutboundResultBean.DataBean dataBean) {
        adapter.getmDatas().add(dataBean);
        adapter.notifyDataSetChanged();
        if(dataBean.getEnable_save() == StatusUtil.CANPUSH){
            enable_save_size = enable_save_size + 1;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_push.setText("确认提交" + "(" + enable_save_size + ")");
            }
        });
        resumeScanning();
    }

    /**
     * 弹出对话框
     */
    private void successDialog(ScanOutboundResultBean.DataBean dataBean) {

        // The check message is spoken as well as shown. Each dialog's listener stops the speech
        // when the dialog is answered.
        if (!TextUtils.isEmpty(dataBean.getCheck_msg())) {
            if (systemTTS != null) {
                systemTTS.play(dataBean.getCheck_msg());
            }
        }

        // States 6 and 8 need confirmation in a two-button PromptHDialog whose right button reads
        // confirm-inbound for 6 or confirm-outbound for 8. Choosing position 1 adds the item
        // through getData, and any other choice just reopens scanning.
        if (dataBean.getCheck_state() == 6 || dataBean.getCheck_state() == 8) {
            if (dataBean.getCheck_state() == 6) {
                btn_right = "确认入库";
            } else if (dataBean.getCheck_state() == 8) {
                btn_right = "确认出库";
            }
            // The null check allows only one dialog at a time. The listener clears the field so
            // the next result can open a new one.
            if (promptHDialog == null) {
                promptHDialog = new PromptHDialog();
                promptHDialog.getDialog(getSupportFragmentManager(), dataBean.getCheck_msg(), btn_right);
                promptHDialog.setmListener(new setOnItemClickListener() {
                    @Override
                    public void OnItemClickListener(int position) {
                        if (position == 1) {
                            getData(dataBean);
                        } else {
                            resumeScanning();
                        }
                        promptHDialog = null;
                        if (systemTTS != null) {
                            systemTTS.stop();
                        }
                    }
                });
            }
        } else {
            // Any other state is only shown as a message. Any click reopens scanning and the item
            // is never listed.
            if (promptDialog == null) {//显示结果
                promptDialog = new PromptDialog();
                promptDialog.getDialog(getSupportFragmentManager(), dataBean.getCheck_msg());
                promptDialog.setmListener(new setOnItemClickListener() {
                    @Override
                    public void OnItemClickListener(int position) {
                        resumeScanning();
                        promptDialog = null;
                        if (systemTTS != null) {
                            systemTTS.stop();
                        }
                    }
                });
            }
        }
    }

    private void getScannerInfo(String barcode) {
        // A blank stored MAC falls back to a fixed string, so the request always carries a value.
        String wifiMac = SharedPreferencesUtil.getWifiMac(ScanQrActivity.this);
        if (TextUtils.isEmpty(wifiMac)) {
            wifiMac = "012345678901";
        }

        OutBoundRequestBean requestBean = new OutBoundRequestBean();
        requestBean.setBar_code(barcode);
        requestBean.setPda_mac(wifiMac);
        requestBean.setScan_type(type);
        // Type 5 is sent to the check as scan_type 4. The adapter and the outbound screen still
        // receive 5.
        if (type == 5) {
            requestBean.setScan_type(4);
        }

        new RetrofitUtil(getSupportFragmentManager()).getScannerInfo(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                // A null response or a successful response without data drops the scan and reopens
                // the gate.
                if (obj == null) {
                    resumeScanning();
                    return;
                }

                ScanOutboundResultBean resultBean = (ScanOutboundResultBean) obj;
                if (resultBean.isSuccess()) {
                    ScanOutboundResultBean.DataBean dataBean = resultBean.getData();
                    if (dataBean == null) {
                        resumeScanning();
                        return;
                    }

                    // For inbound, a sound chosen by check_state plays before the duplicate check,
                    // so a repeated code still sounds.
                    if (playerUtil != null) {
                        if (type == 3) {//入库
                            playerUtil.initMediaPlayer(ScanQrActivity.this, dataBean.getCheck_state());
                            playerUtil.start();
                        }
                    }

                    //判断是否添加过
                    List<ScanOutboundResultBean.DataBean> mDatas = adapter.getmDatas();
                    // Duplicates are matched on bar code against items already listed. A match
                    // shows the type's duplicate message and drops the result. Listed items with
                    // an empty bar code never match.
                    if (mDatas.size() > 0) {
                        for (ScanOutboundResultBean.DataBean roomDatas : mDatas) {
                            if (!TextUtils.isEmpty(roomDatas.getBar_code())) {
                                if (roomDatas.getBar_code().equals(dataBean.getBar_code())) {
                                    ToastUtil.toast(toasts);
                                    resumeScanning();
                                    return;
                                }
                            }
                        }
                    }

                    // Routing by check_state: 6 and 8 go to the confirm dialog, 0, 9 and 10 are
                    // added with no prompt, and any other state is only shown as a message.
                    if (dataBean.getCheck_state() == 6 || dataBean.getCheck_state() == 8) {
                        successDialog(dataBean);
                    } else if (dataBean.getCheck_state() == 0
                            || dataBean.getCheck_state() == 9
                            || dataBean.getCheck_state() == 10
                    ) {
                        getData(dataBean);
                    } else {
                        successDialog(dataBean);
                    }
                } else {
                    // getMessage takes priority over getMsg. Scanning reopens whether or not
                    // anything was shown.
                    if (!TextUtils.isEmpty(resultBean.getMessage())) {
                        ToastUtil.toast(resultBean.getMessage());
                    } else if (!TextUtils.isEmpty(resultBean.getMsg())) {
                        ToastUtil.toast(resultBean.getMsg());
                    }
                    resumeScanning();
                }
            }
        });
    }

    /**
     * Runs on the main thread. A location update shows the address, stores the coordinates, opens
     * the gate and calls JudgmentDistance(null). The can_click message re-enables the push button
     * after a submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent event) {
        if (event.getString().equals("onLocationChanged")) {
            LocationBean locationBean = event.getLocationBean();
            tv_address_location.setText(locationBean.getAddress());

            latitude = locationBean.latitude;
            longitude = locationBean.getLongitude();

            resumeScanning();
            JudgmentDistance(null);
        } else if (event.getString().equals(getResources().getString(R.string.can_click))) {
            canClick = true;
        }
    }

    /**
     * 提交参数
     */
    private void scannerSubmit() {
        // An empty list does nothing and shows no message.
        List<ScanOutboundResultBean.DataBean> mDatas = adapter.getmDatas();
        if (mDatas.size() == 0) {
            return;
        }

        if (stringList == null) {
            stringList = new ArrayList<>();
        } else {
            stringList.clear();
        }

        if (set == null) {
            set = new HashSet<>();
        } else {
            set.clear();
        }

        if (uniqueBarCodes == null) {
            uniqueBarCodes = new ArrayList<>();
        } else {
            uniqueBarCodes.clear();
        }

        // Only CANPUSH items are submitted. set.add returns false on a repeat, so uniqueBarCodes keeps
        // each bar code once, in first-seen order. For example, A, B, A gives A, B.
        for (ScanOutboundResultBean.DataBean bean : mDatas) {
            if (bean.getEnable_save() == StatusUtil.CANPUSH) {
                stringList.add(bean.getBar_code());
            }
        }

        // A list with no CANPUSH items gets a toast instead of a request.
        if (stringList.size() == 0) {
            ToastUtil.toast("没有可提交的数据");
            return;
        }

        for (String cat : stringList) {
            if (set.add(cat)) {
                uniqueBarCodes.add(cat);
            }
        }

        if (uniqueBarCodes.size() == 0) {
            ToastUtil.toast("没有可提交的数据");
            return;
        }

        // Outbound does not submit from here. The list is handed to OutStoreActivity with the
        // order number and type, and this screen closes. The cast holds because uniqueBarCodes is always
        // created as an ArrayList.
        if (type == 4 || type == 5) {
            startActivity(new Intent(this, OutStoreActivity.class).putStringArrayListExtra("stringList", (ArrayList<String>) uniqueBarCodes)
                    .putExtra("order_sn", getIntent().getStringExtra("order_sn")).putExtra("type", type));
            finish();
            return;
        }

        // Same MAC fallback as getScannerInfo, sent here as phone_mac.
        String wifiMac = SharedPreferencesUtil.getWifiMac(ScanQrActivity.this);
        if (TextUtils.isEmpty(wifiMac)) {
            wifiMac = "012345678901";
        }

        OutBoundRequestBean requestBean = new OutBoundRequestBean();
        requestBean.setBar_codes(uniqueBarCodes);
        requestBean.setPhone_mac(wifiMac);
        requestBean.setScan_type(type);
        // Position uses the latest fix in longitude,latitude order, matching the stored store
        // position.
        requestBean.setPosition(longitude + "," + latitude);

        // Cleared before the request. onClick ignores taps until the can_click event arrives.
        canClick = false;
        // Uses the longer StatusUtil.timeOut600 timeout, because the whole list is sent at once.
        new RetrofitUtil(getSupportFragmentManager(), StatusUtil.timeOut600).scannerSubmit(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                ScannerSubmitResultBean resultBean = (ScannerSubmitResultBean) obj;
                // A null result or missing data ends silently. A failed result shows getMsg on the
                // UI thread.
                if (resultBean == null) {
                    return;
                }

                if (!resultBean.isSuccess()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.toast(resultBean.getMsg());
                        }
                    });
                    return;
                }

                ScannerSubmitResultBean.DataBean dataBean = resultBean.getData();
                if (dataBean == null) {
                    return;
                }

                // Only inbound reaches this point, because outbound returned earlier. The batch
                // number is passed to InStoreActivity and this screen closes.
                if (type == 3) {//入库
                    startActivity(new Intent(ScanQrActivity.this, InStoreActivity.class).putExtra("batch_no", dataBean.getBatch_no()));
                    ScanQrActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void OnItemClickListener(int position) {
        // Opens the system location-source settings. Request code 887 is the one onActivityResult
        // checks.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 887);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings screen, location is restarted whatever the result code.
        if (requestCode == 887) {
            locationUtil.location();
        }
    }

    /**
     * Gate for onResult. It starts false, so no code is handled until the first location fix calls
     * resumeScanning. pauseScanning clears it as soon as a code is taken. Every path that ends one scan
     * (error toast, dialog closed, item added, duplicate found) must call resumeScanning again, or
     * scanning stays blocked.
     */
    private boolean canScan = false;

    /**
     * Called at the end of every handled scan, and by each location event, to let onResult act
     * again.
     */
    private void resumeScanning() {
        canScan = true;
    }

    /**
     * Clears the gate before anything else, so onResult ignores later results. The scanner view's
     * continuous scan is then paused and resumed, in that order.
     */
    private void pauseScanning() {
        canScan = false;
        remoteView.pauseContinuouslyScan();
        remoteView.resumeContinuouslyScan();
    }
}
