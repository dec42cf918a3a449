package com.example.kirin.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

/** What the store screens' tests share: the mine tab, taking a photo, handing results back. */
public abstract class StoreScreenTest extends ScreenTest {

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
        photo(screen, screen.findViewById(id));
    }

    /** A photo taken by tapping the view (for rows that share ids). */
    protected void photo(Activity screen, View view) throws IOException {
        // The picture library ignores a second call within 800 ms (of the wall clock).
        long until = System.currentTimeMillis() + 850;
        waitFor("the camera to be free", () -> System.currentTimeMillis() > until);
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // screens started before, not the camera
        }
        click(view);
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
