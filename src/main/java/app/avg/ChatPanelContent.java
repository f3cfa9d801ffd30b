/*
 * Invokes UpgradeScreens.upgradeSheet with the ten captured sheet values, the composer it receives
 * and a flags value derived from the stored changed bits. The incoming changedArg is never read,
 * so every call depends only on what the constructor stored.
 */
package app.avg;

import c2.u2_2;

import kotlin.Unit;

public final class ChatPanelContent implements kotlin.jvm.functions.Function2 {

    public final Integer selectedIndex;
    public final GenerationStatus requestType;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final boolean enabled;
    public final boolean visible;
    public final RequestMode mode;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * The flags of the original upgradeSheet call; the lowest bit is set on them before they are
     * passed on.
     */
    public final int changed;
    /**
     * A separate upgradeSheet argument. The constructor takes it third, matching its position in
     * the upgradeSheet call.
     */
    public final int flags;

    public ChatPanelContent(
        Integer selectedIndex,
        GenerationStatus requestType,
        int flags,
        kotlin.jvm.functions.Function0 onCancel,
        boolean enabled,
        boolean visible,
        RequestMode mode,
        kotlin.jvm.functions.Function0 onStart,
        kotlin.jvm.functions.Function0 onRetry,
        kotlin.jvm.functions.Function0 onDismiss,
        int changed
    ) {
        this.selectedIndex = selectedIndex;
        this.requestType = requestType;
        this.flags = flags;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.visible = visible;
        this.mode = mode;
        this.onStart = onStart;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        // The stored changed value, with its lowest bit ORed in, goes through u2_2.d and becomes
        // the last argument.
        int updatedChanged = u2_2.d(this.changed | 1);
        UpgradeScreens.upgradeSheet(this.selectedIndex, this.requestType, this.flags,
            this.onCancel, this.enabled, this.visible, this.mode, this.onStart,
            this.onRetry, this.onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
