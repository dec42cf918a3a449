/*
 * Shows a static list screen with a back action and rows built from placeholder data. onCreate
 * binds the annotated views through ButterKnife, and init runs the setup in order: title bar,
 * data, then the list. getdata fills the shared list before settingRecyclerView hands it to a new
 * KirinProtectionAdapter, so the adapter receives ten entries at once. A click on tv_address is
 * routed to onClick and closes the screen.
 */
package com.example.kirin.page.kirinProtectionPage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.UserInfoBean;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

public class KirinProtectionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    private ArrayList<UserInfoBean> list =new ArrayList<>();
    private KirinProtectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_mine_data;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        getdata();
        settingRecyclerView();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // tv_address works as the back control; titleSetting registers this activity as its
            // click listener.
            case R.id.tv_address:
                finish();
                break;

        }
    }

    private void titleSetting() {
        setTitle("麒麟保");
        // Without this registration the switch in onClick would never receive tv_address clicks.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void settingRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new KirinProtectionAdapter();
        // The adapter is attached before its data is set; setmDatas then supplies the list already
        // filled by getdata.
        rvList.setAdapter(adapter);
        adapter.setmDatas(list);
    }

    /**
     * Adds ten default-constructed beans with no network call; each one only produces a row, since
     * the adapter reads nothing from the bean.
     */
    private void getdata() {
        for (int i = 0; i < 10; i++) {
            UserInfoBean quotationBean=new UserInfoBean();
            list.add(quotationBean);
        }
    }
}
