/*
 * Kind 1 of BundleSupplier, kept here as it stood, out of the build (see README): a saved-state
 * provider of a served library (the minifier's short name l2.r_2, whose b field writes its state
 * into the Bundle it is given; merged in by the minifier). The served library runs its own copy,
 * and no code of the app builds BundleSupplier with kind 1 (SplashActivity builds kind 2 only).
 */
package app.selectphoto;

import android.os.Bundle;

import java.util.Arrays;

import kotlin.Pair;

final class BundleSupplierLibraryPieces {
    public final Object target;

    BundleSupplierLibraryPieces(Object target) {
        this.target = target;
    }

    Object invoke() {
                final l2.r_2 holder = (l2.r_2)this.target;
                final Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                holder.b.b(bundle);
                // A bundle that nothing was written into yields null rather than an empty Bundle.
                return bundle.isEmpty() ? null : bundle;
    }
}
