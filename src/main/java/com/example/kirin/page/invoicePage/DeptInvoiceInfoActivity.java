/*
 * Shows the address-management screen: it fetches the user's addresses, puts the one flagged as
 * default in a fixed header and lists the rest in a collapsible RecyclerView. init runs the title
 * setup, sends the request and then attaches DeptInvoiceInfoAdapter; the network callback fills
 * the header and hands the non-default entries to that adapter. The default entry is kept in
 * dePtDataBean so the edit button can pass it to EditAddressActivity. Clicks arrive through the
 * ButterKnife-bound onClick, which closes the screen, opens the edit or history screens, or shows
 * and hides the list.
 */
package com.example.kirin.page.invoicePage;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AddressesResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改收人资料
 */
public class DeptInvoiceInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_address_people)
    TextView tvAddressPeople;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_show_list)
    TextView tvShowList;

    /**
     * Created in settingRecyclerView; receives the non-default addresses from the listAddresses
     * callback.
     */
    private DeptInvoiceInfoAdapter adapter;
    /**
     * Collects every address whose def_addr is not 1; each response appends to it before it is
     * passed to the adapter.
     */
    private List<AddressesResultBean.DataBean> addressList = new ArrayList<>();

    @Override
    protected void init() {
        super.init();
        // tvEdit is hidden and tvDelete is relabelled as the edit button, so the tv_delete click
        // opens the address editor.
        tvEdit.setVisibility(View.GONE);
        tvDelete.setText("编辑");
        titleSetting();
        // Only sends the request; the data reaches the header and the adapter later, in the
        // listAddresses callback.
        getdata();
        settingRecyclerView();
    }

    /**
     * 顶部标题
     */
    private void titleSetting() {
        setTitle("地址管理");
        setLeft("", R.mipmap.nav_button_back_black);
        setRight("申请记录", 0);
    }

    /**
     * 获取数据
     */
    private void getdata() {
        listAddresses();
    }

    /**
     * 设置recyclerview
     */
    private void settingRecyclerView() {
        // Change animations are switched off so that rebinding an item updates it in place without
        // a cross-fade.
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new DeptInvoiceInfoAdapter();
        rvList.setAdapter(adapter);
    }

    /**
     * The address with def_addr == 1; stays null until a response containing such an entry
     * arrives.
     */
    private AddressesResultBean.DataBean dePtDataBean;

    /**
     * 获取地址列表
     */
    private void listAddresses() {
        new RetrofitUtil(getSupportFragmentManager()).listAddresses(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                // A null response or a null data list leaves the header and the list as they were.
                AddressesResultBean model = (AddressesResultBean) obj;
                if (model == null) {
                    return;
                }
                List<AddressesResultBean.DataBean> list = model.getData();
                if (list == null) {
                    return;
                }
                // With three entries where only the second has def_addr 1, the header shows the
                // second and the list gets the first and third; if several are flagged, the last
                // one fills the header.
                for (AddressesResultBean.DataBean bean : list) {
                    if (bean.getDef_addr() == 1) {
                        dePtDataBean = bean;
                        imgDefault.setImageDrawable(getResources().getDrawable(R.mipmap.icon_faillette_default));
                        tvAddressPeople.setText(bean.getName() + "    " + bean.getMobile());
                        tvNum.setText(bean.getProvince() + bean.getCity() + bean.getCounty() + bean.getAddr());
                    } else {
                        addressList.add(bean);
                    }
                }
                adapter.setmDatas(addressList);
            }
        });
    }

    @Override
    @OnClick({R.id.tv_address, R.id.tv_delete, R.id.tv_time, R.id.tv_show_list})
    public void onClick(View v) {
        // tv_address closes the screen, tv_delete opens the editor, tv_time opens the application
        // history and tv_show_list collapses or expands the list.
        switch (v.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.tv_delete:
                // Passes the default address under the key "address" with request code 100; the
                // extra is null if no default has loaded yet.
                startActivityForResult(new Intent(this, EditAddressActivity.class).putExtra(StatusUtil.TITLE, "编辑地址").putExtra("address", dePtDataBean), 100);
                break;
            case R.id.tv_time:
                startActivity(new Intent(this, DeptInvoiceInfoHistoryActivity.class));
                break;
            case R.id.tv_show_list:
                // The button text is set to the opposite action: "展开" after hiding the list, "收起"
                // after showing it.
                if (rvList.getVisibility() == View.VISIBLE) {
                    rvList.setVisibility(View.GONE);
                    tvShowList.setText("展开");
                } else {
                    rvList.setVisibility(View.VISIBLE);
                    tvShowList.setText("收起");
                }
                break;
        }
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_dept_invoice;
    }
}
