/*
 * Scrolls itself down 2 px every 16 ms through a Runnable that reposts itself on the view while
 * rolling is true. That is at most about 125 px per second.
 */
package com.example.kirin.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls itself slowly downwards between startRoll and stopRoll.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long DELAY = 16;
    private boolean rolling;

    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            // Checked before each step, so once stopRoll clears it no further step runs and the
            // task stops reposting.
            if (rolling) {
                scrollBy(0, 2);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRoll() {
        // Without this guard a second call would queue a second task and double the speed.
        if (!rolling) {
            rolling = true;
            postDelayed(rollTask, DELAY);
        }
    }

    public void stopRoll() {
        rolling = false;
        removeCallbacks(rollTask);
    }
}
