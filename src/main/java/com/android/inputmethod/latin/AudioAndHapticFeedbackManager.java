package com.android.inputmethod.latin;

import android.content.Context;
import android.os.Vibrator;

/**
 * Gives the keyboard's haptic feedback through the system vibrator. init must run once, with any
 * context, before the first vibrate; until then vibrate does nothing.
 */
public final class AudioAndHapticFeedbackManager {
    private static final AudioAndHapticFeedbackManager sInstance = new AudioAndHapticFeedbackManager();

    private Vibrator mVibrator;

    private AudioAndHapticFeedbackManager() {
    }

    public static AudioAndHapticFeedbackManager getInstance() {
        return sInstance;
    }

    public static void init(final Context context) {
        sInstance.mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /** Vibrates for the given number of milliseconds, when the device has a vibrator. */
    public void vibrate(final long milliseconds) {
        if (mVibrator == null || !mVibrator.hasVibrator()) {
            return;
        }
        mVibrator.vibrate(milliseconds);
    }
}
