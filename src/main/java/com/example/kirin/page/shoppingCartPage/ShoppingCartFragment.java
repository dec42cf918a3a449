/*
 * Shows the user's shopping cart as a list of sellers, each with its SKUs, and keeps it in step
 * with the server. Every check, quantity change, select-all or delete is sent through
 * RetrofitUtil, and a successful answer triggers cartAllSku, which reloads the whole cart and
 * redraws the list, the total and the select-all icon. The text of tv_time doubles as the screen's
 * mode: "管理" means checkout mode and "完成" means delete mode. onclickRight flips between the two
 * modes and restyles the bottom button. Clicks on rows arrive as MessageEvents tagged "购物车", which
 * messageEventBus turns into server updates.
 */
package com.example.kirin.page.shoppingCartPage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.CartAllSkuResultBean;
import com.example.kirin.bean.SkuListBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.enumerate.BypassAccountEnum;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.orderPage.BuyOrderDetalActivity;
import com.example.kirin.util.L;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.kirin.util.UserTypeUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener only for tv_time, which fbv looks up by hand; the views bound
 * through ButterKnife send their clicks to onViewClicked instead.
 */
public class ShoppingCartFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.img_select_all)
    ImageView img_select_all;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.img_back)
    ImageView img_back;

    /**
     * Its text is the mode flag read by messageEventBus, updateCartSku and onclickRight, so
     * changing the strings set on it changes behaviour, not just the label.
     */
    private TextView tv_time;

    private ShoppingCartAdapter adapter;
    /**
     * 1 when every loaded seller is checked, otherwise 0; recomputed on each load and flipped
     * before a select-all request.
     */
    private int checkedAll = 0;
    /**
     * Only ever set to 1, so the page == 1 checks in cartAllSku always pass.
     */
    private int page = 1;
    /**
     * Comma-joined SKU ids, rebuilt from scratch by deleteAll and checkout before each request.
     */
    private String sku_ids = "";
    /**
     * The last loaded cart with invalid SKUs removed; the same list object is handed to the
     * adapter.
     */
    private List<CartAllSkuResultBean.DataBean.CartListBean> cart_list;

    /**
     * Read once in fbv, so setTitleShow only has an effect when called before the fragment's view
     * is built.
     */
    private boolean titleShow=true;
    //是否显示标题
    public void setTitleShow(boolean show){
        titleShow=show;
    }
    @Override
    protected int getContentResid() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void init() {
        // The adapter must exist before the first load, because the load callback fills it.
        settingRecyclerView();
        getdata();
    }

    public void refresh() {
        // Setting "完成" first guarantees that onclickRight lands in checkout mode ("管理"), whatever
        // mode the screen was in.
        cartAllSku();
        if (tv_time != null) {
            tv_time.setText("完成");
        }
        if (rlMoney != null) {
            rlMoney.setVisibility(View.VISIBLE);
        }
        onclickRight();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so changes made on other screens show up here.
        cartAllSku();
    }

    @Override
    protected void fbv( View view) {
        super.fbv(view);
        // rl_title and tv_time are found by hand rather than bound, so tv_time gets this fragment
        // as its click listener.
        View rl_title = view.findViewById(R.id.rl_title);
        tv_time = view.findViewById(R.id.tv_time);
        tv_time.setOnClickListener(this);
        // With the title shown, the back button is hidden; ShoppingCartTwoActivity passes false to
        // get a back button on a white bar.
        if(titleShow){
            img_back.setVisibility(View.GONE);
            rl_title.setBackgroundResource(R.color.base_color);
        }else{
            img_back.setVisibility(View.VISIBLE);
            rl_title.setBackgroundResource(R.color.white);
        }
    }

    /**
     * 购物车列表
     */
    private void settingRecyclerView() {
        // 去掉动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rvList.getItemAnimator();
        // Turning off change animations stops a row from crossfading each time it is rebound after
        // a check or quantity update.
        itemAnimator.setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShoppingCartAdapter();
        rvList.setAdapter(adapter);
        // Pull-to-refresh is enabled only when the shop check status is 3 and getSubMemberNoToast
        // returns false; in every other case it is off.
        if (SharedPreferencesUtil.getShopCheckStatus(MyAppLocation.getInstance()) == 3) {
            if (!UserTypeUtil.getSubMemberNoToast()) {
                refreshLayout.setEnableRefresh(true);
            } else {
                refreshLayout.setEnableRefresh(false);
            }
        } else {
            refreshLayout.setEnableRefresh(false);
        }
        // The whole cart arrives in one request, so load-more stays off and onLoadMore does
        // nothing.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                cartAllSku();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });

    }


    /**
     * 广播回调
     */
    @Override
    public void messageEventBus(MessageEvent event) {
        super.messageEventBus(event);
        // Only events whose string is "购物车" are handled. A parent position of -1 means just reload
        // the cart.
        if (!TextUtils.isEmpty(event.getString())) {
            if (event.getString().equals("购物车")) {
                L.e("messageEventBus--------------------------");
                if (event.getParent_position() == -1) {
                    cartAllSku();
                } else {
                    // Seller row: the seller's checked flag is sent inverted, 0 becomes 1 and 1
                    // becomes 0, for all of that seller's SKUs at once.
                    if (event.getChild_position() == -1) { // 当前点击的是一级列表中的单选框
                        CartAllSkuResultBean.DataBean.CartListBean dataBean = adapter.getmDatas().get(event.getParent_position());
                        updateSellerAllCheckedStatu(dataBean.getSeller_id(), dataBean.getChecked() == 0 ? 1 : 0);
                    } else {
                        // 当前点击的是二级列表中的单选框
                        int sku_id = adapter.getmDatas().get(event.getParent_position()).getSku_list().get(event.getChild_position()).getSku_id();
                        int checked = adapter.getmDatas().get(event.getParent_position()).getSku_list().get(event.getChild_position()).getChecked();
                        if (event.getNum() == 0) { // 选择或者取消选择
                            updateCartSku(sku_id, checked == 0 ? 1 : 0, -1);
                        } else { // 加、减商品数量
                            // Quantity changes go to the server only in checkout mode; in delete
                            // mode they are dropped.
                            if (tv_time.getText().toString().equals("管理")) {
                                updateCartSku(sku_id, -1, event.getNum());
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * 选择二级列表中的具体商品
     */
    private void updateCartSku(int sku_id, int checked, int num) {
        // -1 means "leave unchanged", so only the fields given are sent; for example
        // updateCartSku(7, -1, 3) sends {num: 3} for SKU 7.
        Map<String, Object> map = new HashMap<>();
        if (checked != -1) {
            map.put("checked", checked);
        }
        if (num != -1) {
            map.put("num", num);
            // A second guard: a quantity update is never sent while the screen is in delete mode.
            if (tv_time.getText().toString().equals("完成")) {
                return;
            }
        }
        new RetrofitUtil().updateCartSku(String.valueOf(sku_id), map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean resultBean = (BaseResultBean) o;
                if (resultBean.isSuccess()) { // 成功
                    // On success the full cart is reloaded, so totals and check icons always come
                    // from the server rather than from a local edit.
                    cartAllSku();
                }
            }
        });
    }

    /**
     * 选择二级列表中的品牌中的商品
     */
    private void updateSellerAllCheckedStatu(int seller_id, int checked) {
        Map<String, Object> map = new HashMap<>();
        // Sends the new checked value for every SKU of this seller in a single request.
        map.put("checked", checked);
        new RetrofitUtil().updateSellerAllCheckedStatu(String.valueOf(seller_id), map, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean resultBean = (BaseResultBean) o;
                if (resultBean.isSuccess()) { // 成功
                    cartAllSku();
                }
            }
        });
    }

    @OnClick({R.id.img_back,R.id.ll_select_all, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all://全选
                updateAllSkuCheckedStatu();
                break;
            case R.id.tv_settlement://结算
                // The button's current text, set by onclickRight, decides whether it checks out or
                // deletes.
                if (tvSettlement.getText().equals("去结算")) {
                    checkout();
                } else if (tvSettlement.getText().equals("删除")) {
                    deleteInvoice();
                }
                break;
            case R.id.img_back:
                // Closes the host activity; the back button is only visible when the title is
                // hidden.
                getActivity().finish();
                break;
        }
    }


    /**
     * Runs after the server accepts a checkout. It opens the order screen if any SKU in cart_list
     * is checked, shows a toast if none is, and does nothing at all when the cart is null or
     * empty.
     */
    private void gotoBuy() {
        if (cart_list != null && cart_list.size() > 0) {
            boolean is = false;
            for (CartAllSkuResultBean.DataBean.CartListBean dataBean : cart_list) {
                for (SkuListBean skuListBean : dataBean.getSku_list()) {
                    if (skuListBean.getChecked() == 1) {
                        is = true;
                        // This break leaves only the inner SKU loop; the check on `is` right after
                        // it stops the outer loop.
                        break;
                    }
                }
                if (is) {
                    //执行跳转
                    Intent intent = new Intent(getActivity(), BuyOrderDetalActivity.class);
                    intent.putExtra(StatusUtil.WAY, StatusUtil.CART);
                    startActivity(intent);
                    return;
                }
            }
            ToastUtil.toast("没有可结算的商品");
        }
    }

    /**
     * 删除商品
     */
    private void deleteInvoice() {
        // With an empty cart, no confirmation dialog is shown.
        if (adapter.getmDatas().size() == 0) {
            return;
        }
        PromptHDialog dialog = new PromptHDialog();
        dialog.getDialog(getFragmentManager(), getResources().getString(R.string.delete_commodity),
                "确定");
        dialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Only position 1 from the dialog runs the deletion; any other position does
                // nothing.
                if (position == 1) {
                    deleteAll();
                }
            }
        });
    }

    /**
     * 删除所有勾选的商品
     */
    private void deleteAll() {
        // Reset so that ids from an earlier delete or checkout are not sent again.
        sku_ids = "";
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        List<CartAllSkuResultBean.DataBean.CartListBean> cartListBeanList = adapter.getmDatas();
        for (CartAllSkuResultBean.DataBean.CartListBean cartListBean : cartListBeanList) {
            List<SkuListBean> skuListBeanList = cartListBean.getSku_list();
            for (SkuListBean skuListBean : skuListBeanList) {
                if (skuListBean.getChecked() == 1) {
                    // Each id is followed by a comma; for example SKUs 5 and 9 give "5,9,".
                    sku_ids += skuListBean.getSku_id() + ",";
                }
            }
        }
        // If nothing is checked, no request is made.
        if (sku_ids.length() == 0) {
            return;
        }
        // The trailing comma is cut off, so "5,9," is sent as "5,9".
        retrofitUtil.deleteCartSku(sku_ids.substring(0, sku_ids.length() - 1), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean resultBean = (BaseResultBean) o;
                // A screen left before the answer arrives has nothing to redraw.
                if (resultBean.isSuccess() && isAdded()) { // 成功
                    cartAllSku();
                    onclickRight();
                }
            }
        });
    }

    /**
     * 结算
     */
    private void checkout() {
        sku_ids = "";
        RetrofitUtil retrofitUtil = new RetrofitUtil();
        List<CartAllSkuResultBean.DataBean.CartListBean> cartListBeanList = adapter.getmDatas();
        for (CartAllSkuResultBean.DataBean.CartListBean cartListBean : cartListBeanList) {
            List<SkuListBean> skuListBeanList = cartListBean.getSku_list();
            for (SkuListBean skuListBean : skuListBeanList) {
                if (skuListBean.getChecked() == 1) {
                    sku_ids += skuListBean.getSku_id() + ",";
                }
            }
        }
        // If no SKU is checked, no checkout request is sent.
        if (sku_ids.length() == 0) {
            return;
        }
        retrofitUtil.checkout(sku_ids.substring(0, sku_ids.length() - 1), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                BaseResultBean resultBean = (BaseResultBean) o;
                // A null answer ends here, with no toast and no reload.
                if (resultBean == null) {
                    return;
                }
                if (resultBean.isSuccess()) { // 成功
                    gotoBuy();
                } else {
                    // The server's msg is shown first, and message only when msg is empty.
                    if (!TextUtils.isEmpty(resultBean.getMsg())) {
                        ToastUtil.toast(resultBean.getMsg());
                    } else if (!TextUtils.isEmpty(resultBean.getMessage())) {
                        ToastUtil.toast(resultBean.getMessage());
                    }
                    // When the failure code is 20000, the cart is also reloaded.
                    if (resultBean.getCode() == 20000) {
                        cartAllSku();
                    }
                }
            }
        });
    }

    /**
     * 全选商品
     */
    private void updateAllSkuCheckedStatu() {
        // Does nothing when the cart is null or empty.
        if (cart_list != null && cart_list.size() > 0) {
            // Flips the flag before sending. A successful reload then recomputes checkedAll from
            // the server's data.
            if (checkedAll == 0) {
                checkedAll = 1;
            } else {
                checkedAll = 0;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("checked", checkedAll);
            new RetrofitUtil().updateAllSkuCheckedStatu(map, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object o) {
                    BaseResultBean resultBean = (BaseResultBean) o;
                    if (resultBean.isSuccess()) { // 成功
                        cartAllSku();
                    }
                }
            });


        }

    }


    private void getdata() {
        cartAllSku();
    }

    /**
     * 购物车列表数据
     */
    private void cartAllSku() {
        // The cart is loaded only when the shop check status is 3; otherwise the empty view is
        // shown.
        if (SharedPreferencesUtil.getShopCheckStatus(MyAppLocation.getInstance()) == 3) {
            // Both function ids must pass; if either one fails, the empty view is shown and no
            // request is made.
            if (UserTypeUtil.getSubWithFunctionIdNoToast(BypassAccountEnum.user3.getId()) && UserTypeUtil.getSubWithFunctionIdNoToast(BypassAccountEnum.user1.getId())) {
                int member_type = SharedPreferencesUtil.getBrand(MyAppLocation.getInstance());
                // A brand value of 0 or an approval type of 1 also shows the empty view instead of
                // loading.
                if (member_type == 0 || SharedPreferencesUtil.getApproval_type(MyAppLocation.getInstance()) == 1) {
                    if (rlEmpty != null && rvList != null) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rvList.setVisibility(View.GONE);
                    }
                    return;
                }
                RetrofitUtil retrofitUtil = new RetrofitUtil();
                retrofitUtil.cartAllSku(StatusUtil.CART, new RetrofitUtil.onListener() {
                    @Override
                    public void OnListener(Object o) {
                        // The refresh spinner is stopped before any result checks, so it ends even
                        // when the answer is null.
                        if (page == 1 && refreshLayout != null) {
                            refreshLayout.finishRefreshing();
                        }

                        CartAllSkuResultBean resultBean = (CartAllSkuResultBean) o;
                        // A null result or null data shows the empty view and leaves the adapter's
                        // current list in place.
                        if (resultBean == null) {
                            if (rlEmpty != null && page == 1 && rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                            return;
                        }
                        CartAllSkuResultBean.DataBean data = resultBean.getData();
                        if (data == null) {
                            if (rlEmpty != null && page == 1 && rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                            return;
                        }
                        // removeInvalid edits cart_list in place, so the adapter only ever
                        // receives valid SKUs.
                        cart_list = data.getCart_list();
                        removeInvalid();
                        if (cart_list != null && cart_list.size() != 0) {
                            if (rlEmpty != null && rvList != null) {
                                rlEmpty.setVisibility(View.GONE);
                                rvList.setVisibility(View.VISIBLE);
                            }
                            if (adapter != null) {
                                adapter.setmDatas(cart_list);
                            }

                            if (tvAllMoney != null) {
                                // The total is prefixed with ¥ and shown as the server sends it.
                                tvAllMoney.setText("¥" + String.valueOf(data.getTotal_price().getTotal_price()));
                            }

                            // Checked flags of 1,1,1 leave checkedAll at 1. Flags of 1,0,1 set it
                            // to 0 and stop at the second seller.
                            for (CartAllSkuResultBean.DataBean.CartListBean cartListBean : cart_list) {
                                if (cartListBean.getChecked() == 0) {
                                    checkedAll = 0;
                                    break;
                                } else {
                                    checkedAll = 1;
                                }
                            }
                            if (checkedAll == 0) {
                                if (img_select_all != null) {
                                    img_select_all.setImageResource(R.mipmap.shopping_trolley_unselected);
                                }
                            } else {
                                if (img_select_all != null) {
                                    img_select_all.setImageResource(R.mipmap.shopping_trolley_select);
                                }
                            }
                        } else {
                            // An empty cart also resets the select-all icon and shows ¥0.0 as the
                            // total.
                            if (rlEmpty != null && page == 1 && rvList != null) {
                                rlEmpty.setVisibility(View.VISIBLE);
                                rvList.setVisibility(View.GONE);
                            }
                            checkedAll = 0;
                            if (img_select_all != null) {
                                img_select_all.setImageResource(R.mipmap.shopping_trolley_unselected);
                            }
                            if (tvAllMoney != null) {
                                tvAllMoney.setText("¥0.0");
                            }

                        }
                    }
                });
            } else {
                if (rlEmpty != null && rvList != null) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                }
            }
        } else {
            if (rlEmpty != null && rvList != null) {
                rlEmpty.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }
        }
    }

    private void removeInvalid() {
        if (cart_list != null) {
            // Both loops run backwards, so removing an item never shifts the index of an item
            // still to be visited.
            for (int i = cart_list.size() - 1; i >= 0; i--) {
                List<SkuListBean> skuListBeans = cart_list.get(i).getSku_list();
                for (int j = skuListBeans.size() - 1; j >= 0; j--) {
                    if (skuListBeans.get(j).getInvalid() == 1) {
                        skuListBeans.remove(j);
                    }
                }
                // A seller whose SKUs were all invalid is removed from the list as well.
                if (skuListBeans.size() == 0) {
                    cart_list.remove(i);
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time://右上角管理
                // The mode only toggles when the cart has at least one seller.
                if (cart_list != null) {
                    if (cart_list.size() > 0) {
                        onclickRight();
                    }
                }
                break;
        }
    }

    private void onclickRight() {
        // Checkout mode switches to delete mode: the total is hidden and the button becomes a red
        // "删除" button. Delete mode switches back. Any other text leaves everything unchanged.
        if (tv_time.getText().toString().equals("管理")) {
            tv_time.setText("完成");
            tvSettlement.setText("删除");
            rlMoney.setVisibility(View.GONE);
            tvSettlement.setTextSize(14);
            tvSettlement.setTextColor(getResources().getColor(R.color.tv_red));
            tvSettlement.setBackgroundResource(R.drawable.red_line_6_corner_bg);
            // setPadding takes pixels, so the button's padding changes with screen density.
            tvSettlement.setPadding(42, 10, 42, 10);
        } else if (tv_time.getText().toString().equals("完成")) {
            tv_time.setText("管理");
            tvSettlement.setText("去结算");
            rlMoney.setVisibility(View.VISIBLE);
            tvSettlement.setTextSize(14);
            tvSettlement.setTextColor(getResources().getColor(R.color.tv_333));
            tvSettlement.setBackgroundResource(R.drawable.yellow_round_corner_bg);
            tvSettlement.setPadding(48, 16, 48, 16);
        }
    }


}
