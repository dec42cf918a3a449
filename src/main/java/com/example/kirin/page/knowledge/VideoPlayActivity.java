/*
 * Plays a video full-screen through JZVideo. Playback starts in init() and ends when the screen
 * pauses, and back presses go to the player first.
 */
package com.example.kirin.page.knowledge;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;

/**
 * Plays the video at the "url_path" extra.
 */
public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.video_player)
    JzvdStd videoPlayer;

    @Override
    protected int getContentResid() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void init() {
        super.init();
        setTitle("视频");
        setLeft("", R.mipmap.nav_button_back_black);
        // The title passed to the player is empty; a missing extra gives a null URL.
        videoPlayer.setUp(getIntent().getStringExtra("url_path"), "");
        videoPlayer.startVideo();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen, then closes the screen.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen pauses. Because startVideo only runs in init(),
        // returning to the screen does not start playback again.
        Jzvd.releaseAllVideos();
    }
}
