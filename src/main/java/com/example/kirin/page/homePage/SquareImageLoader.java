package com.example.kirin.page.homePage;

import android.content.Context;
import android.widget.ImageView;

import com.example.kirin.util.BindImageUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader with the loader's plain (square-cornered) page views.
 */
public class SquareImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        BindImageUtils.displayImage(imageView, String.valueOf(path));
    }
}
