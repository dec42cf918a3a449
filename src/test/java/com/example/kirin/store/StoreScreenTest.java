package com.example.kirin.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.kirin.ScreenTest;
import com.example.kirin.launch.LaunchActivity;

import java.io.IOException;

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

    /** Hands the result the finished screen set back to the screen that started it for the request. */
    protected void handBack(Activity to, Activity from, int request) {
        shadowOf(to).callOnActivityResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }
}
