/*
 * Static helpers for screen measurement, ASCII-only case handling, argument checks, analytics
 * logging, and a look-ahead that scores six character encoding modes. computeBreakPosition adds a
 * fractional cost per mode for each scanned character, classifying characters with isSafeChar and
 * isExtendedLatin. It then compares the rounded-up totals through findMinimumCeil, which writes
 * into arrays the caller supplies. getKeyboardHeight builds on getStatusBarHeight. No method reads
 * or writes shared state.
 */
package com.alvatra.keyboard.Util;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

public final class KeyboardUtils {
    public static final KeyboardUtils instance = new KeyboardUtils();

    /**
     * Creates a coroutine Job with no parent, so cancelling it reaches only work started under it.
     */
    public static kotlinx.coroutines.CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    /**
     * Checks only the first i entries; an i beyond elements.length throws
     * ArrayIndexOutOfBoundsException. The message names the first null index, e.g. "at index 2".
     */
    public static void requireNonNullElements(int i, Object[] elements) {
        for (int index = 0; index < i; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
            }
        }
    }

    /**
     * Only ASCII letters are compared without case; every other char must match exactly.
     * str.length() is read before the identity check, so a null str throws.
     */
    public static boolean equalsIgnoreCase(String str, String other) {
        int length = str.length();
        if (str == other) {
            return true;
        }
        if (length != other.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            char otherChar = other.charAt(i);
            if (charAt != otherChar) {
                // Setting the 0x20 bit maps 'A'-'Z' onto 'a'-'z', and the unsigned char
                // subtraction sends every non-letter to 26 or above. For example, 'B' gives 1,
                // while '@' wraps to 65535. So two differing chars match only when both are
                // letters with the same offset.
                char letterOffset = (char) ((charAt | ' ') - 'a');
                if (letterOffset >= 26 || letterOffset != (char) ((otherChar | ' ') - 'a')) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Writes each of the first six costs, rounded up, into intCounts and returns the smallest.
     * minCounts ends with 1 for each index tied at that minimum and 0 elsewhere. For example,
     * {2.5, 3, 2.1, 4, 4, 3} gives 3, with minCounts {1,1,1,0,0,1}.
     */
    public static int findMinimumCeil(float[] charCounts, int[] intCounts, byte[] minCounts) {
        Arrays.fill(minCounts, (byte) 0);
        int i = Integer.MAX_VALUE;
        for (int index = 0; index < 6; index++) {
            int ceil = (int) Math.ceil(charCounts[index]);
            intCounts[index] = ceil;
            if (i > ceil) {
                Arrays.fill(minCounts, (byte) 0);
                i = ceil;
            }
            if (i == ceil) {
                minCounts[index] = (byte) (minCounts[index] + 1);
            }
        }
        return i;
    }

    public static int getKeyboardHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels - getStatusBarHeight(context);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * getIdentifier returns 0 when the platform dimension is absent, and the fallback is then a
     * fixed 60 pixels that is not scaled by density.
     */
    public static int getStatusBarHeight(Context context) {
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 60;
    }

    /**
     * Folds 64 bits into 32 by XOR-ing the high half into the low half, as Long.hashCode does. For
     * example, 0x100000001 gives 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Always throws. The code is padded to four hex digits: 'é' gives "(0x00e9)". A char never
     * exceeds four hex digits, so the substring stays in range.
     */
    public static void throwIllegalCharacter(char c) {
        String hexString = Integer.toHexString(c);
        StringBuilder sb = new StringBuilder(hexString.length() + 24);
        sb.append("Illegal character: ");
        sb.append(c);
        sb.append(" (0x");
        sb.append("0000".substring(0, 4 - hexString.length()));
        sb.append(hexString);
        sb.append(")");
        throw new IllegalArgumentException(sb.toString());
    }

    public static boolean isExtendedLatin(char c) {
        return c >= 128 && c <= 255;
    }

    /**
     * CR, '>', '*', space, digits and 'A'-'Z' are the chars that mode 3 of computeBreakPosition
     * charges at the low 2/3 rate.
     */
    public static boolean isSafeChar(char c) {
        boolean isMarker = c == '\r' || c == '>' || c == '*';
        if (isMarker || c == ' ') {
            return true;
        }
        if (c >= '0' && c <= '9') {
            return true;
        }
        return c >= 'A' && c <= 'Z';
    }

    /**
     * An Exception thrown by the analytics call is printed and swallowed, so the caller never sees
     * it.
     */
    public static void logFirebaseEvent(Context context, String str, Bundle bundle) {
        Context applicationContext = context.getApplicationContext();
        try {
            FirebaseAnalytics.getInstance(applicationContext).a(bundle, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Looks ahead from position i and returns the index (0-5) of the cheapest of six encoding modes.
    public static int computeBreakPosition(int i, int digit, String str) {
        if (i >= str.length()) {
            return digit;
        }
        // Leaving mode 0 adds one unit to every other mode's starting cost, and mode 5 starts a
        // quarter unit higher. The next line zeroes the current mode, so digit 3 gives {1, 2, 2,
        // 0, 2, 2.25}.
        float[] charCounts = digit == 0 ? new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f} : new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
        int count = 0;
        charCounts[digit] = 0.0f;
        while (true) {
            int position = i + count;
            // At the end of input, mode 0 wins any tie it is part of. Modes 5, 4, 2 and 3, in that
            // order, win only as the sole minimum. Mode 1 covers everything else, including ties
            // among the other modes.
            if (position == str.length()) {
                byte[] minCounts = new byte[6];
                int[] intCounts = new int[6];
                int min = findMinimumCeil(charCounts, intCounts, minCounts);
                int minCount = 0;
                for (int index = 0; index < 6; index++) {
                    minCount += minCounts[index];
                }
                if (intCounts[0] == min) {
                    return 0;
                }
                if (minCount == 1 && minCounts[5] > 0) {
                    return 5;
                }
                if (minCount == 1 && minCounts[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && minCounts[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && minCounts[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char charAt = str.charAt(position);
            count++;
            // A digit costs mode 0 half a unit. Any other char first rounds a pending half up,
            // then adds 2 for 128-255 or 1 otherwise. For example, "12A" runs 0.5, 1.0, then 2.0.
            if (charAt >= '0' && charAt <= '9') {
                charCounts[0] = charCounts[0] + 0.5f;
            } else if (isExtendedLatin(charAt)) {
                charCounts[0] = (float) Math.ceil(charCounts[0]);
                charCounts[0] = charCounts[0] + 2.0f;
            } else {
                charCounts[0] = (float) Math.ceil(charCounts[0]);
                charCounts[0] = charCounts[0] + 1.0f;
            }
            // Modes 1 and 2 charge 2/3 for space, digits and one letter case (upper for mode 1,
            // lower for mode 2). Other chars cost 4/3, and chars in 128-255 cost 8/3.
            if (charAt == ' ' || (charAt >= '0' && charAt <= '9') || (charAt >= 'A' && charAt <= 'Z')) {
                charCounts[1] = charCounts[1] + 0.6666667f;
            } else if (isExtendedLatin(charAt)) {
                charCounts[1] = charCounts[1] + 2.6666667f;
            } else {
                charCounts[1] = charCounts[1] + 1.3333334f;
            }
            if (charAt == ' ' || (charAt >= '0' && charAt <= '9') || (charAt >= 'a' && charAt <= 'z')) {
                charCounts[2] = charCounts[2] + 0.6666667f;
            } else if (isExtendedLatin(charAt)) {
                charCounts[2] = charCounts[2] + 2.6666667f;
            } else {
                charCounts[2] = charCounts[2] + 1.3333334f;
            }
            // Mode 3 charges 2/3, 10/3 or 13/3, and mode 4 charges 3/4 for ' ' through '^', 13/4
            // or 17/4 otherwise. Mode 5 charges 1 per char.
            if (isSafeChar(charAt)) {
                charCounts[3] = charCounts[3] + 0.6666667f;
            } else if (isExtendedLatin(charAt)) {
                charCounts[3] = charCounts[3] + 4.3333335f;
            } else {
                charCounts[3] = charCounts[3] + 3.3333333f;
            }
            if (charAt >= ' ' && charAt <= '^') {
                charCounts[4] = charCounts[4] + 0.75f;
            } else if (isExtendedLatin(charAt)) {
                charCounts[4] = charCounts[4] + 4.25f;
            } else {
                charCounts[4] = charCounts[4] + 3.25f;
            }
            charCounts[5] = charCounts[5] + 1.0f;
            // From the fourth char onward an early decision is tried on every pass. Mode 0 wins
            // only when it is strictly below all five other rounded costs.
            if (count >= 4) {
                int[] intCounts = new int[6];
                byte[] minCounts = new byte[6];
                findMinimumCeil(charCounts, intCounts, minCounts);
                int minCount = 0;
                for (int index = 0; index < 6; index++) {
                    minCount += minCounts[index];
                }
                int firstCount = intCounts[0];
                int lastCount = intCounts[5];
                if (firstCount < lastCount && firstCount < intCounts[1] && firstCount < intCounts[2]
                        && firstCount < intCounts[3] && firstCount < intCounts[4]) {
                    return 0;
                }
                // Mode 5 is returned when it is strictly cheaper than mode 0, or when none of
                // modes 1-4 ties for the minimum.
                if (lastCount >= firstCount) {
                    byte secondMin = minCounts[1];
                    byte thirdMin = minCounts[2];
                    byte fourthMin = minCounts[3];
                    byte fifthMin = minCounts[4];
                    if (secondMin + thirdMin + fourthMin + fifthMin != 0) {
                        if (minCount == 1 && fifthMin > 0) {
                            return 4;
                        }
                        if (minCount == 1 && thirdMin > 0) {
                            return 2;
                        }
                        if (minCount == 1 && fourthMin > 0) {
                            return 3;
                        }
                        int secondCount = intCounts[1];
                        int secondCountPlusOne = secondCount + 1;
                        // Mode 1 must beat modes 0, 5, 4 and 2 by more than one unit and must not
                        // cost more than mode 3. A tie with mode 3 is settled by the text further
                        // on.
                        if (secondCountPlusOne < firstCount && secondCountPlusOne < lastCount
                                && secondCountPlusOne < intCounts[4] && secondCountPlusOne < intCounts[2]) {
                            int fourthCount = intCounts[3];
                            if (secondCount < fourthCount) {
                                return 1;
                            }
                            if (secondCount == fourthCount) {
                                // The scan starts at i + count + 1. Reaching CR, '*' or '>' before
                                // any non-safe char picks mode 3; a non-safe char or the end of
                                // the string picks mode 1.
                                for (int next = i + count + 1; next < str.length(); next++) {
                                    char nextChar = str.charAt(next);
                                    if (nextChar == '\r' || nextChar == '*' || nextChar == '>') {
                                        return 3;
                                    }
                                    if (!isSafeChar(nextChar)) {
                                        break;
                                    }
                                }
                                return 1;
                            }
                        }
                        // No mode is clearly ahead yet, so the loop reads another char and repeats
                        // these checks.
                        continue;
                    }
                }
                return 5;
            }
        }
    }

    /**
     * Returns str itself when it has no 'A'-'Z'. Otherwise it copies once, at the first uppercase
     * char, and clears the 0x20 bit of each later ASCII capital; non-ASCII letters stay unchanged.
     * For example, "aBc" becomes "abc".
     */
    public static String toAsciiLowerCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] chars = str.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (c >= 'A' && c <= 'Z') {
                        chars[i] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }

    /**
     * Mirrors toAsciiLowerCase for 'a'-'z', e.g. 'q' (0x71) becomes 'Q' (0x51).
     */
    public static String toAsciiUpperCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] chars = str.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (c >= 'a' && c <= 'z') {
                        chars[i] = (char) (c ^ ' ');
                    }
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }

}
