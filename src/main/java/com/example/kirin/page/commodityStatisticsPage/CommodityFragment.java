/*
 * Hosts one detail tab as a vertical list backed by CommodityDetailAdapter. Every list it receives
 * passes through changList, which puts an empty header item at index 0 and drops rows whose num is
 * 0, so the adapter's position-0 header rule holds. The adapter is only built in init, so setList
 * must run after init.
 */
package com.example.kirin.page.commodityStatisticsPage;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseFragment;
import com.example.kirin.bean.DetailResultBean;

import java.util.ArrayList;
import java.util.List;

public class CommodityFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private int type; //1商品 2尺寸
    private List<DetailResultBean.DataBean.SizeListBean> list;
    private CommodityDetailAdapter adapter;
    private int count_type; //0扫码入库 1门店下单量 2领取保单 3扫码出库 4扫码退货

    /**
     * With no arguments, type and count_type stay 0, which the detail adapter binds as blank rows,
     * and the list holds only the header.
     */
    public CommodityFragment() {
        this.list = changList(null);
    }

    public CommodityFragment(int type, List<DetailResultBean.DataBean.SizeListBean> list,int count_type) {
        this.type = type;
        this.list = changList(list);
        this.count_type = count_type;
    }

    public void setList(List<DetailResultBean.DataBean.SizeListBean> list) {
        adapter.setmDatas(changList(list));
    }

    //给数组添加头部 并去掉0数据
    private List<DetailResultBean.DataBean.SizeListBean> changList(List<DetailResultBean.DataBean.SizeListBean> changList) {

        if (changList == null) {
            changList = new ArrayList<>();
        }
        //给数组添加头部
        DetailResultBean.DataBean.SizeListBean  sizeListBean = new DetailResultBean.DataBean.SizeListBean();
        // The insert is made on the list passed in, so the caller's list also gains the header
        // item.
        changList.add(0,sizeListBean);

        // Walking backwards keeps removals from shifting unvisited indices, and stopping at 1
        // keeps the header; e.g. [A num 3, B num 0] becomes [H, A, B], then i=2 removes B, giving
        // [H, A].
        for (int i = changList.size() - 1; i > 0; i--) {
            if (changList.get(i).getNum() == 0) {
                changList.remove(i);
            }
        }
        return changList;
    }


    @Override
    protected void init() {
        settingRecyclerView();
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommodityDetailAdapter();
        adapter.setType(type);
        rvList.setAdapter(adapter);

        adapter.setCount_type(count_type);
        adapter.setmDatas(list);
    }

    @Override
    protected int getContentResid() {
        return R.layout.fragment_commodity;
    }
}
