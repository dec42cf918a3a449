/*
 * Lets the user enter a verification code, look up the matching records, attach a photo to a
 * record and then request verification for it. A search sends the code with search_type and the
 * first page of ten. The response replaces the adapter's list and switches between the empty view
 * and the list with its submit bar. Tapping a row's photo opens the camera with the row position.
 * The result comes back through onActivityResult, where requestCode is treated as that position,
 * and is uploaded. The returned URL is written into the same record and that row is redrawn.
 * Submitting uses only the first record, and only once its picture holds a URL.
 */
package com.example.kirin.page.qlProtectPage.verificationPage;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.InstanceResultBean;
import com.example.kirin.bean.QLBRequestBean;
import com.example.kirin.bean.UpImageRequestBean;
import com.example.kirin.bean.UpImageResultBean;
import com.example.kirin.interfac.setOnClickListener;
import com.example.kirin.url.Url;
import com.example.kirin.util.CamareUtil;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.StringUtil;
import com.example.kirin.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class VerifyActivity extends BaseActivity implements setOnClickListener {

    @BindView(R.id.et_search_thing)
    EditText etSearchThing;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_list_push)
    LinearLayout llListPush;

    private VerificationgAdapter adapter;
    private CamareUtil camareUtil;

    /**
     * Never changed in this class, so both the query and the adapter always use type 0.
     */
    private int search_type = 0;

    @Override
    protected int getContentResid() {
        return R.layout.activity_verify;
    }

    @Override
    protected void init() {
        super.init();

        titleSetting();
        settingEditText();
        // Runs last because it creates the adapter that the search, submit and photo handlers all
        // read.
        settingRecyclerView();
    }

    private void titleSetting() {
        setTitle("核销");
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("", R.mipmap.nav_record);
    }

    private void settingEditText() {
        SpannableString ss = new SpannableString("请输入核销码");//定义hint的值
        etSearchThing.setHint(ss);
        editJZEnter(etSearchThing);


        // Starts with only the empty view showing, until a search returns a list.
        rlEmpty.setVisibility(View.VISIBLE);
        llListPush.setVisibility(View.GONE);
    }

    private void getdata() {
        listVerifySales();
    }

    /**
     * 根据核销码查询可核销列表
     */
    private void listVerifySales() {
        // An empty code shows a prompt and sends nothing.
        if (TextUtils.isEmpty(etSearchThing.getText().toString())) {
            ToastUtil.toast("请输入核销码");
            return;
        }

        QLBRequestBean requestBean = new QLBRequestBean();
        requestBean.setSearch_type(search_type);
        requestBean.setVerify_code(etSearchThing.getText().toString());
        // Only page 1 with 10 items is fetched, and no further pages are requested.
        requestBean.setPage_no(1);
        requestBean.setPage_size(10);
        new RetrofitUtil(getSupportFragmentManager()).listVerifySales(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                InstanceResultBean bean = (InstanceResultBean) object;
                if (bean == null) {
                    // The views are checked for null in case unbind has already cleared them when
                    // the response arrives.
                    if (rlEmpty != null && llListPush != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        llListPush.setVisibility(View.GONE);
                    }
                    return;
                }

                List<InstanceResultBean.DataBean> data = bean.getData();
                if (data == null) {
                    if (rlEmpty != null && llListPush != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        llListPush.setVisibility(View.GONE);
                    }
                    return;
                }

                // A non-null list always shows the submit bar, even when it is empty. Then a size
                // of 0 also shows the empty view, and any other size hides it.
                if (llListPush != null) llListPush.setVisibility(View.VISIBLE);

                if (data.size() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                } else {
                    rlEmpty.setVisibility(View.GONE);
                }

                // Replaces the whole list, so records from an earlier search are dropped.
                adapter.setmDatas(data);
            }
        });
    }

    /**
     * RecyclerView设置
     */
    private void settingRecyclerView() {
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VerificationgAdapter();
        adapter.setPictureShow(true);
        // Set before setAdapter so that every holder is built with the right search_type.
        adapter.setSearch_type(search_type);
        adapter.setOnClickListener(this);
        adapter.setActivity(this);
        rvList.setAdapter(adapter);
    }

    @OnClick({R.id.tv_search, R.id.tv_push, R.id.tv_address,R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                getdata();
                break;

            case R.id.tv_push:
                applyVerify();
                break;

            // The view with id tv_address closes this screen.
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                startActivity(new Intent(this, VerificationActivity.class));
                break;
        }
    }

    /**
     * 申请核销
     */
    private void applyVerify() {
        List<InstanceResultBean.DataBean> datas = adapter.getmDatas();
        if (datas == null || datas.size() == 0) {
            return;
        }

        // Only the first record is submitted, whatever the list holds.
        InstanceResultBean.DataBean dataBean = datas.get(0);
        if (dataBean == null) {
            return;
        }

        // A picture that does not start with "http" counts as missing, so only a URL written back
        // by an upload passes this check.
        if (TextUtils.isEmpty(dataBean.getVerify_picture()) || !dataBean.getVerify_picture().startsWith("http")) {
            ToastUtil.toast("请上传鼓包位置割胎照片");
            return;
        }

        // An empty verification code returns without any message.
        if (StringUtil.isEmpty(dataBean.getVerify_code())) return;

        new RetrofitUtil(getSupportFragmentManager()).applyVerify(dataBean.getVerify_picture(), dataBean.getVerify_code(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean baseResultBean = (BaseResultBean) object;
                if (baseResultBean == null) {
                    return;
                }

                if (baseResultBean.isSuccess()) {
                    ToastUtil.toast("申请核销成功");

                    // On success the input is cleared and the submit bar hidden, but the adapter
                    // still holds the old records.
                    etSearchThing.setText("");
                    llListPush.setVisibility(View.GONE);
                } else {
                    // The server text is read from message first and from msg only when message is
                    // empty. If both are empty, nothing is shown.
                    if (!TextUtils.isEmpty(baseResultBean.getMessage())) {
                        ToastUtil.toast(baseResultBean.getMessage());
                    } else if (!TextUtils.isEmpty(baseResultBean.getMsg())) {
                        ToastUtil.toast(baseResultBean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Adapter的点击监听---图片点击
     */
    @Override
    public void OnClickListener(int position) {
        // Receives the photo tap from the adapter and checks the position against the current list
        // before opening the camera.
        List<InstanceResultBean.DataBean> datas = adapter.getmDatas();
        if (datas == null || datas.size() == 0) return;
        // For example, with 2 records, position 2 or higher is ignored.
        if (position >= datas.size()) return;
        InstanceResultBean.DataBean dataBean = datas.get(position);
        if (dataBean == null) return;
        
        startCamare(position);
    }

    /**
     * 调用照相机
     *
     * @param position
     */
    private void startCamare(int position) {
        // Created on first use and reused for later taps.
        if (camareUtil == null) camareUtil = new CamareUtil(this);
        camareUtil.camera(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Every requestCode goes through the default
        // branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                default:
                    List<LocalMedia> selectMediaList = PictureSelector.obtainMultipleResult(data);
                    if (selectMediaList.size() == 0) return;
                    String path = null;
                    // Only the compressed path of the first selected item is uploaded. An empty or
                    // null path stops here.
                    path = selectMediaList.get(0).getCompressPath();
                    if (TextUtils.isEmpty(path)) return;
                    if (path.length() == 0) return;
                    // requestCode is passed on as the row index for the uploaded picture.
                    uploaders(requestCode, path);
                    break;
            }
        }
    }

    /**
     * 上传图片请求
     *
     * @param path
     */
    private void uploaders(int requestCode, String path) {
        UpImageRequestBean requestBean = new UpImageRequestBean();
        requestBean.setFile(new File(path));
        // The upload is sent with the scene StatusUtil.FIGURE to the separate base URL
        // Url.BaseWhiteUrl.
        requestBean.setScene(StatusUtil.FIGURE);
        List<InstanceResultBean.DataBean> startDatas = adapter.getmDatas();
        // The record at requestCode is captured before the upload starts. A code outside the list
        // gives null.
        final InstanceResultBean.DataBean target = (startDatas != null && requestCode >= 0 && requestCode < startDatas.size()) ? startDatas.get(requestCode) : null;
        new RetrofitUtil(getSupportFragmentManager(), Url.BaseWhiteUrl).uploaders(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                UpImageResultBean uploadResult = (UpImageResultBean) object;
                if (uploadResult == null) return;
                List<InstanceResultBean.DataBean> datas = adapter.getmDatas();
                if (datas == null || datas.size() == 0) return;
                if (requestCode >= datas.size()) return;
                InstanceResultBean.DataBean dataBean = datas.get(requestCode);
                // The identity check drops the result if a new search replaced the list while the
                // upload ran. The same index then points at another record, or target was null.
                if (dataBean == null || dataBean != target) return;
                dataBean.setVerify_picture(uploadResult.getUrl());
                // Only the changed row is redrawn, and it now loads the picture from the URL.
                adapter.notifyItemChanged(requestCode);
            }
        });
    }
}
