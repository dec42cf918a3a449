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
public boolean getEstimate(String  str){
    boolean  b=false;
    int cameraResult= ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
    int internalResult =ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    int neternalResult =ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    int locationResult =ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
    int phoneStateResult = ContextCompat.checkSelfPermission(activity,  Manifest.permission.READ_PHONE_STATE);
    if (str.equals(StatusUtil.ACCESS_FINE_LOCATION)){
        if (locationResult == PackageManager.PERMISSION_GRANTED) {
            b=true;
        }else {
            getLocationPermiss();
        }
    }else if (str.equals(StatusUtil.CAMERA)){
        if (cameraResult == PackageManager.PERMISSION_GRANTED&&
                internalResult == PackageManager.PERMISSION_GRANTED&&
                neternalResult == PackageManager.PERMISSION_GRANTED){
            b=true;
        }else {
            getExternalPermiss();
        }
    }else if (str.equals(StatusUtil.READ_PHONE_STATE)){
        if (phoneStateResult == PackageManager.PERMISSION_GRANTED){
            b=true;
        }else {
            getStatePermiss();
        }
    }else if (str.equals(StatusUtil.EXTERNAL_STORAGE)){
        if (internalResult == PackageManager.PERMISSION_GRANTED&&
                neternalResult ==PackageManager.PERMISSION_GRANTED){
            b=true;
        }else {
            getStorePermiss();
        }
    }
    return b;
}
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
