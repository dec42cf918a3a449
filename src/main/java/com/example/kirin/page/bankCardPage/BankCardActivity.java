/*
 * Shows the user's bank cards in a list that always ends with an add-card row; that row opens the
 * add screen and any card row opens a detail screen. init sets up the title, then the RecyclerView
 * and adapter, and only then calls getData, because getData hands the list to the adapter. The
 * list is rebuilt whenever the add screen returns RESULT_OK or a bankcardUnbind event arrives.
 */
package com.example.kirin.page.bankCardPage;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.BankcardListResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.util.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡列表
 */
public class BankCardActivity extends BaseActivity implements View.OnClickListener , BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rv_list) RecyclerView rvList;

    private BankCardAdapter adapter;

    /**
     * Shared with the adapter: getData resets it to one empty placeholder, and the server callback
     * inserts cards in front of that placeholder.
     */
    List<BankcardListResultBean.DataBean> list;



    @Override
    protected void init() {
        super.init();
        titleSetting();
        settingRecyclerView();
        getData();
    }

    private void titleSetting(){
        setTitle("银行卡");
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("",R.mipmap.nav_button_back_black);
    }


    /**
     * 获取数据
     */
    private void getData(){

        if(list == null){
            list = new ArrayList<>();
        }
        else{
            list.clear();
        }

        //末尾占位项，用于显示添加银行卡按钮
        BankcardListResultBean.DataBean dataBean = new BankcardListResultBean.DataBean();
        list.add(dataBean);

        // The adapter gets the placeholder alone first, so the add row shows even when the request
        // returns no data.
        adapter.setmDatas(list);




        bankcardList();
    }

    /**
     * RecyclerView设置
     */
    private void settingRecyclerView(){

        //防止刷新时闪烁
        ((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankCardAdapter();
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }


    @Override
    public void onClick(View v) {

        // Only the back view tv_address is registered with this listener, so every click here
        // closes the screen.
        finish();

    }


    @Override
    public void onItemClick(int position, Object data) {

        List<BankcardListResultBean.DataBean> list = adapter.getmDatas();

        // The last position is the placeholder: with two cards, positions 0 and 1 open details and
        // position 2 opens the add screen.
        if(position == list.size() - 1){

            //添加银行卡
            Intent intent = new Intent(this,AddBankCardActivity.class);
            intent.putExtra("dataBean",getIntent().getSerializableExtra("dataBean"));
            // onActivityResult matches request code 1000 to reload the list.
            startActivityForResult(intent,1000);

        }
        else if(position > -1 && position < list.size() - 1){

           BankcardListResultBean.DataBean dataBean = list.get(position);

            if(dataBean == null){
                return;
            }

            Intent intent = new Intent(this,BankCardDetailActivity.class);
            intent.putExtra("dataBean",dataBean);
            startActivity(intent);

        }

    }






    /**
     * 银行卡列表
     */
    private void bankcardList() {


        new RetrofitUtil(getSupportFragmentManager()).bankcardList(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {

                BankcardListResultBean bankcardListResultBean = (BankcardListResultBean) o;
                if(bankcardListResultBean == null){
                    return;
                }

                List<BankcardListResultBean.DataBean> data = bankcardListResultBean.getData();
                if(data == null){
                    return;
                }

                // Inserting at index 0 keeps the placeholder last: with a placeholder-only list
                // and three returned cards, the cards take positions 0 to 2 and the placeholder
                // moves to 3.
                list.addAll(0,data);

                adapter.setmDatas(list);


            }
        });

    }








    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 1000){

            if(resultCode == RESULT_OK){
                getData();
            }

        }

    }









    @Override
    public void messageEventBus(MessageEvent MessageEvent) {
        super.messageEventBus(MessageEvent);
        // UnbindActivity posts this string both after a successful unbind and when it refuses to
        // remove the last card.
        if(MessageEvent.getString().equals("bankcardUnbind")){
            getData();
        }
    }











    @Override
    protected int getContentResid() {
        return R.layout.activity_bank_card;
    }
}
