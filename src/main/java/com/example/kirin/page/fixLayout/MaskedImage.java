/*
 * Draws the drawable into an offscreen layer stretched to the view's size, then draws the
 * subclass's mask over it with DST_IN, so only pixels under opaque mask pixels stay. Both the
 * paint and the mask are created lazily in onDraw and then reused on every draw.
 */
package com.example.kirin.page.fixLayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its drawable only where the subclass's mask bitmap is opaque. The mask is
 * made once, on the first draw after layout.
 */
public abstract class MaskedImage extends ImageView {

    private Bitmap mask;
    private Paint paint;

    public MaskedImage(Context context) {
        super(context);
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract Bitmap createMask();

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // With no drawable or no size yet, nothing is drawn and no mask is made, so createMask
        // runs only once the view has a size.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (paint == null) {
            paint = new Paint();
            // Filtering is off, so mask pixels are copied without smoothing.
            paint.setFilterBitmap(false);
            // DST_IN keeps the already drawn image and scales it by the mask's alpha, so
            // transparent mask areas erase it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }
        if (mask == null) {
            mask = createMask();
        }
        // The offscreen layer makes DST_IN act only on this image and not on what lies behind the
        // view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        // The bounds are set to the full view on every draw, so the image is stretched and the
        // scale type is not applied.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.drawBitmap(mask, 0, 0, paint);
        // Restoring the layer composites the masked result onto the real canvas.
        canvas.restoreToCount(layer);
    }
}
