/*
 * Drives the shop owner's personal tab. On creation it builds the order shortcuts, the wallet
 * grid, the other-functions grid and the help/settings rows from parallel title and icon arrays,
 * then requests the shop status through checkShopStatus. That request runs again on every resume
 * and whenever a launched activity returns RESULT_OK. Its callback caches many shop fields in
 * SharedPreferencesUtil, posts named EventBus messages, switches the header between the
 * authenticated and unauthenticated layouts, and refills itemMoneyList before rebuilding the
 * wallet grid. Depending on the shop, it then chains to uncertifiedOffer, initPage or
 * shopfundStatus. Taps are routed by position or view id, behind UserTypeUtil checks, to
 * activities, dialogs or phone calls, using the shop_id, wallet_status, dataBean and phone fields
 * that the callbacks fill in.
 */
package com.example.kirin.page.minePage;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CheckShopStatusResultBean;
import com.example.kirin.bean.InitPageRequestBean;
import com.example.kirin.bean.InitPageResultBean;
import com.example.kirin.bean.MineMoneyBean;
import com.example.kirin.bean.StringDataResultBean;
import com.example.kirin.bean.UncertifiedOfferResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.dialog.QRCodeDialog;
import com.example.kirin.enumerate.BypassAccountEnum;
import com.example.kirin.enumerate.ShopTypeGroupEnum;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnDeleteListener;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.page.fundPage.FundActivity;
import com.example.kirin.page.headquartersOrderPage.HeadquartersOrderActivity;
import com.example.kirin.page.helpPage.HelpActivity;
import com.example.kirin.page.limitPage.LimitActivity;
import com.example.kirin.page.moonWaxingPage.MoonWaxingActivity;
import com.example.kirin.page.myServicePage.MyServiceActivity;
import com.example.kirin.page.orderPage.OrderActivity;
import com.example.kirin.page.rebatePage.RebateActivity;
import com.example.kirin.page.settingPage.SettingActivity;
import com.example.kirin.page.staffPage.StaffManagementActivity;
import com.example.kirin.page.storeDecorationPage.StoreDecorationActivity;
import com.example.kirin.page.storeDecorationPage.StoreDecorationCloseActivity;
import com.example.kirin.page.storeDecorationPage.StoreDecorationSuccessActivity;
import com.example.kirin.page.vouchersPage.VouchersActivity;
import com.example.kirin.url.Url;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.kirin.util.UserTypeUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.raphets.roundimageview.RoundImageView;

/**
 * 我的
 */
public class MinePageFragment extends BaseFragment implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, setOnDeleteListener {

    @Override
    protected int getContentResid() {
        return R.layout.fragment_mine_two_page;
    }

    @BindView(R.id.ll_authentication)
    LinearLayout llAuthentication;
    @BindView(R.id.ll_not_authentication)
    LinearLayout llNotAuthentication;
    @BindView(R.id.img_authentication)
    ImageView imgAuthentication;
    @BindView(R.id.img_yyy)
    ImageView imgYyy;
    @BindView(R.id.img_heard)
    RoundImageView imgHeard;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_shop_ranking)
    TextView tvShopRanking;
    @BindView(R.id.tv_not_name)
    TextView tvNotName;
    @BindView(R.id.ll_mine_order)
    LinearLayout llMineOrder;
    @BindView(R.id.ll_mine_money)
    LinearLayout llMineMoney;
    @BindView(R.id.ll_mine_other)
    LinearLayout llMineOther;
    @BindView(R.id.ll_item_data)
    LinearLayout llItemData;
    @BindView(R.id.ll_headquarters_order)
    LinearLayout llHeadquartersOrder;
    /**
     * 其他功能
     */
    private OtherAdapter otherAdapter;
    /**
     * Created lazily by setMineOther from inside llMineOther, so it stays null until that call has
     * run.
     */
    private RecyclerView rv_list_other;
    /**
     * 钱包
     */
    private RecyclerView rv_list_money;
    /**
     * Holds the four order shortcuts. onClick turns a tapped child's index here into the order
     * tab, so the children must stay in itemOrderTitle order.
     */
    private LinearLayout ll_item_order;
    private MoneyAdapter adapter;
    /**
     * A single event object reused for every EventBus post. Its string is overwritten before each
     * post, so subscribers tell the events apart by that string.
     */
    private MessageEvent messageEvent;
    /**
     * Parallel to itemOrderImg: index i gives the title and icon of the i-th order shortcut, so
     * both arrays need the same length.
     */
    private String[] itemOrderTitle = {"待付款", "待收货", "已完成", "已关闭"};
    private int[] itemOrderImg = {R.mipmap.my_payment, R.mipmap.my_goods, R.mipmap.my_complete, R.mipmap.my_shut_down};
    /**
     * Titles matched by index to itemMoneyList. The last title, the usable IOU, is left out of the
     * grid while iou_state is 0.
     */
    private String[] itemMoneyTitle = {"余额", "可用返利", "可用积分", "代金券", "赠券", "可用欠条"};
    List<MineMoneyBean> moneyList;
    List<MineMoneyBean> otherList;
    /**
     * Wallet amounts in itemMoneyTitle order. fbv seeds six zeros and checkShopStatus clears and
     * re-adds all six together, so getMoneyData can index every title it shows.
     */
    private List<BigDecimal> itemMoneyList = new ArrayList<>();
    /**
     * Parallel to itemOtherImg; getOtherData pairs the two arrays by index, so they need equal
     * lengths.
     */
    private String[] itemOtherTitle = {"经销商经理", "厂家经理", "门店信息", "地址管理", "员工管理", "门店装修", "门店基金", "我的服务"};
    private int itemOtherImg[] = {R.mipmap.my_function_dealers, R.mipmap.my_function_manufacturer, R.mipmap.my_function_stores, R.mipmap.my_function_address, R.mipmap.my_staff_management, R.mipmap.my_decorate, R.mipmap.my_fund, R.mipmap.my_icon_service};
    private String[] listTitle = {"帮助反馈", "设置"};

    //0为未认证 1为已认证
    private int peopleType = 1;
    /**
     * process_status and page_audit_status are set only by initPage, which runs only for
     * shop_check_status 3. Until then they stay false and 0, so startStoreAc opens
     * StoreDecorationCloseActivity. peopleType above is read only by settingHeader and never
     * changes from 1.
     */
    private boolean process_status;
    private  int page_audit_status;
    /**
     * Set from the status reply before getMoneyData runs. A value of 0 hides the final wallet
     * item; any other value shows all six.
     */
    private int iou_state;

    @Override
    protected void fbv(View view) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        messageEvent = new MessageEvent();
        // Seeds one zero per wallet title. The first getMoneyData call runs before any server data
        // arrives, and without these zeros its itemMoneyList.get(i) would have nothing to read.
        for (int i = 0; i < itemMoneyTitle.length; i++) {
            itemMoneyList.add(BigDecimal.ZERO);
        }

        getMoneyData();
        setMineOther();
        setMineOrder();
        // Must follow setMineOther, which creates otherAdapter. If this ran first,
        // otherAdapter.setmDatas would be called on null.
        getOtherData();
        setListItem();
        // peopleType is 1, so this shows the unauthenticated header until the status reply
        // switches it.
        settingHeader();
        getData();
    }

    private void getData() {
        checkShopStatus();
    }


    /**
     * Public entry that re-requests the shop status. onResume and onActivityResult both call it,
     * so the tab refreshes whenever it becomes visible again or a launched screen returns
     * RESULT_OK.
     */
    public void refresh() {
        checkShopStatus();
    }


    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }


    /**
     * Called only for shops whose stored group ShopTypeGroupEnum.isXXD accepts. A data string of
     * exactly "1" turns on the extra image in the other-functions grid; any other value leaves the
     * adapter as it was.
     */
    private void shopfundStatus() {
        new RetrofitUtil().shopfundStatus(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object Object) {
                StringDataResultBean bean = (StringDataResultBean) Object;
                if (bean == null) {
                    return;
                }
                String data = bean.getData();
                if (data.isEmpty()) {
                    return;
                }
                if (data.equals("1")) {
                    otherAdapter.setShowImg(true);
                }
            }
        });
    }

    /**
     * (判断门店可编辑页面使用)
     */
    private void initPage() {
        // Sends an empty request. The reply fills page_audit_status and process_status, which
        // startStoreAc reads to pick the decoration screen. A null reply or null data keeps the
        // earlier values.
        InitPageRequestBean requestBean = new InitPageRequestBean();
        new RetrofitUtil().initPage(requestBean, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object Object) {
                InitPageResultBean bean = (InitPageResultBean) Object;
                if (bean == null) {
                    return;
                }
                InitPageResultBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }
                page_audit_status = data.getPage_audit_status();
                process_status = data.isProcess_status();

            }
        });
    }

    private int shop_check_status, shop_type;
    private CheckShopStatusResultBean.DataBean dataBean;
    private String shop_name;
    private int shop_id;
    private String wallet_status;
    private String dealer_cm_phone;
    private String factory_cm_phone;

    /**
     * 校验门店状态
     */
    private void checkShopStatus() {
        HashMap<String, String> dataMap = new HashMap<>();
        new RetrofitUtil().checkShopStatus(dataMap, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object Object) {
                CheckShopStatusResultBean bean = (CheckShopStatusResultBean) Object;
                if (bean == null) {
                    return;
                }
                // dataBean is kept as a field because the wallet taps pass it to
                // PublicUtils.startWalletActivity. A null data value still overwrites it with null
                // before the early return; a null bean returns before touching it.
                dataBean = bean.getData();
                if (dataBean == null) {
                    return;
                }
                SharedPreferencesUtil.putDeptId(getContext(), dataBean.getDept_id());
                // The dept id is stored even when it is -1. Only another value reveals the
                // headquarters order entry, and nothing in this class hides it again.
                if (dataBean.getDept_id() != -1) {
                    //总部订单入口
                    llHeadquartersOrder.setVisibility(View.VISIBLE);
                }
                iou_state = dataBean.getIou_state();
                SharedPreferencesUtil.putDealerName(getContext(), dataBean.getDealer_name());
                SharedPreferencesUtil.putShopKeeperPhone(getContext(), dataBean.getShop_keeper_phone());
                SharedPreferencesUtil.putAccountId(getContext(), String.valueOf(dataBean.getAccount_id()));
                String warp_weft = dataBean.getWarp_weft();
                SharedPreferencesUtil.putWarpWeft(getContext(), warp_weft);
                SharedPreferencesUtil.putFundDistance(getContext(), dataBean.getFund_distance());
                // Shown in the unauthenticated header, which statuses 0 to 2 make visible.
                tvNotName.setText(dataBean.getMobile());
                SharedPreferencesUtil.putApproval_type(getContext(), dataBean.getApproval_type());
                shop_check_status = dataBean.getShop_check_status();
                SharedPreferencesUtil.putShopCheckStatus(getContext(), shop_check_status);
                //门店认证状态
                messageEvent.setString("门店认证状态");
                EventBus.getDefault().post(messageEvent);
                //楼层
                SharedPreferencesUtil.putBrand(getContext(), dataBean.getBrand_id());
                messageEvent.setString("楼层");
                EventBus.getDefault().post(messageEvent);
                //演示门店标识
                SharedPreferencesUtil.putDemoStatus(getContext(), dataBean.getDemo_status());
                messageEvent.setString("演示门店标识");
                EventBus.getDefault().post(messageEvent);


                // Statuses 0, 1 and 2 show the unauthenticated header with a matching prompt and
                // fetch the uncertified offer. Status 3 shows the authenticated header, swaps the
                // authentication image for img_yyy and loads the decoration flags. Any other value
                // leaves the header as it was.
                if (shop_check_status == 0) {
                    tvAuthentication.setText("去认证门店");
                    llNotAuthentication.setVisibility(View.VISIBLE);
                    llAuthentication.setVisibility(View.GONE);
                    uncertifiedOffer();
                } else if (shop_check_status == 1) {
                    tvAuthentication.setText("审核中");
                    llNotAuthentication.setVisibility(View.VISIBLE);
                    llAuthentication.setVisibility(View.GONE);
                    uncertifiedOffer();
                } else if (shop_check_status == 2) {
                    tvAuthentication.setText("审核未通过");
                    llNotAuthentication.setVisibility(View.VISIBLE);
                    llAuthentication.setVisibility(View.GONE);
                    uncertifiedOffer();
                } else if (shop_check_status == 3) {
                    llNotAuthentication.setVisibility(View.GONE);
                    llAuthentication.setVisibility(View.VISIBLE);
                    imgAuthentication.setVisibility(View.GONE);
                    imgYyy.setVisibility(View.VISIBLE);
                    initPage();

                }

                shop_id = dataBean.getShop_id();
                // Kept in the field as well, because codeShow builds the store QR address from it.
                SharedPreferencesUtil.putShopId(getContext(), shop_id);
                //双十一入口
                messageEvent.setString("双十一入口");
                EventBus.getDefault().post(messageEvent);

                // Everything from here on depends on wallet_vo. When it is null, the wallet
                // amounts, shop name, shop type and manager phones keep their earlier values.
                CheckShopStatusResultBean.DataBean.WalletVoBean wallet_vo = dataBean.getWallet_vo();
                if (wallet_vo != null) {
                    int approval_status = wallet_vo.getApproval_status();
                    SharedPreferencesUtil.putApprovalStatus(getContext(), approval_status);
                    CheckShopStatusResultBean.DataBean.WalletVoBean.shopTypeDataVoBean shop_type_data_vo = wallet_vo.getShop_type_data_vo();
                    if (shop_type_data_vo != null) {
                        SharedPreferencesUtil.putShop_type_group(getContext(), shop_type_data_vo.getShop_type_group());
                    }
                    // Reads the group back from preferences. It therefore sees this reply's group
                    // when shop_type_data_vo is present, otherwise the group stored by an earlier
                    // reply.
                    if (ShopTypeGroupEnum.isXXD(SharedPreferencesUtil.getShop_type_group(getContext()))) {
                        shopfundStatus();
                    }
                    //头像
                    BindImageUtils.displayImage(imgHeard, wallet_vo.getShop_img());
                    shop_name = wallet_vo.getShop_name();
                    tvShopName.setText(shop_name);
                    SharedPreferencesUtil.putShopName(getContext(), wallet_vo.getShop_name());
                    //店铺类型
                    tvShopType.setText(wallet_vo.getShop_type_name());
                    //门店排名
                    tvShopRanking.setText(wallet_vo.getSort());
                    shop_type = wallet_vo.getShop_type();
                    SharedPreferencesUtil.putShopType(getContext(), shop_type);
                    wallet_status = wallet_vo.getUser_status();
                    SharedPreferencesUtil.putWalletStatus(getContext(), wallet_status);
                    //余额
                    itemMoneyList.clear();
                    itemMoneyList.add(wallet_vo.getAccp_total_amount());
                    //可用返利
                    itemMoneyList.add(wallet_vo.getRebate());
                    //可用积分
                    itemMoneyList.add(wallet_vo.getIntegral());
                    //代金券金额
                    itemMoneyList.add(wallet_vo.getCash_coupon());
                    //赠券
                    itemMoneyList.add(wallet_vo.getCoupon());
                    //可用欠条
                    itemMoneyList.add(wallet_vo.getUsable_amount());
                    // Runs after iou_state was updated from this same reply, so the item count
                    // matches the new state.
                    getMoneyData();
                    //经销商经理电话
                    dealer_cm_phone = wallet_vo.getDealer_cm_phone();
                    SharedPreferencesUtil.putDealerCmPhone(getContext(), dealer_cm_phone);
                    //厂家经理电话
                    factory_cm_phone = wallet_vo.getFactory_cm_phone();
                }

            }
        });
    }


    /**
     * Runs only for shops in statuses 0 to 2. It loads the offer image into imgAuthentication
     * without caching and stores the permission and text list in preferences. A null reply or null
     * data changes nothing.
     */
    private void uncertifiedOffer() {
        new RetrofitUtil().uncertifiedOffer(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object Object) {
                UncertifiedOfferResultBean bean = (UncertifiedOfferResultBean) Object;
                if (bean == null) {
                    return;
                }
                UncertifiedOfferResultBean.DataBean dataBean = bean.getData();
                if (dataBean == null) {
                    return;
                }
                BindImageUtils.displayNoCacheImage(imgAuthentication, dataBean.getImg1());
                SharedPreferencesUtil.putPermission(getContext(), dataBean.getPermission());
                List<String> text = dataBean.getText();
                SharedPreferencesUtil.putListString(getContext(), text);
            }
        });
    }


    private void settingHeader() {
        // With peopleType 0 the authenticated block would show; since peopleType stays 1, the else
        // branch always runs here.
        if (peopleType == 0) {
            llAuthentication.setVisibility(View.VISIBLE);
            llNotAuthentication.setVisibility(View.GONE);
        } else {
            llAuthentication.setVisibility(View.GONE);
            llNotAuthentication.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates one row per listTitle entry into llItemData and makes this fragment the click
     * listener for each child. onClick reads the child index, so index 0 opens help and index 1
     * opens settings.
     */
    private void setListItem() {
        for (int i = 0; i < listTitle.length; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_operation, llItemData, false);
            llItemData.addView(view);
            //标题
            setString(view, i);
        }

        for (int i = 0; i < llItemData.getChildCount(); i++) {
            llItemData.getChildAt(i).setOnClickListener(this);
        }
    }

    private void setString(View view, int position) {
        TextView tv_title = view.findViewById(R.id.tv_title);
        //标题
        tv_title.setText(listTitle[position]);
    }

    private void setMineOrder() {
        // Works inside the included order block. The header link opens OrderActivity with ORDER 0,
        // the full list, and four shortcuts are inflated into ll_item_order.
        if (llMineOrder != null) {
            //标题
            TextView view = llMineOrder.findViewById(R.id.tv_title);
            //右侧显示的文本
            TextView rightView = llMineOrder.findViewById(R.id.tv_right);
            if (view != null) {
                view.setText("我的订单");
            }
            if (rightView != null) {
                rightView.setText("查看全部订单 ");
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both checks must pass; a false from either one cancels the navigation.
                        if (!UserTypeUtil.getUserType(getFragmentManager(), getActivity())) {
                            return;
                        }
                        //默认访问全部订单
                        if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user3.getId())) {
                            return;
                        }
                        startActivity(new Intent(getActivity(), OrderActivity.class).putExtra(StatusUtil.ORDER, 0));
                    }
                });
            }
            ll_item_order = llMineOrder.findViewById(R.id.ll_item_click);

            for (int i = 0; i < itemOrderTitle.length; i++) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_click, ll_item_order, false);
                ll_item_order.addView(inflate);
                setMineOrderString(inflate, i);
            }

            // The fragment itself handles these taps; onClick tells them apart from the
            // help/settings rows by parent.
            for (int i = 0; i < ll_item_order.getChildCount(); i++) {
                ll_item_order.getChildAt(i).setOnClickListener(this);
            }

        }
    }

    private void setMineOrderString(View view, int pos) {
        ImageView imgItemClick = view.findViewById(R.id.img_item_click);
        TextView tvItemClick = view.findViewById(R.id.tv_item_click);
        imgItemClick.setImageDrawable(getResources().getDrawable(itemOrderImg[pos]));
        tvItemClick.setText(itemOrderTitle[pos]);
    }

    private void getMoneyData() {
        // Reuses one list object across calls, clearing it rather than allocating a new one.
        if (moneyList == null) {
            moneyList = new ArrayList<>();
        } else {
            moneyList.clear();
        }

        //iou_state为0时不显示可用欠条
        int count = iou_state == 0 ? itemMoneyTitle.length - 1 : itemMoneyTitle.length;
        for (int i = 0; i < count; i++) {
            MineMoneyBean bean = new MineMoneyBean();
            bean.setTitle(itemMoneyTitle[i]);
            bean.setMoney(itemMoneyList.get(i));
            moneyList.add(bean);
        }

        setMineMoney();
    }

    /**
     * The first call finds the grid, gives it a four-column layout and creates MoneyAdapter with
     * this fragment as item listener; later calls only pass the refreshed list. Six items fill
     * four columns, then two.
     */
    private void setMineMoney() {
        if (llMineMoney != null) {
            //标题
            TextView view = llMineMoney.findViewById(R.id.tv_mine_title);
            if (view != null) {
                view.setText("我的钱包");
            }
            //右侧显示的文本
            TextView rightView = llMineMoney.findViewById(R.id.tv_right);
            if (rightView != null) {
                rightView.setVisibility(View.VISIBLE);
                rightView.setText("进入钱包，充值");
                rightView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到钱包
                        PublicUtils.startWalletActivity((AppCompatActivity) getActivity(), wallet_status, dataBean);
                    }
                });
            }

            if (rv_list_money == null) {
                // findViewById is scoped to llMineMoney, so it finds the wallet block's own list.
                rv_list_money = llMineMoney.findViewById(R.id.rv_list_money);
                rv_list_money.setNestedScrollingEnabled(false);
                rv_list_money.setHasFixedSize(true);
                rv_list_money.setNestedScrollingEnabled(false);
                //设置管理器
                rv_list_money.setLayoutManager(new GridLayoutManager(getContext(), 4));
                adapter = new MoneyAdapter();
                rv_list_money.setAdapter(adapter);
                adapter.setmDatas(moneyList);
                adapter.setOnItemClickListener(this);
            } else {
                adapter.setmDatas(moneyList);
            }
        }
    }


    private void setMineOther() {
        if (llMineOther != null) {
            //标题
            TextView view = llMineOther.findViewById(R.id.tv_mine_title);
            if (view != null) {
                view.setText("其他功能");
            }
            if (rv_list_other == null) {
                // Looks up the same id inside llMineOther, so it gets that block's list, not the
                // wallet grid.
                rv_list_other = llMineOther.findViewById(R.id.rv_list_money);
                rv_list_other.setNestedScrollingEnabled(false);
                rv_list_other.setHasFixedSize(true);
                rv_list_other.setNestedScrollingEnabled(false);
                //设置管理器
                rv_list_other.setLayoutManager(new GridLayoutManager(getContext(), 4));
                otherAdapter = new OtherAdapter();
                rv_list_other.setAdapter(otherAdapter);
                // OtherAdapter reports taps through OnDeleteListener rather than through
                // onItemClick.
                otherAdapter.setOnDeleteListener(this);
            }

        }
    }

    private void getOtherData() {
        if (otherList == null) {
            otherList = new ArrayList<>();
        } else {
            otherList.clear();
        }
        // One bean per title/icon pair, with no money value; the grid is static except for the
        // image flag set by shopfundStatus.
        for (int i = 0; i < itemOtherTitle.length; i++) {
            MineMoneyBean bean = new MineMoneyBean();
            bean.setImgId(itemOtherImg[i]);
            bean.setTitle(itemOtherTitle[i]);
            otherList.add(bean);
        }
        otherAdapter.setmDatas(otherList);
    }


    @Override
    public void onClick(View v) {
        // This handler serves both the help/settings rows and the order shortcuts. For an order
        // shortcut, indexOfChild here returns -1, so control reaches default. For example, tapping
        // the third shortcut gives pos 2 and opens OrderActivity with ORDER 3.
        int indexOfChild = llItemData.indexOfChild(v);
        switch (indexOfChild) {
            case 0:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case 1:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            default:
                if (UserTypeUtil.getUserType(getFragmentManager(), getActivity())) {
                    // Order shortcuts need both the user-type check and the user3 function
                    // permission; failing either does nothing.
                    if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user3.getId())) {
                        return;
                    }
                    // Shortcut index pos maps to ORDER pos + 1, because ORDER 0 is reserved for
                    // the view-all link.
                    int pos = ll_item_order.indexOfChild(v);
                    switch (pos) {
                        case 0:
                            startActivity(new Intent(getActivity(), OrderActivity.class).putExtra(StatusUtil.ORDER, 1));
                            break;
                        case 1:
                            startActivity(new Intent(getActivity(), OrderActivity.class).putExtra(StatusUtil.ORDER, 2));
                            break;
                        case 2:
                            startActivity(new Intent(getActivity(), OrderActivity.class).putExtra(StatusUtil.ORDER, 3));
                            break;
                        case 3:
                            startActivity(new Intent(getActivity(), OrderActivity.class).putExtra(StatusUtil.ORDER, 4));
                            break;
                    }
                }
                break;
        }

    }

    /**
     * Butterknife attaches this handler to the listed ids. The switch dispatches on the tapped
     * view's id, and ids not matched below do nothing.
     */
    @OnClick({2131231113, 2131231791, 2131231732, 2131231031, 2131231254, 2131231148})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_authentication:
            case R.id.tv_authentication:
                goToAuthentication();
                break;
            case R.id.img_yyy:
                startActivity(new Intent(getActivity(), MoonWaxingActivity.class));
                break;
            case R.id.ll_headquarters_order:
                startActivity(new Intent(getActivity(), HeadquartersOrderActivity.class));
                break;
            case R.id.tv_code:
                //生成门店码
                if (!UserTypeUtil.getUserType(getFragmentManager(), getActivity())) {
                    return;
                }
                if (UserTypeUtil.getSubMember()) {
                    return;
                }
                codeShow();
                break;
            default:
                break;
        }


    }


    private void goToAuthentication() {
        PublicUtils.goToAuthentication(getActivity());
    }

    /**
     * 显示二维码
     */
    private void codeShow() {
        // The QR content joins Url.BaseQRCodeUrl, a fixed path and shop_id. Before the first
        // status reply, shop_id is 0 and shop_name is null.
        new QRCodeDialog().getDialog(getActivity(), getFragmentManager(), Url.BaseQRCodeUrl + "shopInfo/?shop_id=" + shop_id, shop_name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked. Any child returning RESULT_OK, including both decoration
        // screens started with 1000, triggers a new status request.
        if (resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }

    @Override
    public void onItemClick(int pos, Object object) {
        // Every wallet tap first needs the user2 function permission. Position 4 then opens the
        // gift-coupon list without the getUserType check that guards the others. For example, pos
        // 1 passes integral_type 6 and pos 2 passes integral_type 5 to RebateActivity.
        if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user2.getId())) {
            return;
        }
        switch (pos) {
            //赠券
            case 4:
                startActivity(new Intent(getActivity(), VouchersActivity.class).putExtra(StatusUtil.TITLE, "我的赠券"));
                break;
            default:
                if (UserTypeUtil.getUserType(getFragmentManager(), getActivity())) {
                    switch (pos) {
                        //钱包
                        case 0:
                            //跳转到钱包
                            PublicUtils.startWalletActivity((AppCompatActivity) getActivity(), wallet_status, dataBean);
                            break;
                        //可用返利
                        case 1:
                            startActivity(new Intent(getActivity(), RebateActivity.class)
                                    .putExtra("integral_type", 6)
                                    .putExtra(StatusUtil.TITLE, "可用返利")
                            );
                            break;
                        //可用积分
                        case 2:
                            startActivity(new Intent(getActivity(), RebateActivity.class).putExtra("integral_type", 5).putExtra(StatusUtil.TITLE, "可用积分"));
                            break;
                        //代金券
                        case 3:
                            startActivity(new Intent(getActivity(), VouchersActivity.class).putExtra(StatusUtil.TITLE, "我的代金券"));
                            break;
                        // moneyList has a sixth item only when iou_state is not 0.
                        case 5:
                            //可用欠条
                            startActivity(new Intent(getActivity(), LimitActivity.class).putExtra(StatusUtil.TITLE, "我的额度"));
                            break;
                        default:
                            break;
                    }
                }
                break;
        }

    }

    @Override
    public void OnDeleteListener(int pos) {
        //除认证门店外都需校验用户类型
        if (pos != 2 && !UserTypeUtil.getUserType(getFragmentManager(), getActivity())) {
            return;
        }

        switch (pos) {
            //经销商经理
            case 0:
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user303.getId())) {
                    return;
                }
                if (!UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity())) {
                    return;
                }
                // dealer_cm_phone and factory_cm_phone are null until a status reply with
                // wallet_vo arrives.
                PublicUtils.callPhone(getActivity(), dealer_cm_phone);
                break;
            //厂家经理
            case 1:
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user304.getId())) {
                    return;
                }
                if (!UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity())) {
                    return;
                }
                PublicUtils.callPhone(getActivity(), factory_cm_phone);
                break;
            //认证门店
            case 2:
                goToAuthentication();
                break;
            //门店信息
            case 3:
                PublicUtils.startInvoiceInfo(getActivity());
                break;
            //员工管理
            case 4:
                startActivity(new Intent(getActivity(), StaffManagementActivity.class));
                break;
            //门店装修
            case 5:
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user302.getId())) {
                    return;
                }
                if (!UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity())) {
                    return;
                }
                // Decoration needs the camera and storage permissions checked by
                // PublicUtils.getCamera; without them a toast explains why nothing opens.
                if (!PublicUtils.getCamera(getActivity())) {
                    ToastUtil.toast("请开启相机及内存读写权限");
                    return;
                }
                startStoreAc();
                break;
            //门店基金
            case 6:
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user301.getId())) {
                    return;
                }
                if (!UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity())) {
                    return;
                }
                // Shops outside the XXD group get a prompt steering them to decoration instead of
                // the fund page.
                if (!ShopTypeGroupEnum.isXXD(SharedPreferencesUtil.getShop_type_group(getContext()))) {
                    fundDialog();
                } else {
                    startActivity(new Intent(getActivity(), FundActivity.class).putExtra(StatusUtil.TITLE, "门店基金"));
                }
                break;
            //我的服务
            case 7:
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user300.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), MyServiceActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * Button position 1 of the prompt starts the decoration flow; other positions do nothing in
     * this code.
     */
    private void fundDialog() {
        if (UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity())) {
            PromptHDialog hDialog = new PromptHDialog();
            hDialog.getDialog(getFragmentManager(), "门店装修成为挂牌店、形象店即可享受基金福利", "去装修");
            hDialog.setmListener(new setOnItemClickListener() {
                @Override
                public void OnItemClickListener(int position) {
                    if (position == 1) {
                        //门店装修
                        startStoreAc();
                    }
                }
            });
        }
    }


    /**
     * Chooses the decoration screen. If process_status is false, the close page opens for result.
     * If it is true, XXD shops go to the success page, and other shops go by page_audit_status.
     */
    private void startStoreAc() {
        if (UserTypeUtil.getUserTypePublic(getFragmentManager(), getActivity())) {
            if (process_status) {//门店装修
                if (!ShopTypeGroupEnum.isXXD(SharedPreferencesUtil.getShop_type_group(getContext()))) {
                    //跳转到门店装修信息
                    if (page_audit_status == StatusUtil.PAGEAUDITSTATUS1||page_audit_status ==StatusUtil.PAGEAUDITSTATUS4) {
                        startActivityForResult(new Intent(getActivity(), StoreDecorationActivity.class).putExtra(StatusUtil.TITLE, "门店装修"),1000);
                    } else if (page_audit_status == StatusUtil.PAGEAUDITSTATUS2 ||
                            page_audit_status == StatusUtil.PAGEAUDITSTATUS3) {
                        startActivity(new Intent(getActivity(), StoreDecorationSuccessActivity.class).putExtra(StatusUtil.TITLE, "门店装修"));
                    }

                } else {
                    startActivity(new Intent(getActivity(), StoreDecorationSuccessActivity.class).putExtra(StatusUtil.TITLE, "门店装修"));
                }
            } else {
                // Request code 1000 comes back through onActivityResult, where RESULT_OK refreshes
                // the shop status and with it the decoration flags.
                startActivityForResult(new Intent(getActivity(), StoreDecorationCloseActivity.class).putExtra(StatusUtil.TITLE, "门店装修"),1000);
            }
        }

    }


}
