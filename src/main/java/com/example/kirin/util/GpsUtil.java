/*
 * Checks whether the GPS location provider is on, and offers a blocking dialog that either hands
 * control to a listener or opens the system location settings. Both helpers are static, so neither
 * reads the instance field set through setmListener.
 */
package com.example.kirin.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.example.kirin.interfac.setOnItemClickListener;

public class GpsUtil {

    private setOnItemClickListener mListener;

    public static final boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; network-based location alone still gives false.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {//gps定位
            return true;
        } else {
            return false;
        }
    }


    /**
     * The dialog cannot be cancelled and has one button, so pressing it is the only way out.
     */
    public static void openGPS(final Activity activity,final setOnItemClickListener mListener) {
        new AlertDialog.Builder(activity)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage("本功能需要获取您的定位信息，请到设置->麒麟云店->位置服务中开启!")
                .setCancelable(false)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A supplied listener receives index 0 instead of the settings launch;
                        // without one, the settings screen opens with request code 887 for the
                        // caller's onActivityResult.
                        if (mListener != null) {
                            mListener.OnItemClickListener(0);
                        } else {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            activity.startActivityForResult(intent, 887);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void setmListener(setOnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
