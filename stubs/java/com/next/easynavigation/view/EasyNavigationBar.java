// Stand-in for EasyNavigationBar (com.next.easynavigation), written from the app's calls.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * A fragment area above a row of tabs (icon + text). build() adds the fragments and shows the
 * first; a tap calls the listener and, unless it returns true, shows that tab's fragment.
 * Tabs switch by tap only (no swiping).
 */
public class EasyNavigationBar extends LinearLayout {
    private final FrameLayout content;
    private final LinearLayout tabs;
    private String[] titles;
    private int[] normalIcons;
    private int[] selectIcons;
    private List<Fragment> fragments;
    private FragmentManager manager;
    private int textSize = 12;
    private int iconSize = 24;
    private int textTop = 2;
    private int selectColor = 0xFF333333;
    private int normalColor = 0xFF999999;
    private OnTabClickListener listener;

    public interface OnTabClickListener {
        boolean onTabClickEvent(View view, int position);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titles) {
        this.titles = titles;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] icons) {
        normalIcons = icons;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] icons) {
        selectIcons = icons;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        this.fragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    /**
     * The flag is ignored: this stub has no ViewPager and switches tabs only by tap, while the
     * library's canScroll turns page swiping on or off.
     */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    public EasyNavigationBar tabTextSize(int sp) {
        textSize = sp;
        return this;
    }

    public EasyNavigationBar iconSize(int dp) {
        iconSize = dp;
        return this;
    }

    public EasyNavigationBar tabTextTop(int dp) {
        textTop = dp;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        selectColor = color;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        normalColor = color;
        return this;
    }

    public EasyNavigationBar onTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
        return this;
    }

    public EasyNavigationBar build() {
        float density = getResources().getDisplayMetrics().density;
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, (int) (4 * density), 0, (int) (4 * density));
            ImageView icon = new ImageView(getContext());
            int size = (int) (iconSize * density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView text = new TextView(getContext());
            text.setText(titles[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            text.setPadding(0, (int) (textTop * density), 0, 0);
            tab.addView(text);
            tab.setOnClickListener(v -> {
                if (listener == null || !listener.onTabClickEvent(v, position)) {
                    selectTab(position);
                }
            });
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) {
                transaction.add(content.getId(), fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        selectTab(0);
        return this;
    }

    public void selectTab(int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabs.getChildAt(i);
            boolean on = i == position;
            ((ImageView) tab.getChildAt(0)).setImageResource(on ? selectIcons[i] : normalIcons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(on ? selectColor : normalColor);
        }
    }
}
