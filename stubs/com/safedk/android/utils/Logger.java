/*
 * Stand-in for SafeDK's logger (com.safedk.android.utils.Logger), which SafeDK's build step writes
 * into the app and no registry serves. The app calls only d(String); the stand-in records nothing.
 */
package com.safedk.android.utils;

public class Logger {
    public static void d(String message) {
    }
}
