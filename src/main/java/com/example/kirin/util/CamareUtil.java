/*
 * Wraps PictureSelector so the host activity can take a photo or pick a single image or video,
 * with results coming back under the request code the caller passes. Building the helper at once
 * asks PermissUtil to check the camera permission, so that check runs before either picker can be
 * opened.
 */
package com.example.kirin.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class CamareUtil {

    private PermissUtil permissUtil;
    private Activity activity;

    public CamareUtil(Activity activity) {
        this.activity = activity;
        getCamera();
    }

    public void camera(int REQUEST_CAMERA) {

        // The photo is compressed at quality 60, images under 100 KB are left as they are, and the
        // result returns to the activity under REQUEST_CAMERA.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .compress(true)
                .minimumCompressSize(100)
                .compressQuality(60)
                .forResult(REQUEST_CAMERA);
    }


    private void getCamera() {
        // The permission helper is created once and reused on later calls.
        if (permissUtil == null) {
            permissUtil = new PermissUtil(activity);
        }
        permissUtil.getEstimate(StatusUtil.CAMERA);
    }

    /**
     * 图片或视频选择器，type 为 1 时选图片，否则选视频
     */
    public void chooePic(int REQUEST_IMAGE, int type) {
        // Exactly one item can be chosen (minimum and maximum both 1), the grid shows four columns
        // with a camera entry, and GIFs are excluded.
        PictureSelector.create(activity)
                .openGallery(type == 1 ? PictureMimeType.ofImage() : PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .isCompress(true)
                .isCamera(true)
                .isPreviewImage(true)
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .isGif(false)
                .forResult(REQUEST_IMAGE);
    }
}
