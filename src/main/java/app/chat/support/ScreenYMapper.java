/*
 * Function1 that reads the b element of an et.p_2 pair as a View; a b that is not a View throws
 * ClassCastException.
 */
package app.chat.support;

import android.view.View;

public final class ScreenYMapper implements tt.Function1 {
    // Maps a pair holding a view to the view's on-screen y position.
    @Override
    public final Object invoke(Object obj) {
        et.p_2 pair = (et.p_2) obj;
        int[] loc2 = new int[2];
        ((View) pair.b).getLocationOnScreen(loc2);
        // Index 1 of the location array holds y; index 0, which holds x, is dropped.
        return loc2[1];
    }
}
