/*
 * Checks whether a named group of runtime permissions is already granted and, when it is not, asks
 * the system for it. getEstimate returns true only if the whole group was granted at call time. A
 * false result from a known name means a request was started, and its answer arrives later in the
 * activity's onRequestPermissionsResult with the request code used here. A name matching none of
 * the four StatusUtil constants returns false without requesting anything.
 */
package com.example.kirin.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 获取权限类
 */
public class PermissUtil {
private Activity activity;
public PermissUtil(Activity activity){
    this.activity=activity;
}
/**
 * All five permissions are checked on every call, but only the results for the named group are
 * used. A null permission throws NullPointerException at equals.
 */
public boolean getEstimate(String  permission){
    boolean  granted=false;
    int cameraResult= ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
    int writeStorageResult =ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    int readStorageResult =ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    int locationResult =ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    int phoneStateResult = ContextCompat.checkSelfPermission(activity,  Manifest.permission.READ_PHONE_STATE);
    if (permission.equals(StatusUtil.ACCESS_FINE_LOCATION)){
        if (locationResult == PackageManager.PERMISSION_GRANTED) {
            granted=true;
        }else {
            getLocationPermiss();
        }
    }else if (permission.equals(StatusUtil.CAMERA)){
        // The camera group also needs both storage permissions, so granting only CAMERA still
        // returns false and requests all three again.
        if (cameraResult == PackageManager.PERMISSION_GRANTED&&
                writeStorageResult == PackageManager.PERMISSION_GRANTED&&
                readStorageResult == PackageManager.PERMISSION_GRANTED){
            granted=true;
        }else {
            getExternalPermiss();
        }
    }else if (permission.equals(StatusUtil.READ_PHONE_STATE)){
        if (phoneStateResult == PackageManager.PERMISSION_GRANTED){
            granted=true;
        }else {
            getStatePermiss();
        }
    }else if (permission.equals(StatusUtil.EXTERNAL_STORAGE)){
        if (writeStorageResult == PackageManager.PERMISSION_GRANTED&&
                readStorageResult ==PackageManager.PERMISSION_GRANTED){
            granted=true;
        }else {
            getStorePermiss();
        }
    }
    return granted;
}
    /**
     * Request codes are 1 for camera with storage, 2 for location, and 3 for both phone state and
     * storage alone.
     */
    private void getExternalPermiss(){
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},1);

    }
    private void getLocationPermiss() {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},2);
    }
    private void getStatePermiss() {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_PHONE_STATE},3);
    }
    private void  getStorePermiss(){
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},3);
    }
}
