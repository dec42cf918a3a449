// Stand-in for ImageWatcher (byc.imagewatcher), written from the app's calls.
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Full-screen pager of images loaded through the app's Loader; a tap closes it.
 */
public class ImageWatcher extends ViewPager {

    /** Implemented by the app (GlideSimpleLoader): loads uri and reports the result. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadFailed(Drawable errorDrawable);
    }

    ImageWatcher(Context context, final Loader loader, final int errorRes, final List<Uri> uris) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view.setOnClickListener(v -> ((ViewGroup) getParent()).removeView(ImageWatcher.this));
                container.addView(view);
                loader.load(getContext(), uris.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        view.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorDrawable != null) {
                            view.setImageDrawable(errorDrawable);
                        } else if (errorRes != 0) {
                            view.setImageResource(errorRes);
                        }
                    }
                });
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
