/*
 * Shows one shop's page. It takes the seller id from the launching Intent, requests that shop's
 * info and fills the header views from the reply, and embeds a PointProjectFragment that is given
 * the same id and has its title hidden. The id and the phone number from the reply are kept in
 * fields so that the click handler can use them later.
 */
package com.example.kirin.page.pointsPage.storePage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ShopInfoResultBean;
import com.example.kirin.page.pointsPage.projectPage.PointProjectActivity;
import com.example.kirin.page.pointsPage.projectPage.PointProjectFragment;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.StatusUtil;

public class StoreDetailActivity extends BaseActivity {

    @BindView(R.id.img_store_header)
    ImageView imgStoreHeader;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.img_self_operated)
    ImageView imgSelfOperated;
    @BindView(R.id.tv_shop_desc)
    TextView tvShopDesc;
    @BindView(R.id.img_shop_banner)
    ImageView imgShopBanner;
    @BindView(R.id.img_call_manufacturers)
    ImageView imgCallManufacturers;
    /**
     * Read from the launching Intent's seller_id extra; -1 means the extra was not given.
     */
    private int seller_id;
    /**
     * Filled only when the shop info response arrives, so it is null before that.
     */
    private String link_phone;

    @Override
    protected void init() {
        super.init();

        // titleSetting must run first because it reads seller_id, which getdata and
        // settingPointProject both use. With no extra, seller_id stays -1, so getdata skips the
        // request while the fragment is still added with -1.
        titleSetting();
        getdata();
        settingPointProject();

    }

    private void settingPointProject() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        PointProjectFragment fragment = new PointProjectFragment();
        fragment.setTitleShow(false);
        fragment.setSeller_id(seller_id);
        transaction.add(R.id.fl_point_project, fragment).commit();
    }

    private void titleSetting() {
        seller_id = getIntent().getIntExtra("seller_id", -1);
        setLeft("", R.mipmap.nav_button_back_black);
    }

    private void getdata() {
        if (seller_id == -1) {
            return;
        }
        shopInfo(seller_id);
    }

    /**
     * 门店信息
     *
     * @param sellerId
     */
    private void shopInfo(int sellerId) {
        // RetrofitUtil is given the fragment manager and answers through OnListener with an Object
        // that is cast to ShopInfoResultBean. A null bean or null data returns before any view is
        // touched, which leaves the layout's defaults in place.
        new RetrofitUtil(getSupportFragmentManager()).shopInfo(String.valueOf(sellerId), new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object obj) {
                ShopInfoResultBean bean = (ShopInfoResultBean) obj;
                if (bean == null) {
                    return;
                }

                ShopInfoResultBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }

                // An empty logo URL skips the load, so imgStoreHeader keeps whatever the layout
                // gives it.
                if (!TextUtils.isEmpty(data.getShop_logo())) {
                    BindImageUtils.activityImage(imgStoreHeader, data.getShop_logo());
                }

                // The badge shows only when the shop's flag equals StatusUtil.ZYSTORE, and is
                // hidden otherwise.
                if (data.getSelf_operated() == StatusUtil.ZYSTORE) {
                    imgSelfOperated.setVisibility(View.VISIBLE);
                } else {
                    imgSelfOperated.setVisibility(View.GONE);
                }

                // Empty names and empty descriptions get fixed placeholder texts instead.
                if (!TextUtils.isEmpty(data.getShop_name())) {
                    tvShopName.setText(data.getShop_name());
                } else {
                    tvShopName.setText("暂无门店名称");
                }

                link_phone = data.getLink_phone();
                // The call icon is only ever made visible here; its starting visibility comes from
                // the layout.
                if (!TextUtils.isEmpty(link_phone)) {
                    imgCallManufacturers.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getShop_desc())) {
                    tvShopDesc.setText(data.getShop_desc());
                } else {
                    tvShopDesc.setText("暂无门店介绍…");
                }

                // Unlike the logo, the banner URL goes to displayImage without an empty check.
                BindImageUtils.displayImage(imgShopBanner, data.getShop_banner());
            }
        });
    }

    @Override
    protected int getContentResid() {
        return R.layout.activity_store_detail;
    }


    /**
     * tv_address closes the page. The search box and the search button both open
     * PointProjectActivity with this seller's id under StatusUtil.SELLER_ID instead of searching
     * here. The call icon dials link_phone as last set by the response.
     */
    @OnClick({R.id.tv_address, R.id.img_call_manufacturers, R.id.et_search, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                finish();
                break;
            case R.id.et_search:
            case R.id.tv_search:
                startActivity(new Intent(this, PointProjectActivity.class)
                        .putExtra(StatusUtil.SELLER_ID, seller_id));
                break;
            case R.id.img_call_manufacturers://联系厂家
                PublicUtils.callPhone(this, link_phone);
                break;
        }
    }
}
