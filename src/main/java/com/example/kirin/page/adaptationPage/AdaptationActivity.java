/*
 * Shows a searchable list of car brands, with a grid of hot brands as the list header, and lets
 * the user pick one. init sets up the title bar and sends the first brand query. Each successful
 * response replaces list and calls settingRecyclerView, which builds the adapter, the sticky
 * letter headers and the hot-brand header on the first call and only swaps the data after that.
 * The hot subset is computed only while hotAdd is still true, so it comes from the first
 * successful response. A tap in the list or in the hot grid either returns the brand to the caller
 * or opens model selection.
 */
package com.example.kirin.page.adaptationPage;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CarBrandAllResultBean;
import com.example.kirin.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import qdx.stickyheaderdecoration.NormalDecoration;

/**
 * 车型适配
 */
public class AdaptationActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    /*----CONTROL----*/
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Created on the first successful response; settingRecyclerView uses its null state to tell
     * the first setup apart from a later data refresh.
     */
    private AdaptationAdapter adapter;
    /*----DATA----*/
    private List<CarBrandAllResultBean.DataBean> list;
    /**
     * Brands whose getCar_hot() is 1, taken from the first successful response only; it feeds the
     * hot grid in the list header.
     */
    private List<CarBrandAllResultBean.DataBean> listHot;
    //是否添加热门
    private boolean hotAdd = true;

    @Override
    protected void init() {
        super.init();
        // The title bar is wired before the first query because searchCarBrandAll reads etSearch's
        // text, which has nothing typed in it on first load.
        titleSetting();
        getData();
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_adaptation;
    }

    private void titleSetting() {
        // onClick treats tv_address as back and tv_time as the search button, whose label is set
        // by setRight below.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("搜索", 0);
        findViewById(R.id.tv_time).setOnClickListener(this);
        etSearch.setVisibility(View.VISIBLE);
        editJZEnter(etSearch);
        etSearch.setHint(new SpannableString("请输入品牌或首字母搜索"));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // A search runs only after an earlier response has set list, so taps before the
                // first load are ignored.
                if (list != null) {
                    //保留当前数据，直到新的响应到达
                    // Sends the current search box text as the new query; the response replaces
                    // list.
                    searchCarBrandAll();
                }
                break;
            case R.id.tv_address:
                this.finish();
                break;
        }
    }

    private void settingRecyclerView() {
        if (adapter == null) {
            NormalDecoration normalDecoration = new NormalDecoration() {
                @Override
                public String getHeaderName(int pos) {
                    // Position 0 is the hot-brand header view, so list entries are shifted by one;
                    // for example, pos 3 is named by the initial of list.get(2).
                    if (pos == 0) {
                        return "热门车型";
                    }
                    return String.valueOf(list.get(pos - 1).getIni());
                }
            };
            normalDecoration.setOnDecorationHeadDraw(new NormalDecoration.OnDecorationHeadDraw() {
                @Override
                public View getHeaderView(int pos) {
                    // A new header view is inflated on every call, with the same offset-by-one
                    // mapping as getHeaderName.
                    View view = LayoutInflater.from(AdaptationActivity.this).inflate(R.layout.decoration_car_head_view, null);
                    TextView tv = view.findViewById(R.id.tv_sorting);
                    if (pos == 0) {
                        tv.setText("热门车型");
                    } else {
                        tv.setText(list.get(pos - 1).getIni() + "");
                    }
                    return view;
                }
            });
            //添加分类栏的分割线
            rvList.addItemDecoration(normalDecoration);
            ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
            rvList.setLayoutManager(new LinearLayoutManager(this));
            adapter = new AdaptationAdapter();
            rvList.setAdapter(adapter);
            // Type 0 makes AdaptationAdapter show brand names with logos.
            adapter.setSelectType(0);
            // The hot grid is attached once; hotAdd turns false here, so later responses neither
            // add another header nor recompute listHot.
            if (hotAdd) {
                hotAdd = false;
                View view = LayoutInflater.from(this).inflate(R.layout.layout_car_hot, null);
                adapter.setHeaderView(view);
                settingHeaderView(view);
            }
            adapter.setmDatas(list);
            adapter.setOnItemClickListener(this);
        } else {
            // Later responses, such as search results, only replace the rows; the header,
            // decoration and click listener stay in place.
            adapter.setmDatas(list);
        }
    }

    private void settingHeaderView(View view) {
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        // The hot brands fill a four-column grid inside the header.
        rv_list.setLayoutManager(new GridLayoutManager(this, 4));
        CarHotAdapter adapter = new CarHotAdapter();
        rv_list.setAdapter(adapter);
        adapter.setmDatas(listHot);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // adapter here is the local CarHotAdapter, which shadows the field, so position
                // indexes the hot list directly with no header offset.
                List<CarBrandAllResultBean.DataBean> list = adapter.getmDatas();
                if (list == null) {
                    return;
                }
                CarBrandAllResultBean.DataBean dataBean = list.get(position);
                if (dataBean == null) {
                    return;
                }
                //来自发布页时返回所选品牌
                if (!TextUtils.isEmpty(getIntent().getStringExtra("from")) && getIntent().getStringExtra("from").equals("ReleaseActivity")) {
                    setResult(dataBean);
                } else {
                    startActivity(new Intent(AdaptationActivity.this, ModelSelectActivity.class)
                            .putExtra("carBrand", dataBean.getCar_brand()).putExtra("type", 1));
                }
            }
        });
    }

    private void getData() {
        searchCarBrandAll();
    }

    private void searchCarBrandAll() {
        // Each call sends the current search box text. A null response or null data leaves list
        // and the screen as they were.
        new RetrofitUtil(getSupportFragmentManager()).searchCarBrandAll(etSearch.getText().toString(), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object response) {
                CarBrandAllResultBean resultBean = (CarBrandAllResultBean) response;
                if (resultBean == null) {
                    return;
                }
                List<CarBrandAllResultBean.DataBean> data = resultBean.getData();
                if (data == null) {
                    return;
                }
                list = data;
                // Only the first response fills listHot, checking every brand's hot flag.
                if (hotAdd) {
                    listHot = new ArrayList<>();
                    for (CarBrandAllResultBean.DataBean dataBean : list) {
                        //判断是否热门
                        if (dataBean.getCar_hot() == 1) {
                            //添加到热门车型列表
                            listHot.add(dataBean);
                        }
                    }
                }
                settingRecyclerView();
            }
        });
    }

    @Override
    public void onItemClick(int position, Object data) {
        // The tapped entry is read from the adapter's current data, so it matches whichever
        // response last set the rows.
        List<CarBrandAllResultBean.DataBean> list = adapter.getmDatas();
        if (list == null) {
            return;
        }
        CarBrandAllResultBean.DataBean dataBean = list.get(position);
        if (dataBean == null) {
            return;
        }
        //来自发布页时返回所选品牌
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from")) && getIntent().getStringExtra("from").equals("ReleaseActivity")) {
            setResult(dataBean);
        } else {
            startActivity(new Intent(AdaptationActivity.this, ModelSelectActivity.class)
                    .putExtra("carBrand", dataBean.getCar_brand()).putExtra("type", 1));
        }
    }

    //val：当前品牌对象
    private void setResult(CarBrandAllResultBean.DataBean val) {
        // The brand name and id go back under RESULT_OK, and finish then returns control to the
        // screen that started this one for a result.
        Intent intent = new Intent();
        //设置品牌名称
        intent.putExtra("carBrand", val.getCar_brand());
        //设置品牌ID
        intent.putExtra("carId", val.getId());
        setResult(RESULT_OK, intent);
        finish();
    }
}
