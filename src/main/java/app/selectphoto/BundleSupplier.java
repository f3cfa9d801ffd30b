/*
 * Runs one of three no-argument actions on target, chosen by kind. Kind 0 returns g() of a
 * CameraAction's fragment. Kind 1 builds a Bundle from no pairs, lets holder.b.b fill it and
 * returns it. Any other kind opens a fixed URL from the splash activity.
 */
package app.selectphoto;

import android.os.Bundle;

import com.lansalix.ai.chat.ui.activity.SplashActivity;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.chat.support.ExtensionsKt;

public final class BundleSupplier implements Function0 {
    public final Object target;
    public final int kind;

    public BundleSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((CameraAction)this.target).hostActivity();
            // Kind 1 (a served library's saved-state provider) stands in BundleSupplierLibraryPieces.java.
            default:
                final SplashActivity activity = (SplashActivity)this.target;
                ExtensionsKt.openUrl(activity, "https://app.example/privacy.html");
                return Unit.INSTANCE;
        }
    }
}
