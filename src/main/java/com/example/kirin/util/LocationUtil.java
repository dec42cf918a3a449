package com.example.kirin.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.example.kirin.bean.LocationBean;
import com.example.kirin.evenbus.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location through the platform LocationManager. Each fix is posted on EventBus as a MessageEvent
 * with string "onLocationChanged" and a LocationBean. Callers check the location permission first.
 */
public class LocationUtil implements LocationListener {

    private Activity activity;
    private LocationManager locationManager;

    public LocationUtil(Activity activity) {
        this.activity = activity;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Posts one fix: the last known one if a provider has it, else the next fix of the GPS
     * provider (or the network provider when GPS is off). With no provider enabled nothing is
     * posted.
     */
    @SuppressLint("MissingPermission")
    public void location() {
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                post(last);
                return;
            }
        }
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, Looper.getMainLooper());
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, Looper.getMainLooper());
        }
    }

    /**
     * Straight-line distance in metres.
     */
    public float getDistance(LatLng start, LatLng end) {
        float[] results = new float[1];
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results);
        return results[0];
    }

    @Override
    public void onLocationChanged(Location location) {
        post(location);
    }

    private void post(Location location) {
        String province = "", city = "", district = "", address = "";
        try {
            List<Address> list = new Geocoder(activity, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && list.size() > 0) {
                Address a = list.get(0);
                province = a.getAdminArea();
                city = a.getLocality();
                district = a.getSubLocality();
                address = a.getAddressLine(0);
            }
        } catch (IOException e) {
            L.e("geocoder: " + e.getMessage());
        }
        MessageEvent event = new MessageEvent();
        event.setString("onLocationChanged");
        event.setLocationBean(new LocationBean(location.getLatitude(), location.getLongitude(), province, city, district, address));
        EventBus.getDefault().post(event);
    }
}
