package listeners;

import android.content.Context;

import app.chat.support.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the community guidelines page from the screen it was made for. The splash screen builds
 * it with type 3 for the guidelines link in its privacy line.
 */
public final class PrivacyClickListener implements Function0<Unit> {
    public final Object target;
    public final int type;

    public PrivacyClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public Unit invoke() {
        ExtensionsKt.openUrl((Context) target, "https://app.example/community-guidelines.html");
        return Unit.INSTANCE;
    }
}
