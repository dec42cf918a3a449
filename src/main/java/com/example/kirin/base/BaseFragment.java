/*
 * Runs the same screen setup as BaseActivity, but on the fragment's own view. Title-bar lookups
 * search the stored root view and reuse BaseActivity.setBarView. A login-expired event goes to
 * BaseActivity.loginAgain with the host activity, so one sign-out path serves screens and
 * fragments alike.
 */
package com.example.kirin.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.kirin.R;
import com.example.kirin.evenbus.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Base of every fragment: inflates getContentResid(), binds ButterKnife to that view, then calls
 * fbv(view) and init(). Registered on EventBus from its first view until onDestroy.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Root of the last inflated view. The title-bar setters search inside it, so call them only
     * after onCreateView; before that mView is null and findViewById throws.
     */
    private View mView;

    protected abstract int getContentResid();

    protected void init() {
    }

    protected void fbv(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mView = inflater.inflate(getContentResid(), container, false);
        ButterKnife.bind(this, mView);
        // The view can be created again (e.g. in a ViewPager); register only once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fbv(mView);
        init();
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, not onDestroyView, to pair with the once-only registration
        // above.
        EventBus.getDefault().unregister(this);
    }

    public void setTitle(String title) {
        TextView tv = mView.findViewById(R.id.tv_title);
        if (tv != null) {
            tv.setText(title);
        }
    }

    /**
     * Unlike BaseActivity.setLeft, this attaches no back-click listener.
     */
    public void setLeft(String text, int drawableRes) {
        BaseActivity.setBarView((TextView) mView.findViewById(R.id.tv_address), text, drawableRes, true);
    }

    public void setRight(String text, int drawableRes) {
        BaseActivity.setBarView((TextView) mView.findViewById(R.id.tv_time), text, drawableRes, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        // getActivity() is null after the fragment detaches. The flag is then left set, so a
        // registered screen that gets the same event still handles it.
        if (messageEvent.isLoginAgain() && getActivity() != null) {
            BaseActivity.loginAgain(getActivity(), messageEvent);
        }
    }
}
