/*
 * Keeps one TextToSpeech for the whole process. The engine's init callback sets ready, so play
 * stays silent until then, and each play flushes whatever is still being spoken.
 */
package com.example.kirin.util;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads messages aloud in Chinese with the platform TextToSpeech. Text played before the engine
 * is ready is not spoken.
 */
public class SystemTTS {

    private static SystemTTS instance;
    private TextToSpeech textToSpeech;
    private boolean ready;

    private SystemTTS(Activity activity) {
        // The application context keeps the static instance from holding the first Activity alive.
        textToSpeech = new TextToSpeech(activity.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.setLanguage(Locale.CHINA);
                ready = true;
            }
        });
    }

    public static SystemTTS getInstance(Activity activity) {
        if (instance == null) {
            instance = new SystemTTS(activity);
        }
        return instance;
    }

    public void play(String text) {
        if (ready) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    public void stop() {
        textToSpeech.stop();
    }
}
