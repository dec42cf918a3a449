/*
 * Collects the store address and its coordinates. init() starts a location request, whose result
 * comes back through the event bus and fills the coordinates and the address field. On confirm,
 * the typed address is geocoded if the coordinates are still zero, and the result is returned only
 * if both coordinates are non-zero.
 */
package com.example.kirin.page.storeAuditPage;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.LocationBean;
import com.example.kirin.evenbus.MessageEvent;
import com.example.kirin.util.L;
import com.example.kirin.util.LocationUtil;
import com.example.kirin.util.ToastUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Picks the store address: the device location fills it in and the user may type or correct it.
 * Returns result code 300 with "latitude", "longtitude" and "address", as StoreAuditActivity and
 * ChangeStireInfoActivity read them. Callers start it only with the location permission granted.
 */
public class MapLocationActivity extends BaseActivity {
    @BindView(R.id.et_address)
    EditText etAddress;

    /**
     * These stay 0.0 until a fix or a geocode sets them; zero in either one means no usable
     * position.
     */
    private double latitude;
    private double longtitude;

    @Override
    protected int getContentResid() {
        return R.layout.activity_map_location;
    }

    @Override
    protected void init() {
        super.init();
        setTitle("门店地址");
        setLeft("", R.mipmap.nav_button_back_black);
        // The request only starts here; the answer comes later through messageEventBus.
        new LocationUtil(this).location();
    }

    @Override
    public void messageEventBus(MessageEvent event) {
        super.messageEventBus(event);
        // Other event strings are ignored.
        if ("onLocationChanged".equals(event.getString())) {
            LocationBean locationBean = event.getLocationBean();
            latitude = locationBean.getLatitude();
            longtitude = locationBean.getLongitude();
            // Each fix overwrites whatever the user has typed so far.
            etAddress.setText(locationBean.getAddress());
        }
    }

    @OnClick(R.id.tv_push)
    public void onViewClicked(View view) {
        // The address text is trimmed, so an input of only spaces counts as empty.
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.toast("请输入门店地址");
            return;
        }
        // Without a location fix the typed address is looked up instead.
        if (latitude == 0.0 || longtitude == 0.0) {
            try {
                // Asks for at most one match, in the Chinese locale; the call blocks until the
                // lookup returns.
                List<Address> list = new Geocoder(this, Locale.CHINA).getFromLocationName(address, 1);
                if (list != null && list.size() > 0) {
                    latitude = list.get(0).getLatitude();
                    longtitude = list.get(0).getLongitude();
                }
            } catch (IOException e) {
                L.e("geocoder: " + e.getMessage());
            }
        }
        // Both checks use the same zero test, so a fix that made it through is never geocoded
        // again.
        if (latitude == 0.0 || longtitude == 0.0) {
            ToastUtil.toast("门店地址定位出错，请重新选择");
            return;
        }
        // The result carries the trimmed text as typed, even when the coordinates came from a fix
        // at another address.
        setResult(300, new Intent()
                .putExtra("latitude", latitude)
                .putExtra("longtitude", longtitude)
                .putExtra("address", address));
        finish();
    }
}
