/*
 * Builds a search entry screen that shows saved search terms as tappable tags and a list of
 * top-bought goods fetched from the network. Typing a term, tapping a tag, or submitting with an
 * empty box (which falls back to the suggested term in the hint) saves the term, posts an EventBus
 * message and opens TireTwoActivity with it. Tapping a top-goods row opens
 * CommodityInfoTwoActivity for that goods id. `init` runs title setup, then list setup, then data
 * loading. The network callback writes into `adapter`, so the adapter must exist before
 * `goodsBuyTop` runs.
 */
package com.example.kirin.page.shoppingPage.shoppingTwoPage;

import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.GoodsBuyTopResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.page.commodityInfoPage.CommodityInfoTwoActivity;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SPUtils;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopSearchActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.fl_search_history)
    TagFlowLayout flSearchHistory;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;

    private HotShopAdapter adapter;
    private String searchString;
    private EditText et_search;
    private SearchHistoryAdapter flBrandAdapter;
    /**
     * After the first `getHistoryData` call this holds a fixed-size list from `Arrays.asList`, so
     * add or remove calls on it would throw `UnsupportedOperationException`.
     */
    private List<String> historyList = new ArrayList<>();

    @Override
    protected int getContentResid() {
        return R.layout.activity_top_search;
    }

    @Override
    protected void init() {
        super.init();
        settingTitle();
        // This must come before `getdata()` because the top-goods callback calls
        // `adapter.setmDatas`.
        settingRecyclerView();
        getdata();
    }

    private void settingTitle(){
        setLeft(null, R.mipmap.nav_button_back_black);
        setRight("搜索",0);

        et_search = findViewById(R.id.et_search);
        editJZEnter(et_search);

        et_search.setVisibility(View.VISIBLE);
        searchString = SharedPreferencesUtil.getSearchString(this);
        // The same `searchString` is the fallback term in `search()` when the box is left empty.
        et_search.setHint(new SpannableString("大家都在搜" + searchString));
    }

    private void settingRecyclerView(){
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HotShopAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void getdata(){
        getHistoryData();
        goodsBuyTop();
    }

    private void getHistoryData(){
        // `Arrays.asList` wraps the stored array, and `Collections.reverse` then flips its order
        // in place, so the tags appear in the reverse of the stored order.
        historyList = Arrays.asList(SPUtils.getInstance(this).getHistoryList());
        Collections.reverse(historyList);
        // Only the first entry is tested. A list whose first entry is an empty string hides the
        // section just as an empty list does.
        if (historyList.size() > 0 && historyList.get(0).length() > 0) {
            llHistory.setVisibility(View.VISIBLE);
            // The tag adapter is rebuilt on every reload, so the tags always match the latest
            // `historyList`.
            settingFL();
        } else {
            llHistory.setVisibility(View.GONE);
        }
    }

    private void goodsBuyTop(){
        new RetrofitUtil(getSupportFragmentManager()).goodsBuyTop(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object result) {
                GoodsBuyTopResultBean resultBean = (GoodsBuyTopResultBean) result;
                // A null result leaves the top-goods list unchanged and shows no message.
                if (resultBean == null){
                    return;
                }

                List<GoodsBuyTopResultBean.DataBean> list = resultBean.getData();
                adapter.setmDatas(list);
            }
        });
    }

    private void settingFL() {
        flBrandAdapter = new SearchHistoryAdapter(this, historyList);
        flSearchHistory.setAdapter(flBrandAdapter);
        flSearchHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The term is read from the tag adapter's own data, so `position` matches the tag
                // the user actually tapped.
                List<String> list = flBrandAdapter.getDatas();
                start(list.get(position));
                return true;
            }
        });
    }

    /**
     * `tv_address` closes the screen and `tv_time` runs the search. These are the left and right
     * title actions set in `settingTitle`.
     */
    @OnClick({R.id.img_clear_history, R.id.tv_address, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clear_history:
                clear();
                break;
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_time:
                search();
                break;
        }
    }

    private void search(){
        String str = et_search.getText().toString();
        if (str.isEmpty()){
            str = searchString;
        }

        // The term is saved and history reloaded before leaving, so the new term is already among
        // the tags when the user comes back.
        SPUtils.getInstance(this).save(str);
        getHistoryData();
        start(str);
    }

    private void start(String str){
        //发送消息
        MessageEvent event = new MessageEvent();
        event.setString("热搜");
        event.setKeyWord(str);
        // The event carries the label "热搜" and the keyword to any subscriber registered on the
        // default bus. It is posted before the next screen starts.
        EventBus.getDefault().post(event);

        // Passes -1 as `activityId` together with the search term.
        startActivity(new Intent(this, TireTwoActivity.class)
                .putExtra("activityId", -1)
                .putExtra("searchStr", str));
    }

    private void clear() {
        SPUtils.getInstance(this).cleanHistory();
        getHistoryData();
    }

    @Override
    public void onItemClick(int position, Object itemData) {
        List<GoodsBuyTopResultBean.DataBean> list = adapter.getmDatas();
        // Rows come from `adapter`'s data, so `position` indexes the same list the user sees. A
        // null list makes the tap do nothing.
        if (list == null){
            return;
        }

        int goods_id = list.get(position).getGoods_id();
        startActivity(new Intent(this, CommodityInfoTwoActivity.class)
                .putExtra("isShow", 1)
                .putExtra(StatusUtil.GOODSID, goods_id));
    }
}
