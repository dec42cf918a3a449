/*
 * Lists the shop's Double-11 goods in one list and, after a tap, fills a second list with that
 * goods' orders. The shop id is read from preferences in init() before either request goes out,
 * and the goods request starts at the end of init(). The goods answer replaces the goods field,
 * whose order must stay the same as the adapter's rows, because the click listener maps a row
 * position back to a spu_sn.
 */
package com.example.kirin.page.boxPage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ElevenGoodsResultBean;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店宝箱 (Double-11 activity): the activity's goods for this shop; tapping one lists this shop's
 * orders of that goods.
 */
public class StoreBoxActivity extends BaseActivity {
    @BindView(R.id.lv_goods)
    ListView lvGoods;
    @BindView(R.id.lv_order)
    ListView lvOrder;

    /**
     * Read once in init(); both requests send it as shop_id.
     */
    private int shopId;
    /**
     * Starts empty so a click can't fail before the first answer; once loaded it holds the same
     * order as the rows in lvGoods.
     */
    private List<ElevenGoodsResultBean.DataBean> goods = new ArrayList<>();

    @Override
    protected int getContentResid() {
        return R.layout.activity_store_box;
    }

    @Override
    protected void init() {
        super.init();
        setTitle("门店宝箱");
        setLeft("", R.mipmap.nav_button_back_black);
        shopId = SharedPreferencesUtil.getShopId(this);
        // Registered before any rows exist; it can only fire after getDoubleElevenGoods has set an
        // adapter.
        lvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes goods directly. With goods A, B, C, tapping the second row
                // sends B's spu_sn.
                getDoubleElevenOrderList(goods.get(position).getSpu_sn());
            }
        });
        getDoubleElevenGoods();
    }

    private void getDoubleElevenGoods() {
        new RetrofitUtil(getSupportFragmentManager()).getDoubleElevenGoods(shopId, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                ElevenGoodsResultBean bean = (ElevenGoodsResultBean) o;
                // An empty or failed answer leaves the previous goods and rows in place.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // Replaced before the adapter is rebuilt so row positions and list indices always
                // match.
                goods = bean.getData();
                List<String> names = new ArrayList<>();
                for (ElevenGoodsResultBean.DataBean dataBean : goods) {
                    names.add(dataBean.getGoods_name());
                }
                lvGoods.setAdapter(new ArrayAdapter<>(StoreBoxActivity.this, android.R.layout.simple_list_item_1, names));
            }
        });
    }

    /**
     * First page of up to 100 orders; the wrapper's arguments go out as page_no, page_size,
     * shop_id, spu_sn.
     */
    private void getDoubleElevenOrderList(String spuSn) {
        // Each tap starts a new request, and the answer that arrives last fills lvOrder.
        new RetrofitUtil(getSupportFragmentManager()).getDoubleElevenOrderList(1, 100, shopId, spuSn, new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object o) {
                // The order answer is parsed into the same bean type as the goods, and each
                // entry's sn and create_time are read.
                ElevenGoodsResultBean bean = (ElevenGoodsResultBean) o;
                if (bean == null || bean.getData() == null) {
                    return;
                }
                List<String> orders = new ArrayList<>();
                for (ElevenGoodsResultBean.DataBean dataBean : bean.getData()) {
                    // A row reads sn, two spaces, then create_time; for example sn "X1" gives "X1
                    // " followed by the time text.
                    orders.add(dataBean.getSn() + "  " + dataBean.getCreate_time());
                }
                // The toast only tells the user; the adapter below is still set, so an empty
                // answer clears the orders of the goods tapped before.
                if (orders.size() == 0) {
                    ToastUtil.toast("暂无订单");
                }
                lvOrder.setAdapter(new ArrayAdapter<>(StoreBoxActivity.this, android.R.layout.simple_list_item_1, orders));
            }
        });
    }
}
