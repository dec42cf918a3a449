/*
 * Supplies MaskedImage with a circular mask by overriding createMask. The mask is an anti-aliased
 * black oval on an otherwise transparent bitmap the size of the view, and SunUiUtil.densityRate
 * can scale the oval.
 */
package com.example.kirin.page.fixLayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {
    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Bitmap createMask() {
        // createBitmap needs a positive width and height, so this has to run after the view has
        // been laid out. The new ARGB_8888 bitmap starts fully transparent.
        Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        RectF rectF;
        // When densityRate is nonzero, the oval's right and bottom edges are the size times
        // (densityRate + 0.001), rounded by adding 0.5 and truncating. For example, width 200 at
        // rate 1.5 gives (int)(300.2 + 0.5) = 300.
        if(SunUiUtil.densityRate != 0){
            rectF  = new RectF(0, 0, (int)(getWidth() * (SunUiUtil.densityRate + 0.001) + 0.5), (int)(getHeight() * (SunUiUtil.densityRate + 0.001) + 0.5));
        }else {
            rectF  = new RectF(0, 0,getWidth(),getHeight());
        }

        // Only pixels inside the oval become opaque in the mask.
        canvas.drawOval(rectF, paint);
        return mask;
    }
}
