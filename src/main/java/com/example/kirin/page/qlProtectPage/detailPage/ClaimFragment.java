/*
 * Shows the claim details for one tyre bar code as a tab page. A placeholder shows until data
 * arrives. The first time the page becomes visible, it requests the claim through
 * RetrofitUtil.getclaim. The callback then reveals the scroll view, adds four store rows to
 * llStoreInfo and gives four photo items to TyreAdapter. It also turns each approval entry into a
 * timeline row for LogisticsAdapter. loadData keeps the result from being loaded twice, and
 * bar_code is kept across re-creation through the saved-state bundle.
 */
package com.example.kirin.page.qlProtectPage.detailPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.bean.ClaimResultBean;
import com.example.kirin.bean.ExpressResultBean;
import com.example.kirin.bean.PictureResultBean;
import com.example.kirin.enumerate.ExceptionCode;
import com.example.kirin.page.pointsPage.logisticsPage.LogisticsAdapter;
import com.example.kirin.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 理赔信息
 */
public class ClaimFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_store_info)
    LinearLayout llStoreInfo;
    @BindView(R.id.rv_list_picture)
    RecyclerView rvListPicture;
    @BindView(R.id.sv_view)
    NestedScrollView svView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    private LogisticsAdapter adapter;
    private TyreAdapter tyreAdapter;
    /**
     * storeTitle and storeInfo are matched by index: 0 is a bold header with an empty message, and
     * 1 to 3 are name, region and address. Both must keep four entries, or storeInfo.get(i) in
     * setStoreMassage goes out of range.
     */
    private String[] storeTitle = {"理赔门店信息", "门店名称", "门店区域", "门店地址"};
    /**
     * Title i is paired with photo i+1 in settingImgInfo; a fifth title would give an item that
     * carries only its name.
     */
    private String[] imgTitle = {"胎侧整体照片", "鼓包位置照片", "DOT（年周号）照片", "轮胎条码照片"};
    /**
     * Turns true when the first response is handled; setUserVisibleHint checks it so that later
     * visits send no new request.
     */
    private boolean loadData=false;

    /**
     * Approval rows are appended here and the list is never cleared.
     */
    List<ExpressResultBean.DataBeanX.DataBean> beanList = new ArrayList<>();
    private List<String> storeInfo = new ArrayList<>();
    private List<PictureResultBean> storeImgInfo = new ArrayList<>();
    /**
     * The key sent to getclaim; it stays null when the fragment was built with the no-argument
     * constructor and no saved state holds it.
     */
    private String bar_code;

    public ClaimFragment() {
    }

    /**
     * When the system rebuilds the fragment through the no-argument constructor, bar_code is
     * restored in onCreate.
     */
    public ClaimFragment(String bar_code) {
        this.bar_code=bar_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the default, so a bundle without the key keeps what the
            // constructor set.
            bar_code = savedInstanceState.getString("bar_code", bar_code);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can restore it when the fragment is rebuilt.
        outState.putString("bar_code", bar_code);
    }

    @Override
    protected void init() {
        settingUI();
        settingRecyclerView();
    }

    private void settingUI() {
        // The page starts in the empty state; only a response with non-null data switches to the
        // content.
        svView.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible before a response has been handled, a new request is
        // sent. The check in the callback keeps only the first response.
        if(isVisibleToUser && loadData==false){
            getdata();
        }
    }

    private void getdata() {
        getclaim();

    }

    private void getclaim() {
        new RetrofitUtil(getFragmentManager()).getclaim(bar_code, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                // Only the first response is shown; a later one would add its rows again.
                if (loadData) return;
                // The flag is set before the null checks, so a null or late response still counts
                // as loaded and is never retried.
                loadData = true;
                // The listener hands back a plain Object; anything other than a ClaimResultBean
                // would throw ClassCastException here.
                ClaimResultBean claimResultBean = (ClaimResultBean) o;
                // An answer that arrives after the screen was left has nothing to fill.
                if (claimResultBean == null || !isAdded()) {
                    return;
                }

                ClaimResultBean.DataBean dataBean = claimResultBean.getData();
                if (dataBean == null) {
                    return;
                }

                // Content replaces the placeholder only once data exists, before the store, photo
                // and approval views are filled.
                svView.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);

                settingStoreInfo(dataBean);
                settingImgInfo(dataBean);

                // Each approval becomes one row: its type is mapped to the row's status text and
                // its status code to the context text. Codes that match nothing leave those fields
                // unset.
                List<ClaimResultBean.DataBean.ApprovalVosBean> approval_vos = dataBean.getApproval_vos();
                if (approval_vos != null) {
                    for (ClaimResultBean.DataBean.ApprovalVosBean approval_vo : approval_vos) {
                        ExpressResultBean.DataBeanX.DataBean bean = new ExpressResultBean.DataBeanX.DataBean();
                        approvalType(bean, approval_vo.getApproval_type());
                        approvalStatus(bean, approval_vo.getApproval_status());
                        bean.setTime(approval_vo.getCreate_time());
                        bean.setRefuse_txt(approval_vo.getRefuse_txt());
                        beanList.add(bean);
                    }
                    // The adapter is updated only when the response holds an approval list.
                    adapter.setmDatas(beanList);
                }
            }
        });
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LogisticsAdapter();
        adapter.setShow(true);
        rvList.setAdapter(adapter);

        rvListPicture.setLayoutManager(new LinearLayoutManager(getContext()));
        tyreAdapter = new TyreAdapter();
        rvListPicture.setAdapter(tyreAdapter);
    }

    private void settingStoreInfo(ClaimResultBean.DataBean dataBean) {
        storeInfo.clear();
        // An empty message for index 0, so the header row from storeTitle[0] shows only its title.
        storeInfo.add("");
        storeInfo.add(dataBean.getShop_name());
        // The three region parts are joined with no separator; by string concatenation, a null
        // part appears as the text "null".
        storeInfo.add(dataBean.getShop_province() + dataBean.getShop_city() + dataBean.getShop_county());
        storeInfo.add(dataBean.getShop_add());
        for (int i = 0; i < storeTitle.length; i++) {
            // Inflating against llStoreInfo without attaching gives the row that parent's layout
            // params; addView then attaches it.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_store_massage, llStoreInfo, false);
            llStoreInfo.addView(view);
            setStoreMassage(view, i, 2);
        }
    }

    private void settingImgInfo(ClaimResultBean.DataBean dataBean) {
        storeImgInfo.clear();
        for (int i = 0; i < imgTitle.length; i++) {
            PictureResultBean pictureResultBean = new PictureResultBean();
            pictureResultBean.setImgName(imgTitle[i]);

            // Index i takes the URL, message and status of photo i+1, for example i = 2 reads
            // pic3, pic3_msg and pic3_status.
            if (i == 0) {
                pictureResultBean.setImgUrl(dataBean.getPic1());
                pictureResultBean.setImgContext(dataBean.getPic1_msg());
                pictureResultBean.setImgStatus(dataBean.getPic1_status());
            }
            else if (i == 1) {
                pictureResultBean.setImgUrl(dataBean.getPic2());
                pictureResultBean.setImgContext(dataBean.getPic2_msg());
                pictureResultBean.setImgStatus(dataBean.getPic2_status());
            }
            else if (i == 2) {
                pictureResultBean.setImgUrl(dataBean.getPic3());
                pictureResultBean.setImgContext(dataBean.getPic3_msg());
                pictureResultBean.setImgStatus(dataBean.getPic3_status());
            }
            else if (i == 3) {
                pictureResultBean.setImgUrl(dataBean.getPic4());
                pictureResultBean.setImgContext(dataBean.getPic4_msg());
                pictureResultBean.setImgStatus(dataBean.getPic4_status());
            }
            storeImgInfo.add(pictureResultBean);
        }
        // All four items are handed to the adapter in one call, after the loop.
        tyreAdapter.setmDatas(storeImgInfo);
    }

    private void setStoreMassage(View view, int i, int type) {
        TextView tvStoreTitle = (TextView) view.findViewById(R.id.tv_store_title);
        TextView tvStoreMessage = (TextView) view.findViewById(R.id.tv_store_message);
        if (i == 0) {
            // Only the first row, the section header, is drawn in bold.
            tvStoreTitle.getPaint().setFakeBoldText(true);
        }
        tvStoreTitle.setText(storeTitle[i]);
        tvStoreMessage.setText(storeInfo.get(i));
    }

    /**
     * Sets the row's context text from the first approvalStatus2 to approvalStatus5 code equal to
     * status; any other value leaves it untouched.
     */
    private void approvalStatus(ExpressResultBean.DataBeanX.DataBean bean, int status) {
        if (status == ExceptionCode.approvalStatus2.getCode()) {
            bean.setContext(ExceptionCode.approvalStatus2.getMsg());
        }
        else if (status == ExceptionCode.approvalStatus3.getCode()) {
            bean.setContext(ExceptionCode.approvalStatus3.getMsg());
        }
        else if (status == ExceptionCode.approvalStatus4.getCode()) {
            bean.setContext(ExceptionCode.approvalStatus4.getMsg());
        }
        else if (status == ExceptionCode.approvalStatus5.getCode()) {
            bean.setContext(ExceptionCode.approvalStatus5.getMsg());
        }
    }

    /**
     * Sets the row's status text, not its context, from the first approvalType1 to approvalType4
     * code equal to type.
     */
    private void approvalType(ExpressResultBean.DataBeanX.DataBean bean, int type) {
        if (type == ExceptionCode.approvalType1.getCode()) {
            bean.setStatus(ExceptionCode.approvalType1.getMsg());
        }
        else if (type == ExceptionCode.approvalType2.getCode()) {
            bean.setStatus(ExceptionCode.approvalType2.getMsg());
        }
        else if (type == ExceptionCode.approvalType3.getCode()) {
            bean.setStatus(ExceptionCode.approvalType3.getMsg());
        }
        else if (type == ExceptionCode.approvalType4.getCode()) {
            bean.setStatus(ExceptionCode.approvalType4.getMsg());
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_claim;
    }

    @OnClick(R.id.tv_approve_record)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_approve_record:
                // ApproveActivity is started with no extras, so it gets no bar code from here.
                startActivity(new Intent(getActivity(), ApproveActivity.class));
                break;
        }
    }
}
