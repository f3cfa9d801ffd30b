package com.google.android.play.core.appupdate;

/**
 * Holds the handler that the application installs at start (AiChatApplication.onCreate). The
 * minifier moved this app class into the app-update package; it is not part of that library.
 */
public final class f_2 {
    public static Object c;
}
