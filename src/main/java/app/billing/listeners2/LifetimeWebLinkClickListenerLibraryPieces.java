/*
 * Kind 1 of LifetimeWebLinkClickListener, which ran media3-ui's player-controls overflow animation
 * (an internal of the served media3-ui, merged in by the minifier). Kept here as it stood, out of
 * the build (see README): the served media3-ui runs its own copy, and no code of the app creates it.
 */
package app.billing.listeners2;

import android.view.View;

final class LifetimeWebLinkClickListenerLibraryPieces {
    static void onClick(Object obj, View view) {
        switch (1) {
        }
    }
}
