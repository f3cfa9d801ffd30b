/*
 * Groups a media-picker listener that ignores picks with two static helpers: one takes an indexed
 * item from a Purchase and rejects null, the other casts an object to SelectRangeGesture.
 */
package app.ui.callbacks2;

import android.view.inputmethod.SelectRangeGesture;

import com.android.billingclient.api.Purchase;

import media.MediaPicker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCallbackHelper implements MediaPicker.MediaPickerListener {
    @Override
    public void onPicked(Object obj) {
        // Nothing to do with the picked item here.
    }

    /**
     * Returns element i of the list from purchase.getProducts(); an out-of-range index throws, and a null
     * element fails the check, with str used as the label in the error.
     */
    public static Object getPurchaseItem(Purchase purchase, int i, String str) {
        Object item = purchase.getProducts().get(i);
        Intrinsics.checkNotNullExpressionValue(item, str);
        return item;
    }

    /**
     * Unchecked cast: a non-gesture object throws ClassCastException, and null passes through.
     */
    public static SelectRangeGesture asSelectRangeGesture(Object obj) {
        return (SelectRangeGesture) obj;
    }
}
