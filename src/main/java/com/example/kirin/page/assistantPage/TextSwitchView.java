/*
 * Cycles through an array of strings in a TextSwitcher, swapping in the next one with the in and
 * out animations at a fixed interval. A Timer thread posts message 1 to a Handler, which advances
 * index with wrap-around and sets the text on the switcher. The timer exists only while the view
 * is attached: detaching cancels it and drops pending messages, and reattaching restarts it with
 * the stored interval. Taps on the shown line pass its text to the registered listener.
 */
package com.example.kirin.page.assistantPage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.example.kirin.R;
import com.example.kirin.interfac.setOnSwitchClickListener;

import java.util.Timer;
import java.util.TimerTask;

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory{
    private Context context;
    /**
     * Starts at -1 so that the first tick shows resources[0].
     */
    private int index = -1;
    /**
     * Created in init so that setTextStillTime can schedule work before the view is attached. It
     * is null while the view is detached.
     */
    private Timer timer;
    private String[] resources = new String[]{};
    private TextView tv;
    private setOnSwitchClickListener onSwitchClickListener;
    /**
     * Last interval in milliseconds passed to setTextStillTime. A value of 0 means no timer is
     * restarted on attach.
     */
    private long stillTime;


    public TextSwitchView(Context context) {
        super(context);
        this.context=context;
        init();
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    private void init(){
        if (timer==null){
            timer = new Timer();
        }
        setFactory(this);
        Animation in = AnimationUtils.loadAnimation(context,R.anim.in_animation);
        Animation out = AnimationUtils.loadAnimation(context, R.anim.out_animation);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setResources(String[] res){
        // index is not reset here, so the next tick continues from the current position in the new
        // array.
        resources = res;
    }

    /**
     * A Timer task runs first after 1 ms and then every `times` ms. Each call adds another task,
     * so calling twice doubles the rate. While the view is detached there is no timer; attaching
     * starts one with the last `times`.
     */
    public void setTextStillTime(long times){
        stillTime = times;
        if (timer!=null){
            timer.scheduleAtFixedRate(new MyTask(),1,times);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer==null && stillTime>0){
            timer = new Timer();
            timer.scheduleAtFixedRate(new MyTask(),1,stillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer!=null){
            // After cancel a Timer cannot schedule new tasks, so it is nulled and
            // onAttachedToWindow creates a fresh one.
            timer.cancel();
            timer = null;
        }
        // Drops a tick that was posted but not yet handled, so the text does not change after
        // detach.
        mHandler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    private class MyTask extends TimerTask{

        @Override
        public void run() {
            // This runs on the Timer thread, so it only posts a message and leaves the text change
            // to the Handler.
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Created without a Looper argument, so it uses the Looper of the thread that constructs the
     * view, normally the main thread, where setText may be called.
     */
    private Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            if (msg.what==1){
                index = next();
                updateText();
            }
            super.handleMessage(msg);
        }
    };
    private int next(){
        int i = index + 1;
        // Wraps past the end. For example, with three strings and index 2, i becomes 3, which is
        // above 2, so it drops to 0.
        if (i>resources.length-1){
            i = i - resources.length;
        }
        return i;
    }

    /*
    *更新TextView
    * */
    private void updateText(){
        // On a TextSwitcher, setText puts the text into the hidden child and switches to it,
        // playing the in and out animations.
        setText(resources[index]);
    }

    @Override
    public View makeView() {
        // The switcher calls this for each child it creates, and tv keeps only the last one.
        // getText and the click callback read the view that is shown instead.
        tv = new TextView(context);
        tv.setTextColor(context.getResources().getColor(R.color.tv_333));
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(12);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSwitchClickListener!=null){
                    onSwitchClickListener.onClick(((TextView) v).getText().toString());
                }
            }
        });
        return tv;
    }

    public void setOnSwitchClickListener(setOnSwitchClickListener onSwitchClickListener){
        this.onSwitchClickListener = onSwitchClickListener;
    }

    public String getText() {
        if (tv!=null){
            // Reads the child currently shown rather than tv; tv is checked only to know that a
            // child has been made.
            return ((TextView) getCurrentView()).getText().toString();
        }else {
            return null;
        }

    }
}
