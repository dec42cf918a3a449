/*
 * Lets the user pick a brand from a cover-flow carousel and submit it to the server. init sets the
 * title, attaches a ChangeBrandAdapter to the carousel, requests the brand list and reads the
 * stored brand id. When the list arrives, the entry matching that id fills brand_code and
 * brand_name, and the carousel scrolls to it. Later carousel selections overwrite brand_id,
 * brand_code and brand_name through onItemSelected. A tap on img_notarize sends the current code
 * and name through cutBrand; on success the id is stored, two EventBus messages are posted and the
 * screen closes.
 */
package com.example.kirin.page.changeBrandPage;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.bean.BrandResultBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import recycler.coverflow.CoverFlowLayoutManger;
import recycler.coverflow.RecyclerCoverFlow;

public class ChangeBrandActivity extends BaseActivity implements View.OnClickListener, CoverFlowLayoutManger.OnSelected {
    @BindView(R.id.rv_list)
    RecyclerCoverFlow rvList;

    private ChangeBrandAdapter adapter;
    /**
     * Starts as the stored brand id and is replaced by each carousel selection; it is written back
     * to preferences only after the server accepts the switch.
     */
    private int brand_id;
    private String brand_code;//品牌标识

    private String brand_name;//品牌名称
    @Override
    protected int getContentResid() {
        return R.layout.activity_change_brand;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        initRecyclerView();
        getData();
        // The list callback in getBrandList compares each entry against this field to find the
        // starting position.
        brand_id= SharedPreferencesUtil.getBrand(this);
    }

    private void getData() {
        getBrandList();
    }

    private void getBrandList(){
        new RetrofitUtil(getSupportFragmentManager()).getBrandList(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BrandResultBean brandResultBean= (BrandResultBean) object;
                // A null response or a null data list leaves the adapter unfilled and the
                // selection fields unchanged.
                if(brandResultBean==null){
                    return;
                }
                List<BrandResultBean.DataBean> list=brandResultBean.getData();
                if(list==null){
                    return;
                }
                adapter.setmDatas(list);
                // Stops at the first entry whose id matches the stored brand: with a stored id of
                // 3 found at index 2, the code and name come from index 2 and the carousel scrolls
                // to position 2. If nothing matches, brand_code and brand_name stay as they were
                // unless onItemSelected sets them.
                for (int i=0;i<list.size();i++){
                    if(list.get(i).getBrand_id()==brand_id){
                        brand_code=list.get(i).getCodeX();
                        brand_name=list.get(i).getName();
                        rvList.scrollToPosition(i);
                        break;
                    }
                }
            }
        });
    }

    private void titleSetting() {
        setTitle("选择品牌");
        // A tap on tv_address goes to onClick, which closes the screen.
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void initRecyclerView(){
        adapter=new ChangeBrandAdapter();
        rvList.setAdapter(adapter);
        rvList.setAlphaItem(true);
        // Each carousel selection calls onItemSelected, which keeps the three selection fields in
        // step with the selected item.
        rvList.setOnItemSelectedListener(this);

    }

    @Override
    public void onClick(View v) {
        this.finish();
    }

    @OnClick({R.id.img_notarize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_notarize:
                cutBrand();
                break;
        }
    }

    /**
     * Sends whatever brand_code and brand_name hold when tapped, taken from the initial match or
     * the last carousel selection.
     */
    private void cutBrand(){
        new RetrofitUtil(getSupportFragmentManager()).cutBrand(brand_code, brand_name, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object object) {
                BaseResultBean baseResultBean= (BaseResultBean) object;
                if(baseResultBean==null){
                    return;
                }
                if(baseResultBean.isSuccess()){
                    ToastUtil.toast("切换成功");
                    // brand_id is stored only after a successful switch, so leaving the screen any
                    // other way keeps the previously stored brand.
                    SharedPreferencesUtil.putBrand(ChangeBrandActivity.this,brand_id);
                    // Two separate events are posted, one for each string, so subscribers that
                    // check for either string are notified.
                    MessageEvent messageEvent=new MessageEvent();
                    messageEvent.setString("楼层");
                    EventBus.getDefault().post(messageEvent);
                    MessageEvent messageEvent1=new MessageEvent();
                    messageEvent1.setString("演示门店标识");
                    EventBus.getDefault().post(messageEvent1);
                    finish();
                }else {
                    // On failure the screen stays open and toastBaseResult shows the result from
                    // the server.
                    ToastUtil.toastBaseResult(baseResultBean);
                }
            }
        });
    }

    @Override
    public void onItemSelected(int position) {
        // Returns without changes if the adapter holds no list; otherwise the position indexes the
        // adapter's current data.
        List<BrandResultBean.DataBean> list=adapter.getmDatas();
        if(list==null){
            return;
        }
        brand_id=list.get(position).getBrand_id();
        brand_name=list.get(position).getName();
        brand_code=list.get(position).getCodeX();
    }
}
