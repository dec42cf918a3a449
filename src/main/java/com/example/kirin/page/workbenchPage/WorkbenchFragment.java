/*
 * Drives the workbench screen: a header with monthly stock and task figures, a twelve-entry
 * function grid, two promotion strips, a scrolling news ticker and an image banner. init wires the
 * click listeners, builds the grid and issues the first network requests, and refresh re-issues
 * the header, strip and banner requests each time onResume runs. Each RetrofitUtil callback
 * null-checks its response and then shows, hides or refills its own view. The figuresShown flag
 * together with the cached header values decides whether figures are shown or masked. Taps pass
 * through UserTypeUtil permission checks before an activity is started, and EventBus messages
 * toggle the brand label and the box icon.
 */
package com.example.kirin.page.workbenchPage;

import android.content.Intent;
import android.text.TextUtils;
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
import com.example.kirin.base.MyAppLocation;
import com.example.kirin.bean.ArticleResultBean;
import com.example.kirin.bean.HomeActiveListResultBean;
import com.example.kirin.bean.ListFocusPictureResultBean;
import com.example.kirin.bean.MineMoneyBean;
import com.example.kirin.bean.ShowStatusResultBean;
import com.example.kirin.bean.UncertifiedOfferResultBean;
import com.example.kirin.bean.WorkBenchInfoResultBean;
import com.example.kirin.enumerate.BrandEnum;
import com.example.kirin.enumerate.BypassAccountEnum;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.interfac.setOnSwitchClickListener;
import com.example.kirin.page.adaptationPage.AdaptationActivity;
import com.example.kirin.page.assistantPage.TextSwitchView;
import com.example.kirin.page.boxPage.StoreBoxActivity;
import com.example.kirin.page.changeBrandPage.ChangeBrandActivity;
import com.example.kirin.page.commodityStatisticsPage.CommodityStatisticsActivity;
import com.example.kirin.page.customerPage.CustomerActivity;
import com.example.kirin.page.dataPage.OperationDataActivity;
import com.example.kirin.page.historyPage.InOutHistoryActivity;
import com.example.kirin.page.homePage.SquareImageLoader;
import com.example.kirin.page.inventoryPage.InventoryActivity;
import com.example.kirin.page.knowledge.KnowledgeActivity;
import com.example.kirin.page.messagePage.MessageActivity;
import com.example.kirin.page.pointsPage.launch.PointsHomeLaunch;
import com.example.kirin.page.protocolPage.AgentWebActivity;
import com.example.kirin.page.qlProtectPage.qlPage.QLProtectActivity;
import com.example.kirin.page.qlProtectPage.verificationPage.VerifyActivity;
import com.example.kirin.page.rankingPage.RankingListActivity;
import com.example.kirin.page.salesExecutivePage.SalesExecutiveActivity;
import com.example.kirin.page.shoppingPage.shoppingTwoPage.TireTwoActivity;
import com.example.kirin.page.totalBranchPage.TotalBranchActivity;
import com.example.kirin.page.unmatchPage.UnmatchActivity;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.ToastUtil;
import com.example.kirin.util.UpdataAPKUtil;
import com.example.kirin.util.UserTypeUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as three listeners at once: View.OnClickListener for the children of the scan rows,
 * setOnSwitchClickListener for ticker taps, and the item listener of the bottom promotion strip.
 */
public class WorkbenchFragment extends BaseFragment implements View.OnClickListener,setOnSwitchClickListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.ll_year_goods)
    LinearLayout llYearGoods;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.rv_activity_list)
    RecyclerView rvActivityList;
    @BindView(R.id.rv_activity_list_top)
    RecyclerView rvActivityListTop;
    @BindView(R.id.tsv_title)
    TextSwitchView tsvTitle;
    @BindView(R.id.tv_month_task_ratio)
    TextView tvMonthTaskRatio;
    @BindView(R.id.tv_month_stock_num)
    TextView tvMonthStockNum;
    @BindView(R.id.tv_change_brand)
    TextView tvChangeBrand;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_box)
    ImageView imgBox;
    @BindView(R.id.img_eyes)
    ImageView imgEyes;
    @BindView(R.id.ll_article)
    LinearLayout llArticle;
    /**
     * The plain adapter serves the activity list from homeActiveList, and the Top adapter serves
     * focus pictures converted in listActivityFocusPicture. Each stays null until its first
     * non-empty response, and that null decides whether a response builds the strip or only
     * updates it.
     */
    private WorkBenchActivityAdapter workBenchActivityAdapter,workBenchActivityAdapterTop;
    private GridLayoutManager gridLayoutManager,gridLayoutManagerTop;

    /**
     * itemTitle and itemImg are parallel, and index i is also the position that workOnClick
     * switches on, so reordering one means reordering the other and the switch.
     * settingWorkRecyclerView reads itemImg[i] for every index of itemTitle, so itemImg must be at
     * least as long.
     */
    private String[] itemTitle = {"出入库查询", "客户回访", "运营数据", "积分商城", "麒麟保","麒麟保核销", "库存查询", "商品统计", "适配查询", "未匹配记录","总分店",
            "知识库"};
    private int[] itemImg = {R.mipmap.home_icon_inquire, R.mipmap.home_icon_visit, R.mipmap.home_icon_data, R.mipmap.home_icon_integral, R.mipmap.home_icon_insurance,  R.mipmap.home_icon_insurance2,R.mipmap.home_icon_inventory, R.mipmap.home_icon_statistical, R.mipmap.home_icon_adapter, R.mipmap.home_icon_unmatch,R.mipmap.home_icon_total_branch,R.mipmap.home_icon_knowledge};
    /**
     * When true the header shows real numbers, and when false it shows the masked string. The eye
     * icon flips it, and init forces it to false for sub-members.
     */
    private boolean figuresShown = true;
    /**
     * Cached header values start at zero and are replaced by each workBenchInfo response, so
     * settingText can redraw them after the eye icon is toggled without a new request.
     */
    private int month_stock_num = 0;
    private double month_task_ratio = 0d;
    private List<String> images = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment. While it is 0, each refresh runs
     * checkVersion, and once the version callback stores a nonzero position, later refreshes skip
     * the check.
     */
    public static int upApp;
    /**
     * Latest article list from article(). newsToStart uses it to map a ticker title back to its
     * content URL.
     */
    List<ArticleResultBean.DataBean> articleList;
    /**
     * A single list reused for the top strip: it is cleared and refilled on each focus-picture
     * response, and the same instance is handed to the Top adapter.
     */
    List<HomeActiveListResultBean.DataBean> dataTop = new ArrayList<>();

    @Override
    protected void init() {
        settingItem();
        settingWorkRecyclerView();//底部功能入口排列
        getdata();
        if(UserTypeUtil.getSubMemberNoToast()){
            figuresShown = false;
            settingEyes();
        }
    }

    /**
     * article and uncertifiedOffer run only from here. The requests in refresh also run from
     * onResume, so when both init and onResume execute, those requests are issued twice.
     */
    private void getdata(){
        article();//资讯
        uncertifiedOffer();//提审处理
        refresh();
    }

    public void refresh(){
        if (upApp == 0) {
            checkVersion();
        }
        workBenchInfo();//头部数据
        homeActiveList();//优惠条
        listActivityFocusPicture();
        listFocusPicture();//banner
    }

    UpdataAPKUtil util;
    /**
     * Creates one UpdataAPKUtil lazily and reuses it. The callback's position is written into the
     * static upApp, and that value gates every later call from refresh.
     */
    private void checkVersion() {
        if (util == null) {
            util = new UpdataAPKUtil();
        }
        util.getVerson(getActivity(), false, new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                upApp = position;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_workbench;
    }

    /**
     * Builds the top strip with a span count equal to the item count, so every item sits in one
     * row; for example, 3 items give 3 columns. It does nothing when the list is empty or the view
     * is not bound.
     */
    private void settingRecyclerViewTop(List<HomeActiveListResultBean.DataBean> data){
        if(data.size()>0){
            // Cleared first so it is null when the view is not bound. The update branch in
            // listActivityFocusPicture checks it for null before setting the span count.
            gridLayoutManagerTop = null;
            if(rvActivityListTop!=null){
                gridLayoutManagerTop = new GridLayoutManager(getContext(),data.size());//grid为了展示用
                rvActivityListTop.setLayoutManager(gridLayoutManagerTop);
                workBenchActivityAdapterTop = new WorkBenchActivityAdapter();
                rvActivityListTop.setAdapter(workBenchActivityAdapterTop);
                workBenchActivityAdapterTop.setmDatas(data);
                workBenchActivityAdapterTop.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos, Object object) {
                        //优惠条点击事件后跳转详情
                        List<HomeActiveListResultBean.DataBean> listTemp = workBenchActivityAdapterTop.getmDatas();
                        startTireTwo(listTemp.get(pos));
                    }
                });
            }
        }
    }

    /**
     * Same single-row layout as the top strip, but taps go to this fragment's onItemClick. If
     * rvActivityList is not bound, the adapter stays null, and the next response tries the setup
     * again.
     */
    private void settingRecyclerView(List<HomeActiveListResultBean.DataBean> data){
        if(data.size()>0){
            if(rvActivityList!=null){
                gridLayoutManager = new GridLayoutManager(getContext(),data.size());//grid为了展示用
                rvActivityList.setLayoutManager(gridLayoutManager);
                workBenchActivityAdapter = new WorkBenchActivityAdapter();
                rvActivityList.setAdapter(workBenchActivityAdapter);
                workBenchActivityAdapter.setmDatas(data);
                workBenchActivityAdapter.setOnItemClickListener(this);
            }
        }
    }

    /**
     * Returns the per-item width in dp so that N images fill the screen between two 18 dp margins
     * with 3 dp gaps. For example, on a 360 dp screen with 3 items, result = 36 + 6 = 42, and (360
     * - 42) / 3 = 106 by integer division. Both callers reach this only after ruling out an empty
     * list, because a size of zero would divide by zero.
     */
    private Integer setImgWidth(int dataListSize){
        int width = PublicUtils.getWW(getActivity());
        //展示个数*imgWidth+（展示个数-1）*itemSpace = (width-relativeSpace*2)
        width = PublicUtils.px2dip(getContext(),width);
        int result = 18*2;
        result+=(dataListSize-1)*3;
        return (width-result)/dataListSize;
    }

    /**
     * An empty or missing list hides the bottom strip. Otherwise each item gets its width, and the
     * first non-empty response builds the strip while later responses only change the column count
     * and data.
     */
    private void homeActiveList() {
        new RetrofitUtil().homeActiveList(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object responseObject) {
                HomeActiveListResultBean homeActiveListResultBean = (HomeActiveListResultBean) responseObject;
                if (homeActiveListResultBean == null) {
                    return;
                }
                List<HomeActiveListResultBean.DataBean> data = homeActiveListResultBean.getData();
                if (data == null || data.size() == 0) {
                    if(rvActivityList!=null){
                        rvActivityList.setVisibility(View.GONE);
                    }
                    return;
                }
                if(rvActivityList!=null){
                    rvActivityList.setVisibility(View.VISIBLE);
                }
                for(HomeActiveListResultBean.DataBean bean: data){
                    // Every item in a response gets the same width, because the width depends only
                    // on the list size.
                    bean.setImgWidth(setImgWidth(data.size()));//设置内部图片item的width
                }
                if (workBenchActivityAdapter == null) {
                    settingRecyclerView(data);
                } else {
                    if(data.size()!=0){
                        // gridLayoutManager is non-null here, because settingRecyclerView assigns
                        // it just before creating the adapter that this branch requires.
                        gridLayoutManager.setSpanCount(data.size());//设置列数
                    }
                    workBenchActivityAdapter.setmDatas(data);
                }

            }
        });
    }

    /**
     * Converts each focus picture into an activity-list DataBean, so the Top strip can reuse
     * WorkBenchActivityAdapter and startTireTwo. The picture URL becomes the image, and
     * operation_param is parsed as the activity id.
     */
    private void listActivityFocusPicture() {
        new RetrofitUtil().listActivityFocusPicture(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object responseObject) {
                ListFocusPictureResultBean focusPictureResultBean = (ListFocusPictureResultBean) responseObject;
                if (focusPictureResultBean == null) {
                    return;
                }
                List<ListFocusPictureResultBean.DataBean> data = focusPictureResultBean.getData();
                if (data == null || data.size() == 0) {
                    if(rvActivityListTop!=null){
                        rvActivityListTop.setVisibility(View.GONE);
                    }
                    return;
                }

                if(rvActivityListTop!=null){
                    rvActivityListTop.setVisibility(View.VISIBLE);
                }
                // Refilled in place, so the Top adapter, which holds this same list, is handed the
                // new contents through setmDatas below.
                dataTop.clear();
                for(ListFocusPictureResultBean.DataBean bean : data){
                    HomeActiveListResultBean.DataBean activityItem = new HomeActiveListResultBean.DataBean();
                    activityItem.setHome_page_pic(bean.getPic_url());
                    // Integer.valueOf throws NumberFormatException if operation_param is null or
                    // not a decimal integer, and the throw happens inside this callback.
                    activityItem.setId(Integer.valueOf(bean.getOperation_param()));
                    activityItem.setImgWidth(setImgWidth(data.size()));//设置内部图片item的width
                    dataTop.add(activityItem);
                }

                if (workBenchActivityAdapterTop == null) {
                    settingRecyclerViewTop(dataTop);
                } else {
                    // Guarded because gridLayoutManagerTop is left null when the top view was not
                    // bound during setup.
                    if(dataTop.size()!=0&&gridLayoutManagerTop!=null){
                        gridLayoutManagerTop.setSpanCount(dataTop.size());//设置列数
                    }
                    workBenchActivityAdapterTop.setmDatas(dataTop);
                }

            }
        });
    }

    /**
     * Caches the two header figures and calls settingEyes, so the new values appear only if
     * figuresShown allows; otherwise the masked text is kept.
     */
    private void workBenchInfo() {
        new RetrofitUtil().workBenchInfo(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object responseObject) {
                WorkBenchInfoResultBean workBenchInfoResultBean = (WorkBenchInfoResultBean) responseObject;
                if (workBenchInfoResultBean == null) {
                    return;
                }
                WorkBenchInfoResultBean.DataBean dataBean = workBenchInfoResultBean.getData();
                if (dataBean == null) {
                    return;
                }
                month_stock_num = dataBean.getMonth_stock_num();
                month_task_ratio = dataBean.getMonth_task_ratio();
                settingEyes();
            }
        });
    }

    /**
     * Skips the request when no shop id is stored (0). The box icon is shown only when the
     * response data is 1, the stored check status is 3 and the user is not a sub-member. Nothing
     * here hides it again.
     */
    private void getShowStatus() {
        int shopId = SharedPreferencesUtil.getShopId(getContext());
        if (shopId == 0) {
            return;
        }
        new RetrofitUtil().getShowStatus(shopId, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object responseObject) {
                ShowStatusResultBean showStatusResultBean = (ShowStatusResultBean) responseObject;
                if (showStatusResultBean == null) {
                    return;
                }
                if (showStatusResultBean.getData() == 1 && SharedPreferencesUtil.getShopCheckStatus(MyAppLocation.getInstance()) == 3 &&!UserTypeUtil.getSubMemberNoToast()) {
                    imgBox.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Ticker titles, appended in the article() callback and never cleared in this class.
     */
    List<String> articleString = new ArrayList<>();
    /**
     * Hides the article row when the response or its list is null or empty. Otherwise it shows the
     * row, collects the article names and configures the ticker.
     */
    private void article() {
        new RetrofitUtil().article(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object responseObject) {
                ArticleResultBean articleResultBean = (ArticleResultBean) responseObject;
                if (articleResultBean == null) {
                    if (llArticle != null) {
                        llArticle.setVisibility(View.GONE);
                    }
                    return;
                }
                articleList = articleResultBean.getData();
                if (articleList == null || articleList.size() == 0) {
                    if (llArticle != null) {
                        llArticle.setVisibility(View.GONE);
                    }
                    return;
                }
                if (llArticle != null) {
                    llArticle.setVisibility(View.VISIBLE);
                }
                for(ArticleResultBean.DataBean dataB :articleList){
                    articleString.add(dataB.getArticle_name());
                }
                settingSwitvh();

            }
        });
    }

    /**
     * Persists three items to SharedPreferences: the review-status image, the permission string
     * and the text list. It then posts a MessageEvent carrying "img2" on the default EventBus.
     */
    private void uncertifiedOffer() {
        new RetrofitUtil().uncertifiedOffer( new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object responseObject) {
                UncertifiedOfferResultBean uncertifiedOfferResultBean = (UncertifiedOfferResultBean) responseObject;
                if (uncertifiedOfferResultBean == null) {
                    return;
                }
                UncertifiedOfferResultBean.DataBean dataBean = uncertifiedOfferResultBean.getData();
                if (dataBean == null) {
                    return;
                }
                String img = dataBean.getImg4();//提审状态图片
                // The image is stored before the event is posted, so a subscriber that reads the
                // preference when it receives the event finds the new value.
                SharedPreferencesUtil.putImageString(getContext(), img);
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setString("img2");//提审，刷新navigation
                EventBus.getDefault().post(messageEvent);

                String permission = dataBean.getPermission();//提审状态
                SharedPreferencesUtil.putPermission(getContext(), permission);

                List<String> text = dataBean.getText();//提审文字列表
                SharedPreferencesUtil.putListString(getContext(), text);
            }
        });
    }


    /**
     * Every direct child of both rows gets this fragment as its click listener. onClick maps taps
     * by llScan.indexOfChild, so a child of llYearGoods gives -1 and falls to the default branch
     * after the user-type check.
     */
    private void settingItem() {
        for (int i = 0; i < llScan.getChildCount(); i++) {
            llScan.getChildAt(i).setOnClickListener(this);
        }

        for (int i = 0; i < llYearGoods.getChildCount(); i++) {
            llYearGoods.getChildAt(i).setOnClickListener(this);
        }
    }

    /**
     * Turns the collected names into an array for the ticker, which holds each title for 3000 ms
     * and reports taps to onClick(String).
     */
    private void settingSwitvh(){
        String[] stringArray= articleString.toArray(new String[articleString.size()]);//动态数组转换成数组
        tsvTitle.setResources(stringArray);
        tsvTitle.setTextStillTime(3000);
        tsvTitle.setOnSwitchClickListener(this);
    }

    @Override
    public void messageEventBus(MessageEvent messageEvent) {
        super.messageEventBus(messageEvent);
        if(messageEvent.getString().equals("演示门店标识")){
            int isAuth = SharedPreferencesUtil.getDemoStatus(getContext());
            if(isAuth==1){
                tvChangeBrand.setVisibility(View.VISIBLE);
                tvChangeBrand.setText("当前品牌: " + BrandEnum.getByCode(SharedPreferencesUtil.getBrand(getContext()))
                );
            }else{
                tvChangeBrand.setVisibility(View.GONE);
            }
        }else if(messageEvent.getString().equals("双十一入口")){
            getShowStatus();
        }
    }


    @Override
    public void onClick(View view) {
        if(!UserTypeUtil.getUserType(getFragmentManager(),getActivity())){return;}
        switch (llScan.indexOfChild(view)) {
            case 0:
                PublicUtils.startScan((AppCompatActivity) getActivity(),3,"");
                break;
            case 1:
                PublicUtils.startScan((AppCompatActivity) getActivity(),4,"");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.img_eyes, R.id.img_message, R.id.tv_more, R.id.tv_change_brand,R.id.img_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_eyes:
                if(UserTypeUtil.getSubMember()){return;}
                figuresShown = !figuresShown;
                settingEyes();
                break;
            case R.id.img_message:
                if(UserTypeUtil.getSubMember()){return;}
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.tv_more:
                newsToStart(tsvTitle.getText());
                break;
            case R.id.tv_change_brand:
                startActivity(new Intent(getActivity(), ChangeBrandActivity.class));
                break;
            case R.id.img_box:
                startActivity(new Intent(getActivity(), StoreBoxActivity.class).putExtra(StatusUtil.CANREFRESH, 1));
                break;
        }
    }

    /**
     * Sets the eye icon from figuresShown and then redraws the figures, so the icon and text
     * always change together.
     */
    private void settingEyes() {
        if (figuresShown) {
            imgEyes.setImageResource(R.mipmap.workbench_eyes);
        } else {
            imgEyes.setImageResource(R.mipmap.workbench_close);
        }
        settingText();
    }

    /**
     * The text views are null-checked, so this is harmless if called before binding. The ratio is
     * a double joined with "%", so 85.5 shows "85.5%" and the default 0 shows "0.0%".
     */
    private void settingText() {
        if (figuresShown) {
            if (tvMonthStockNum != null) {
                tvMonthStockNum.setText(String.valueOf(month_stock_num));
            }
            if (tvMonthTaskRatio != null) {
                tvMonthTaskRatio.setText(month_task_ratio + "%");
            }
        } else {
            if (tvMonthStockNum != null) {
                tvMonthStockNum.setText(getResources().getText(R.string.eyesClose));
            }
            if (tvMonthTaskRatio != null) {
                tvMonthTaskRatio.setText(getResources().getText(R.string.eyesClose));
            }
        }
    }

    @Override
    public void onClick(String title) {
       newsToStart(title);
    }

    /**
     * Does nothing before articles load or for an empty title. The search compares titles exactly
     * and starts a web page for every match, so two articles with the same title open two pages,
     * each using the article content as the URL.
     */
    private void newsToStart(String title){
        if(articleList==null||articleList.size()==0){return;}
        if(TextUtils.isEmpty(title)){return;}
        for(ArticleResultBean.DataBean dataB : articleList){
            if (dataB.getArticle_name().equals(title)) {
                startActivity(new Intent(getActivity(), AgentWebActivity.class).putExtra(StatusUtil.TITLE, "新闻资讯").putExtra("url", dataB.getContent()));
            }
        }
    }

    /**
     * Builds the twelve grid entries from the parallel arrays into a 4-column grid, giving 3 rows.
     * The local gridLayoutManager shadows the field of the same name. Taps forward the position to
     * workOnClick.
     */
    private void settingWorkRecyclerView() {
        List<MineMoneyBean> list = new ArrayList<>();
        for (int i = 0; i < itemTitle.length; i++) {
            MineMoneyBean itemBean = new MineMoneyBean(itemTitle[i], itemImg[i]);
            list.add(itemBean);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvWork.setLayoutManager(gridLayoutManager);
        WorkAdapter workAdapter = new WorkAdapter();
        rvWork.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object object) {
                workOnClick(pos);
            }
        });
        workAdapter.setmDatas(list);
    }

    @Override
    public void onItemClick(int pos, Object object) {
        //优惠条点击事件
        List<HomeActiveListResultBean.DataBean> listTemp = workBenchActivityAdapter.getmDatas();
        startTireTwo(listTemp.get(pos));
    }

    /**
     * Two user-type gates must pass first, and null data is ignored. When enable_click is 0, the
     * user1 function check decides whether TireTwoActivity opens with the activity id; any other
     * value only toasts the item's message.
     */
    private void startTireTwo(HomeActiveListResultBean.DataBean data){
        if(!UserTypeUtil.getUserType(getFragmentManager(),getActivity())){return;}
        if(!UserTypeUtil.getUserTypePublic(getFragmentManager(),getActivity())){return;}
        if (data != null) {
            if (data.getEnable_click() == 0) {
                if (UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user1.getId())) {
                    startActivity(new Intent(getActivity(), TireTwoActivity.class)
                            .putExtra("activityId", data.getId()));
                }
            }else{
                ToastUtil.toast(data.getMsg());
            }

        }
    }

    /**
     * Each case number matches an index in itemTitle and itemImg. Most entries require a
     * function-id check through BypassAccountEnum. Points mall (3) and knowledge base (11) have no
     * extra check, and total branch (10) is blocked for sub-members.
     */
    private void workOnClick(int pos){
        if(!UserTypeUtil.getUserType(getFragmentManager(),getActivity())){return;}
        switch (pos) {
            case 0://出入库查询
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user4.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), InOutHistoryActivity.class));
                break;
            case 1://客户回访
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user102.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), CustomerActivity.class).putExtra("title", "回访客户").putExtra(StatusUtil.TYPE, 2));
                break;
            case 2://运营数据
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user103.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), OperationDataActivity.class));
                break;
            case 3://积分商城
                startActivity(new Intent(getActivity(), PointsHomeLaunch.class));
                break;
            case 4://麒麟保
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user100.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), QLProtectActivity.class));
                break;
            case 5://麒麟保核销
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user101.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), VerifyActivity.class));
                break;
            case 6://库存查询
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user105.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), InventoryActivity.class));
                break;
            case 7://商品统计
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user104.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), CommodityStatisticsActivity.class));
                break;
            case 8://适配查询
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user106.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), AdaptationActivity.class));
                break;
            case 9://未匹配记录
                if (!UserTypeUtil.getSubWithFunctionId(BypassAccountEnum.user107.getId())) {
                    return;
                }
                startActivity(new Intent(getActivity(), UnmatchActivity.class));
                break;
            case 10://总分店
                if(UserTypeUtil.getSubMember()){return;}
                startActivity(new Intent(getActivity(), TotalBranchActivity.class));
                break;
            case 11://知识库
                startActivity(new Intent(getActivity(), KnowledgeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Requests the "banner" picture group. A null list leaves the banner as it was, and an empty
     * list reaches settingBanner, which hides it.
     */
    private void listFocusPicture() {
        new RetrofitUtil().listFocusPicture("banner",new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object responseObject) {
                ListFocusPictureResultBean focusPictureResultBean = (ListFocusPictureResultBean) responseObject;
                if (focusPictureResultBean == null) {
                    return;
                }
                List<ListFocusPictureResultBean.DataBean> data = focusPictureResultBean.getData();
                if (data == null) {
                    return;
                }

                settingBanner(data);
            }
        });
    }

    /**
     * Rebuilds the URL list on each call and sizes the banner through PublicUtils.setImgAutoHeight
     * with a 0.257 factor. Slides change every 2000 ms, and the click listener is replaced each
     * time.
     */
    private void settingBanner(List<ListFocusPictureResultBean.DataBean> data) {
        images.clear();
        for (ListFocusPictureResultBean.DataBean bean : data) {
            images.add(bean.getPic_url());
        }
        if (images.size() > 0) {
            PublicUtils.setImgAutoHeight(getActivity(), banner, 0.257d);
            banner.setVisibility(View.VISIBLE);
            banner.setImages(images).setImageLoader(new SquareImageLoader());
            //设置轮播时间
            banner.setDelayTime(2000);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if(!UserTypeUtil.getUserType(getFragmentManager(),getActivity())){return;}
                    if(!UserTypeUtil.getUserTypePublic(getFragmentManager(),getActivity())){return;}
                    // Uses the data list captured by this call. Only operation_param values equal
                    // to StatusUtil.RANKING or StatusUtil.XSJY start a page, and other values do
                    // nothing.
                    if (!TextUtils.isEmpty(data.get(position).getOperation_param())){
                        if (data.get(position).getOperation_param().equals(StatusUtil.RANKING)){
                            startActivity(new Intent(getActivity(), RankingListActivity.class));
                        }else if (data.get(position).getOperation_param().equals(StatusUtil.XSJY)){
                            startActivity(new Intent(getActivity(), SalesExecutiveActivity.class));
                        }
                    }
                }
            });
            banner.start();
        } else {
            banner.setVisibility(View.GONE);
        }
    }
   
}
