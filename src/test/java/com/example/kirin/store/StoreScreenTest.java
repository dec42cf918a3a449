package com.example.kirin.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** What the store screens' tests share: finding what a person taps, the mine tab, taking a photo. */
public abstract class StoreScreenTest extends ScreenTest {

    /** The view that shows the text. */
    protected static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What a person taps to hit the text: the view showing it or its first clickable parent. */
    protected static View tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    /** Signed in, the app started and the mine tab tapped, once its header shows the text. */
    protected LaunchActivity mine(String header) {
        signIn();
        LaunchActivity launch = open(LaunchActivity.class);
        click(tap(launch, "我的"));
        waitFor("the store header", () -> text(launch).contains(header));
        return launch;
    }

    /** A photo taken for the screen's request: the camera hands back a compressed picture file. */
    protected void photo(Activity screen, int id) throws IOException {
        // The picture library ignores a second call within 800 ms (of the wall clock).
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // screens started before, not the camera
        }
        click(screen.findViewById(id));
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        Intent picked = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(screen).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, picked);
    }

    /** Hands the result the finished screen set back to the screen that started it for the request. */
    protected void handBack(Activity to, Activity from, int request) {
        shadowOf(to).callOnActivityResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }
}
