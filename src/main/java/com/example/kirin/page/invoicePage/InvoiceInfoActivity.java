/*
 * An address-list screen that loads the user's addresses into an InvoiceInfoAdapter and handles
 * the adapter's callbacks. The setmListener callback marks an address as default on the server and
 * then locally. The number callback either opens EditAddressActivity to edit the address (positive
 * num) or asks whether to delete it. Adding and editing both start EditAddressActivity with
 * request code 100, and any RESULT_OK reply reloads the whole list. When launched with the
 * "select" extra equal to "select", tapping a row instead returns that address to the caller and
 * closes.
 */
package com.example.kirin.page.invoicePage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.AddressesResultBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.interfac.setOnNumChangeListener;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class InvoiceInfoActivity extends BaseActivity implements View.OnClickListener, setOnItemClickListener,
        setOnNumChangeListener, BaseRecyclerAdapter.OnItemClickListener {


    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private InvoiceInfoAdapter adapter;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    /**
     * Set to false while a set-default request is in flight, so further taps are ignored until the
     * reply arrives.
     */
    private boolean canDef = true;

    @Override
    protected int getContentResid() {
        return R.layout.activity_invoice_info;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        getdata();
        settingRecyclerView();
    }


    private void titleSetting() {
        setTitle("地址管理");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
        tvAddAddress.setText("新增地址");
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new InvoiceInfoAdapter();
        rvList.setAdapter(adapter);
        adapter.setmListener(this);
        adapter.setNumberListener(this);
        // Pull-to-refresh and load-more are both off. The list comes from one request and is
        // reloaded after the editor returns.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        // Only in selection mode does a row tap return the address; otherwise no item-click
        // listener is set.
        if (getIntent().getStringExtra("select") != null && getIntent().getStringExtra("select").equals("select")) {
            adapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_address) {
            finish();
        }
    }

    private void getdata() {
        listAddresses();
    }

    private void listAddresses() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.listAddresses(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                AddressesResultBean addressesResultBean = (AddressesResultBean) data;
                // A null response or a null data list leaves the current rows unchanged.
                if (addressesResultBean == null) {
                    return;
                }
                List<AddressesResultBean.DataBean> dataBeanList = addressesResultBean.getData();
                if (dataBeanList == null) {
                    return;
                }

                adapter.setmDatas(dataBeanList);


            }
        });
    }

    @Override
    public void OnItemClickListener(int position) {
        editDefaultAddress(position);
    }

    private void editDefaultAddress(int pos) {
        // Tapping the address that is already default sends nothing.
        if (adapter.getmDatas().get(pos).getDef_addr() == 1) {
            return;
        }
        if (!canDef) {
            return;
        }
        canDef = false;
        int addr_id = adapter.getmDatas().get(pos).getAddr_id();
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.editDefaultAddress(String.valueOf(addr_id), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                // The guard is released before checking success, so a failed request can be
                // retried.
                canDef = true;
                if (((BaseResultBean) data).isSuccess()) {
                    settingDef_addr(pos);
                }
            }
        });
    }

    /**
     * Runs only after the server has accepted the change. Every flag is cleared and the chosen row
     * is set, so flags 1,0,0 with position 2 become 0,0,1.
     */
    private void settingDef_addr(int position) {
        List<AddressesResultBean.DataBean> dataBeans = adapter.getmDatas();
        for (AddressesResultBean.DataBean dataBean : dataBeans) {
            dataBean.setDef_addr(0);
        }
        dataBeans.get(position).setDef_addr(1);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void OnNumChangeListener(int num, int position) {
        // A positive num opens the editor with the row's bean as the "address" extra; zero or a
        // negative num asks whether to delete.
        if (num > 0) {
            Intent intent = new Intent(this, EditAddressActivity.class).putExtra(StatusUtil.TITLE, "编辑地址")
                    .putExtra("address", adapter.getmDatas().get(position));
            startActivityForResult(intent, 100);
        } else {
            deleteInvoice(position);
        }
    }

    private void deleteInvoice(int position) {
        PromptHDialog promptHDialog = new PromptHDialog();
        promptHDialog.getDialog(getSupportFragmentManager(), getResources().getString(R.string.delete_info), "确定");
        promptHDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int which) {
                if (which == 1) {
                    deleteItem(position);
                }
            }
        });
    }

    private void deleteItem(int position) {
        deleteAddress(position);
    }

    private void deleteAddress(int position) {
        // Capturing the bean rather than the index keeps the later removal tied to this address.
        AddressesResultBean.DataBean deletedBean = adapter.getmDatas().get(position);
        int addr_id = deletedBean.getAddr_id();
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        retrofitUtil.deleteAddress(String.valueOf(addr_id), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                if (((BaseResultBean) data).isSuccess()) {
                    // Removes the row whose delete was requested, if it is still in the list.
                    adapter.getmDatas().remove(deletedBean);
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    @OnClick({R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_address:
                Intent intent = new Intent(this, EditAddressActivity.class).putExtra(StatusUtil.TITLE, "新增地址");
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; a RESULT_OK from the editor triggers a full reload.
        if (resultCode == RESULT_OK) {
            getdata();
        }
    }

    @Override
    public void onItemClick(int position, Object o) {
        // The chosen bean goes back to the caller under "address", the same key
        // EditAddressActivity reads.
        AddressesResultBean.DataBean dataBean = adapter.getmDatas().get(position);
        Intent intent = new Intent();
        intent.putExtra("address", dataBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
