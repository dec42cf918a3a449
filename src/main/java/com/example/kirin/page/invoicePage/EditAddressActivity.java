/*
 * A form screen that creates or updates one delivery address and returns RESULT_OK to its caller
 * once the server accepts it. fbv pre-fills the fields when an "address" extra is passed, and that
 * extra's addr_id later decides whether saving edits or adds. init starts depth(), which downloads
 * the province/city/county tree and flattens it on a background thread into the three lists that
 * showHyPickerView feeds to a three-column picker. The picker writes the chosen names and codes
 * back into the shop_* fields. Saving validates the form, sometimes after a confirmation dialog,
 * then posts those fields as a map.
 */
package com.example.kirin.page.invoicePage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.AddressResultBean;
import com.example.kirin.bean.AddressesResultBean;
import com.example.kirin.bean.BaseResultBean;
import com.example.kirin.dialog.PromptHDialog;
import com.example.kirin.interfac.setOnItemClickListener;
import com.example.kirin.url.Url;
import com.example.kirin.util.LevelsListDate;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.RetrofitUtil;
import com.example.kirin.util.SharedPreferencesUtil;
import com.example.kirin.util.StatusUtil;
import com.example.kirin.util.TextCenterFormat;
import com.example.kirin.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditAddressActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone_num)
    EditText tvPhoneNum;
    @BindView(R.id.tv_detailed_address)
    EditText tvDetailedAddress;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.tv_positiong_address)
    TextView tvPositiongAddress;
    /**
     * Toggle state for the default-address switch. setimgDefault flips it and mirrors it into
     * def_addr as 1 or 0, which is the value sent to the server.
     */
    private boolean imgDefaultSelect = false;
    /**
     * Stays -1 unless an existing address was passed in. saveAddress uses -1 to choose the add
     * request over the edit request.
     */
    private int addr_id = -1;
    private int def_addr = 0;
    /**
     * Region codes are held as strings and seeded with "-1", so they are not empty by default. The
     * region check in saveAddress therefore relies on the empty names below to detect a region
     * that was never picked.
     */
    private String shop_province_id = "-1";
    private String shop_city_id = "-1";
    private String shop_county_id = "-1";
    private String shop_province_name = "";
    private String shop_city_name = "";
    private String shop_county_name = "";
    /**
     * The raw region tree from depth(). It is set to null when flattening throws, which makes the
     * next picker request fetch it again.
     */
    private List<AddressResultBean.DataBean> data = new ArrayList<>();
    /**
     * The picker columns, indexed the way the picker's option indices are used: provinces, then
     * cities per province as [province][city], then counties as [province][city][county].
     */
    List<String> arrayLists1 = new ArrayList<>();
    private List<List<String>> arrayLists2 = new ArrayList<>();
    private List<List<List<String>>> arrayLists3 = new ArrayList<>();

    @Override
    protected int getContentResid() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void init() {
        super.init();
        titleSetting();
        depth();
    }

    @Override
    protected void fbv() {
        super.fbv();
        // When the "address" extra is absent, every field keeps its default and addr_id stays -1,
        // so saving will add a new address.
        AddressesResultBean.DataBean address = (AddressesResultBean.DataBean) getIntent().getSerializableExtra("address");
        ((TextView) findViewById(R.id.tv_name_title)).setText(TextCenterFormat.formatText("姓名", 4));
        if (address != null) {
            shop_province_name = address.getProvince();
            shop_province_id = String.valueOf(address.getProvince_id());

            shop_city_name = address.getCity();
            shop_city_id = String.valueOf(address.getCity_id());


            shop_county_name = address.getCounty();
            shop_county_id = String.valueOf(address.getCounty_id());

            tvName.setText(address.getName());
            tvPhoneNum.setText(address.getMobile());
            tvPositiongAddress.setText(shop_province_name + shop_city_name + shop_county_name);
            tvDetailedAddress.setText(address.getAddr());
            def_addr = address.getDef_addr();
            // keep the toggle state in step with the loaded address
            imgDefaultSelect = def_addr == 1;
            if (address.getDef_addr() == 1) {
                imgDefault.setImageDrawable(getResources().getDrawable(R.mipmap.icon_faillette_default));
            } else {
                imgDefault.setImageDrawable(getResources().getDrawable(R.mipmap.shopping_trolley_select));

            }
            // Recording the server id here switches saveAddress to the edit request.
            addr_id = address.getAddr_id();
        }
    }

    private void titleSetting() {
        // The caller supplies the title under StatusUtil.TITLE; the address list passes different
        // titles for adding and for editing.
        setTitle(getIntent().getStringExtra(StatusUtil.TITLE));
        findViewById(R.id.tv_address).setOnClickListener(this);
        setLeft("", R.mipmap.nav_button_back_black);

    }

    @Override
    public void onClick(View view) {
        // Any click routed to this listener closes the screen without saving. tv_address is
        // registered for it in titleSetting.
        finish();
    }

    private void setimgDefault() {
        // The compound ^= flips the flag and tests its new value. false becomes true and sets
        // def_addr to 1; true becomes false and sets 0.
        if (imgDefaultSelect ^= true) {
            def_addr = 1;
            imgDefault.setImageDrawable(getResources().getDrawable(R.mipmap.icon_faillette_default));
        } else {
            def_addr = 0;
            imgDefault.setImageDrawable(getResources().getDrawable(R.mipmap.shopping_trolley_select));
        }
    }


    /**
     * tv_positioning and tv_positiong_address both open the region picker.
     */
    @OnClick({R.id.ll_default, R.id.tv_positiong_address, R.id.tv_save, R.id.tv_positioning})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_default:
                setimgDefault();
                break;
            case R.id.tv_positioning:
            case R.id.tv_positiong_address:
                showHyPickerView();
                break;
            case R.id.tv_save:
                // With a dept id of -1 the address is saved at once. Any other id first shows a
                // confirmation dialog and saves only when it is confirmed.
                if (SharedPreferencesUtil.getDeptId(this) == -1) {
                    saveAddress();
                } else {
                    confirmReceiptDialog();
                }
                break;
        }
    }

    /**
     * The checks run in order: phone present, phone format, detail address, name, region. The
     * first failure shows a toast and returns before any request is built.
     */
    private void saveAddress() {
        if (TextUtils.isEmpty(tvPhoneNum.getText().toString())) {
            ToastUtil.toast("请输入手机号码");
            return;
        }
        if (!PublicUtils.isMobile(tvPhoneNum.getText().toString())) {
            ToastUtil.toast("手机号码格式不正确，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(tvDetailedAddress.getText().toString())) {
            ToastUtil.toast("请输入详细地址，如街道，门牌号等");
            return;
        }

        if (TextUtils.isEmpty(tvName.getText().toString())) {
            ToastUtil.toast("请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(shop_province_name) || TextUtils.isEmpty(shop_province_id) ||
                TextUtils.isEmpty(shop_city_name) || TextUtils.isEmpty(shop_city_id)
                || TextUtils.isEmpty(shop_county_name) || TextUtils.isEmpty(shop_county_id)) {
            ToastUtil.toast("请选择所在地区");
            return;
        }
        // The form uses dotted keys region.province, region.city and region.county, each with a
        // matching _id key, so names and codes travel side by side.
        Map<String, Object> map = new HashMap<>();
        map.put("addr", tvDetailedAddress.getText().toString());
        map.put("def_addr", def_addr);
        map.put("mobile", tvPhoneNum.getText().toString());
        map.put("name", tvName.getText().toString());
        map.put("region.province", shop_province_name);
        map.put("region.province_id", shop_province_id);


        map.put("region.city", shop_city_name);
        map.put("region.city_id", shop_city_id);

        map.put("region.county", shop_county_name);

        map.put("region.county_id", shop_county_id);

        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager());
        // An addr_id other than -1 came from the passed address, so the existing record is edited;
        // otherwise a new one is added.
        if (addr_id != -1) {


            retrofitUtil.editAddress(String.valueOf(addr_id), map, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object data) {
                    // Only a successful response closes the screen with RESULT_OK. A failure
                    // leaves the form open with its input still in place.
                    if (((BaseResultBean) data).isSuccess()) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                }
            });
        } else {


            retrofitUtil.addAddress(map, new RetrofitUtil.onListener() {
                @Override
                public void OnListener(Object data) {
                    if (((BaseResultBean) data).isSuccess()) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }


    /**
     * Requests the region tree from the Url.BaseWhiteUrl service. The callback stores it and then
     * builds the picker lists on a separate thread.
     */
    private void depth() {
        RetrofitUtil retrofitUtil = new RetrofitUtil(getSupportFragmentManager(), Url.BaseWhiteUrl);
        retrofitUtil.depth(new RetrofitUtil.onListener() {
            @Override
            public void OnListener(Object data) {
                AddressResultBean addressResultBean = (AddressResultBean) data;
                EditAddressActivity.this.data = addressResultBean.getData();

                // Until this thread assigns the lists they are empty, which showHyPickerView
                // checks before opening the picker.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LevelsListDate levelsListDate = new LevelsListDate();
                            levelsListDate.setOptions1Items(EditAddressActivity.this.data);
                            arrayLists1 = levelsListDate.options1();
                            arrayLists2 = levelsListDate.initJsonData2();
                            arrayLists3 = levelsListDate.initJsonData3();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Clearing data on failure makes the next picker tap show a toast and
                            // call depth() again.
                            EditAddressActivity.this.data = null;
                        }
                    }
                }).start();
            }
        });
    }


    private void showHyPickerView() {
        if (data == null) {
            ToastUtil.toast("地理位置暂时不可选择");
            depth();
            return;
        }
        // An empty level means flattening has not finished.
        if (arrayLists1.size() == 0 || arrayLists2.size() == 0 || arrayLists3.size() == 0) {
            ToastUtil.toast("数据解析中，请重试");
            return;
        }
        // The listener receives the selected index in each column. For example, (0, 2, 1) takes
        // the province at data[0], the city at arrayLists2[0][2] and the county at
        // arrayLists3[0][2][1].
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                shop_province_name = data.get(options1).getName();
                shop_city_name = arrayLists2.get(options1).get(options2);
                shop_county_name = arrayLists3.get(options1).get(options2).get(options3);

                // The flattened lists supply only display strings, so codes are read from the raw
                // tree at the same indices.
                shop_province_id = String.valueOf(data.get(options1).getCodeX());



                List<AddressResultBean.DataBean.CityVosBean> city_vos = data.get(options1).getCity_vos();
                // If a province has no cities, or a city has no areas, the matching code keeps the
                // value it had before this selection.
                if (city_vos != null && city_vos.size() > 0) {
                    shop_city_id = String.valueOf(city_vos.get(options2).getCodeX());
                    List<AddressResultBean.DataBean.CityVosBean.AreaVoListBean> area_vo_list = city_vos.get(options2).getArea_vo_list();
                    if (area_vo_list != null && area_vo_list.size() > 0) {
                        shop_county_id = String.valueOf(area_vo_list.get(options3).getCodeX());

                    }
                }
                // The three names are joined with no separator for display.
                tvPositiongAddress.setText(shop_province_name + shop_city_name + shop_county_name);

            }
        }).build();
        pvOptions.setPicker(arrayLists1, arrayLists2, arrayLists3);
        pvOptions.show();
    }

    /**
     * Shown only when the user has a dept id. The save request is made only from the confirm
     * callback.
     */
    private void confirmReceiptDialog() {
        PromptHDialog promptHDialog = new PromptHDialog();
        promptHDialog.getDialog(getSupportFragmentManager(),
                "变更收货地址需经总店审核，点击确定提交默认收货地址变更申请。", "确定");
        promptHDialog.setmListener(new setOnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Position 1 is the confirm choice; any other value does nothing here.
                if (position == 1) {
                    saveAddress();
                }
            }
        });
    }
}
