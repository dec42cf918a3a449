package com.example.kirin.page.homePage;

import android.content.Context;
import android.widget.ImageView;

import com.example.kirin.util.BindImageUtils;
import com.youth.banner.loader.ImageLoader;

import org.raphets.roundimageview.RoundImageView;

/**
 * Banner image loader. Every page view is a RoundImageView with the radius given at construction.
 */
public class GlideImageLoader extends ImageLoader {
    private boolean useResourceIds;
    private int radius;
    public void setGetResouce(boolean getResouce) {
        this.useResourceIds = getResouce;
    }
    public  GlideImageLoader(int ratios){
        radius = ratios;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // With useResourceIds set, each path must be an Integer resource id or the cast fails.
        // Otherwise the path is passed in its string form.
        if (useResourceIds){
            imageView.setImageResource((Integer)path);
        }else {
            BindImageUtils.displayImage(imageView, String.valueOf(path));
        }
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundImageView roundImageView = new RoundImageView(context);
        roundImageView.setCornerRadius(radius);
        roundImageView.setType(1);
        return roundImageView;
    }
}
