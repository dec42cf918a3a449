/*
 * Shows a list of car entries for one of two selection steps, chosen by the "type" intent extra,
 * and sends each tap to the next screen. With type 1 it loads entries by the carBrand extra and
 * labels sticky headers by factory. With type 2 it loads by the cat_series extra and labels
 * headers by series. Each network callback stores the result in list and then builds or refreshes
 * the RecyclerView, whose header decoration reads that same list. A tap in step 1 reopens this
 * activity as step 2 for the tapped series, and a tap in step 2 opens the adaptation result with
 * the model and wheel data.
 */
package com.example.kirin.page.adaptationPage;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CarBrandAllResultBean;
import com.example.kirin.util.RetrofitUtil;

import java.util.List;

import qdx.stickyheaderdecoration.NormalDecoration;

/**
 * 选择车型
 */
public class ModelSelectActivity extends BaseActivity implements View.OnClickListener,
        BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Step selector read from the intent in getData: 1 is the type step, 2 the model step, and -1
     * means the extra was absent and nothing loads. The header decoration, the adapter and click
     * handling all read it.
     */
    private int type;

    /**
     * Latest server data, replaced on every successful callback. Both header callbacks index it by
     * adapter position, so it has to hold the same rows the adapter shows.
     */
    private List<CarBrandAllResultBean.DataBean> list;
    private AdaptationAdapter adapter;


    @Override
    protected int getContentResid() {
        return R.layout.activity_adaptation;
    }

    @Override
    protected void init() {
        super.init();

        titleSetting();
        getData();
    }

    private void titleSetting() {
        setTitle("选择车型");
        // The tv_address view serves as the back button, and onClick finishes on any click because
        // it is the only view registered with this listener.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    /*
     * 设置RecyclerView
     * */
    private void settingRecyclerView() {

        // The decoration, layout manager and adapter are created only on the first call. Later
        // calls just hand the new list to the existing adapter, so decorations are never added
        // twice.
        if (adapter == null) {

            NormalDecoration decoration = new NormalDecoration() {
                @Override
                public String getHeaderName(int pos) {

                    // Type 1 names headers by factory, and any other type names them by series.
                    if (type == 1) {

                        return list.get(pos).getCat_factory();

                    } else {

                        return list.get(pos).getCat_series();
                    }

                }
            };

            decoration.setOnDecorationHeadDraw(new NormalDecoration.OnDecorationHeadDraw() {
                @Override
                public View getHeaderView(int position) {

                    // The header is inflated with a null parent, so a new standalone view is built
                    // on every call.
                    View headerView = LayoutInflater.from(ModelSelectActivity.this).inflate(R.layout.decoration_car_head_view, null);

                    TextView tvSorting = (TextView) headerView.findViewById(R.id.tv_sorting);

                    if (type == 1) {

                        tvSorting.setText(list.get(position).getCat_factory());

                    } else {

                        tvSorting.setText(list.get(position).getCat_series());
                    }

                    return headerView;
                }
            });

            rvList.addItemDecoration(decoration);
            ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
            rvList.setLayoutManager(new LinearLayoutManager(this));

            adapter = new AdaptationAdapter();
            adapter.setSelectType(type);
            rvList.setAdapter(adapter);
            adapter.setmDatas(list);
            adapter.setOnItemClickListener(this);

        } else {

            adapter.setmDatas(list);
        }

    }

    /*
     * 获取数据
     * */
    private void getData() {

        // -1 is the fallback when the extra is missing. That case, and any value other than 1 or
        // 2, leaves the list empty.
        type = getIntent().getIntExtra("type", -1);

        if (type == -1) {
            return;
        }

        if (type == 1) {

            String carBrand = getIntent().getStringExtra("carBrand");
            searchCarTypeAll(carBrand);

        } else if (type == 2) {

            String cat_series = getIntent().getStringExtra("cat_series");
            searchCarModelAll(cat_series);
        }
    }

    /*
     * -接口
     * 车型查询
     * */
    private void searchCarTypeAll(String carBrand) {

        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.searchCarTypeAll(carBrand, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {

                // The result is cast without a type check, so the listener must deliver either a
                // CarBrandAllResultBean or null.
                CarBrandAllResultBean dataBean = (CarBrandAllResultBean) object;

                if (dataBean == null) {
                    return;
                }

                list = dataBean.getData();

                // An empty or missing list stops here, so on a first load no adapter or decoration
                // is created and the screen stays blank.
                if (list == null || list.size() == 0) {
                    return;
                }

                settingRecyclerView();

            }
        });
    }

    /*
     * -接口
     * 车款查询
     * */
    private void searchCarModelAll(String cat_series) {

        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.searchCarModelAll(cat_series, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {

                // Same handling as searchCarTypeAll; only the request and its argument differ.
                CarBrandAllResultBean dataBean = (CarBrandAllResultBean) object;

                if (dataBean == null) {
                    return;
                }

                list = dataBean.getData();

                if (list == null || list.size() == 0) {
                    return;
                }

                settingRecyclerView();

            }
        });
    }

    /*
     * item条目点击事件
     * */
    @Override
    public void onItemClick(int position, Object data) {

        // Looks the row up in the adapter's own data rather than using the data argument, so the
        // position indexes the list the adapter is actually showing.
        List<CarBrandAllResultBean.DataBean> mDatas = adapter.getmDatas();

        if (mDatas == null) {
            return;
        }

        CarBrandAllResultBean.DataBean dataBean = mDatas.get(position);

        if (dataBean == null) {
            return;
        }

        if (type == -1) {
            return;
        }

        // Example: a tap in step 1 on a row with series S starts a new ModelSelectActivity with
        // type 2 and cat_series S, and that activity then loads models for S.
        if (type == 1) {
            startActivity(new Intent(this, ModelSelectActivity.class)
                    .putExtra("cat_series", dataBean.getCat_series())
                    .putExtra("type", 2));
        } else {
            // Any type other than 1 that reaches here, in practice 2, opens the result screen with
            // the model and its front and back wheel values.
            startActivity(new Intent(this, AdaptationResultActivity.class)
                    .putExtra("car_model", dataBean.getCar_model())
                    .putExtra("front_wheel", dataBean.getFront_wheel())
                    .putExtra("back_wheel", dataBean.getBack_wheel()));
        }
    }
}
