/*
 * Unrelated static helpers for int codes, Compose updaters, a language option and string building,
 * alongside a Firebase ComponentFactory whose create() delegates to
 * FirebaseInstallationsRegistrar.a. The helpers share no state.
 */
package androidx.camera.core.processing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.ViewConfiguration;

import com.google.android.gms.internal.mlkit_language_id.zzah;
import com.google.android.gms.internal.mlkit_language_id.zzal;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import mf.p_2;

import com.google.firebase.components.ComponentContainer;

public final class ProtoUtils implements com.google.firebase.components.ComponentFactory {
    public static int[] intValues() {
        return p.d_2.c(8);
    }

    /**
     * Returns codes 1 to 4 unchanged; any other value reaches throw null and fails with a
     * NullPointerException.
     */
    public static int fromCode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * Runs Updater.b and then composer.o() on the first composer, and only after that wraps the
     * separate composer2 in the returned SkippableUpdater.
     */
    public static SkippableUpdater createSkippableUpdater(Composer composer, ViewConfiguration viewConfiguration, p_2 function2, Composer composer2) {
        Updater.b(composer, viewConfiguration, function2);
        composer.o();
        return new SkippableUpdater(composer2);
    }

    /**
     * The tag is set on a fresh zzah through zza before zzb produces the result.
     */
    public static zzal buildLanguageOption(int qualityTag) {
        zzah builder = new zzah();
        builder.zza(qualityTag);
        return builder.zzb();
    }

    /**
     * Removes startCount characters from the front and endCount from the back, with endCount
     * coming first in the parameters: for "abcdef" with endCount 1 and startCount 2, this gives
     * substring(2, 5), which is "cde". If the two counts together exceed the length, substring
     * throws StringIndexOutOfBoundsException.
     */
    public static String trimBoth(String str, int endCount, int startCount) {
        return str.substring(startCount, str.length() - endCount);
    }

    /**
     * Changes the caller's builder and returns its full content, including any earlier text.
     */
    public static String appendAndBuild(StringBuilder stringBuilder, String str, char c) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilder(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        return stringBuilder;
    }

    public static StringBuilder newBuilderOf(String str, String str2) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder;
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseInstallationsRegistrar.a(container);
    }
}
