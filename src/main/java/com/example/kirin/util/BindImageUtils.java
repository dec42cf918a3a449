/*
 * Loads images into ImageView widgets, mostly through Glide bound to the application context from
 * MyAppLocation.getInstance(), so no request depends on a particular screen. Most loaders return
 * early on a null view. The Glide variants differ in which placeholder and error drawables they
 * set and whether they skip Glide's memory and disk caches. Most chains also call dontAnimate and
 * dontTransform, so the image appears without a crossfade and without Glide's default
 * transformations. A few helpers set a local resource directly without Glide, and the Bitmap
 * overload encodes its bitmap to PNG bytes before handing it to Glide.
 */
package com.example.kirin.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.kirin.R;
import com.example.kirin.base.MyAppLocation;

import java.io.ByteArrayOutputStream;

/**
 * 图片设置
 */
public class BindImageUtils {
    /**
     * 图片
     *
     * @param imageView
     * @param url
     */
    public static void displayImage(ImageView imageView, String url) {
        // A null url becomes an empty string so the request still goes through Glide. The failed
        // load then falls to the error drawable set below, rather than leaving the view untouched.
        if (url == null) {
            url = "";
        }
        if (imageView != null) {
            // The same default image serves as the placeholder while loading and as the error
            // image when the load fails.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_image)
                    .placeholder(R.mipmap.default_image);
            Glide.with(MyAppLocation.getInstance())
                    .load(url)
                    .apply(options)
                    .dontAnimate()
                    .dontTransform()
                    .into(imageView);
        }
    }

    /**
     * 图片
     *
     * @param imageView
     * @param url
     */
    public static void displayNoCacheImage(ImageView imageView, String url) {
        if (url == null) {
            url = "";
        }
        if (imageView != null) {
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_image)
                    .placeholder(R.mipmap.default_image);
            // Unlike displayImage, this skips both the memory and the disk cache, so every call
            // fetches the url again and a changed image at the same address shows on the next
            // call.
            Glide.with(MyAppLocation.getInstance())
                    .load(url)
                    .skipMemoryCache(true)  // 跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE) // 不做磁盘缓存
                    .apply(options)
                    .dontAnimate()
                    .dontTransform()
                    .into(imageView);
        }
    }

    /**
     * 品牌
     *
     * @param imageView
     * @param url
     */
    public static void brandImage(ImageView imageView, String url) {
        // Here a null url skips the load entirely, so the view keeps whatever it showed before.
        if (imageView != null && url != null) {
            // The switch_loading drawable stands in both while loading and on failure, and the
            // load below also skips both caches.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.switch_loading)
                    .placeholder(R.drawable.switch_loading);
            Glide.with(MyAppLocation.getInstance())
                    .load(url)
                    .skipMemoryCache(true)  // 跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE) // 不做磁盘缓存
                    .apply(options)
                    .dontAnimate()
                    .dontTransform()
                    .into(imageView);
        }
    }

    /**
     * 活动页面
     *
     * @param imageView
     * @param url
     */
    public static void activityImage(ImageView imageView, String url) {
        // No RequestOptions are applied, so this load has no placeholder or error drawable and
        // uses Glide's default caching.
        if (imageView != null && url != null) {
            Glide.with(MyAppLocation.getInstance())
                    .load(url)
                    .dontAnimate()
                    .dontTransform()
                    .into(imageView);
        }
    }

    /**
     * 活动页面
     *
     * @param imageView
     * @param url
     */
    public static void activityImage(ImageView imageView, int url) {
        // The int overload treats its argument as a drawable resource id and sets it on the view
        // directly, without Glide.
        if (imageView != null) {
            imageView.setImageResource(url);
        }
    }

    /**
     * 活动页面
     *
     * @param imageView
     * @param url
     */
    public static void activityImage(ImageView imageView, Bitmap url) {
        if (imageView != null && url != null) {
            // The bitmap is encoded as PNG (PNG ignores the quality value of 100), and Glide then
            // decodes the resulting byte array instead of the bitmap being set on the view as is.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap bitmap = url;
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] b = baos.toByteArray();
            Glide.with(MyAppLocation.getInstance())
                    .load(b)
                    .dontAnimate()
                    .dontTransform()
                    .into(imageView);
        }
    }

    /**
     * 店铺logo
     *
     * @param imageView
     */
    public static void shopLogoRes(ImageView imageView) {
        // Sets a fixed portrait resource with no network load.
        if (imageView != null) {
            imageView.setImageResource(R.mipmap.integral_shop_more_img_portrait);
        }
    }

    /**
     * 产品图片
     *
     * @param imageView
     */
    public static void projectImgRes(ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(R.mipmap.default_image);
        }
    }

    /**
     * 申请规则
     *
     * @param imageView
     * @param url
     */
    public static void brandRuleImage(ImageView imageView, String url) {
        // Only an error drawable is set, with no placeholder during the load, and both caches are
        // skipped so the rules image is fetched fresh each time.
        if (imageView != null && url != null) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.img_rules_placeholder);
            Glide.with(MyAppLocation.getInstance())
                    .load(url)
                    .skipMemoryCache(true)  // 跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE) // 不做磁盘缓存
                    .apply(options)
                    .dontAnimate()
                    .dontTransform()
                    .into(imageView);
        }
    }

    /**
     * 银行卡
     *
     * @param imageView
     * @param url
     */
    public static void bankImage(ImageView imageView, String url) {
        // The generic card logo is both the placeholder and the error image; caching stays at
        // Glide's defaults.
        if (imageView != null && url != null) {
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.card_logo_general)
                    .placeholder(R.mipmap.card_logo_general);
            Glide.with(MyAppLocation.getInstance())
                    .load(url)
                    .apply(options)
                    .dontAnimate()
                    .dontTransform()
                    .into(imageView);
        }
    }

    /**
     * Works like bankImage, except the caller passes the drawable resource used as both
     * placeholder and error image; a null view or url skips the load.
     */
    public static void videoImage(ImageView imageView, String url, int placehoder) {
        if (imageView != null && url != null) {
            RequestOptions options = new RequestOptions()
                    .error(placehoder)
                    .placeholder(placehoder);
            Glide.with(MyAppLocation.getInstance())
                    .load(url)
                    .apply(options)
                    .dontAnimate()
                    .dontTransform()
                    .into(imageView);
        }
    }

    /**
     * 获取本地视频封面
     *
     * @param iv
     */
    public static void getVideoThumbnail(ImageView iv, String path) {
        Context context = MyAppLocation.getInstance();
        // Glide's frame option takes the video frame at 1000 microseconds, i.e. 1 ms, so the cover
        // is a frame from the very start of the file.
        long frameTimeMicros = 1000; //取帧时间(微秒)
        // centerCrop fills the view and crops any overflow instead of letterboxing the frame.
        RequestOptions options = new RequestOptions().frame(frameTimeMicros).centerCrop();
        Glide.with(context).setDefaultRequestOptions(options).load(path).into(iv);
    }
}
