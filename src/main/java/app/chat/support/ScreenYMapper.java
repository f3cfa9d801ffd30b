/*
 * Function1 that reads the b element of an kotlin.Pair pair as a View; a b that is not a View throws
 * ClassCastException.
 */
package app.chat.support;

import android.view.View;

public final class ScreenYMapper implements kotlin.jvm.functions.Function1 {
    // Maps a pair holding a view to the view's on-screen y position.
    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        int[] loc2 = new int[2];
        ((View) pair.getSecond()).getLocationOnScreen(loc2);
        // Index 1 of the location array holds y; index 0, which holds x, is dropped.
        return loc2[1];
    }
}
