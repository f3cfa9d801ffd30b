/*
 * Holds the arguments of one RoomReferenceScreen call and replays that call whenever it is invoked
 * with a composer. It computes nothing: n casts its first argument and passes the stored state,
 * image list, callbacks and modifier straight through in a fixed order.
 */
package app.tellavia;

import c2.u2_2;

import java.util.List;

/**
 * The fourteen stored values mirror RoomReferenceScreen's parameters one for one and are never
 * changed after construction.
 */
public final class TellaViaScreenHost implements kotlin.jvm.functions.Function2 {
    public final TellaViaState viewState;
    public final List referenceImages;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onBackStep;
    public final kotlin.jvm.functions.Function0 onAddRoomImage;
    public final kotlin.jvm.functions.Function0 onSelectRoomPreset;
    public final kotlin.jvm.functions.Function0 onAddReference;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onSelectRoomImage;
    public final kotlin.jvm.functions.Function1 onSelectStyle;
    public final kotlin.jvm.functions.Function1 onRemoveReference;
    public final kotlin.jvm.functions.Function1 onAddReferenceImage;
    public final kotlin.jvm.functions.Function0 onStartRoom;
    public final androidx.compose.ui.d_2 modifier;

    public TellaViaScreenHost(TellaViaState viewState, List referenceImages, kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onBackStep, kotlin.jvm.functions.Function0 onAddRoomImage, kotlin.jvm.functions.Function0 onSelectRoomPreset,
            kotlin.jvm.functions.Function0 onAddReference, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onSelectRoomImage, kotlin.jvm.functions.Function1 onSelectStyle,
            kotlin.jvm.functions.Function1 onRemoveReference, kotlin.jvm.functions.Function1 onAddReferenceImage, kotlin.jvm.functions.Function0 onStartRoom,
            androidx.compose.ui.d_2 modifier, int changedFlags) {
        this.viewState = viewState;
        this.referenceImages = referenceImages;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onBackStep = onBackStep;
        this.onAddRoomImage = onAddRoomImage;
        this.onSelectRoomPreset = onSelectRoomPreset;
        this.onAddReference = onAddReference;
        this.onCancel = onCancel;
        this.onSelectRoomImage = onSelectRoomImage;
        this.onSelectStyle = onSelectStyle;
        this.onRemoveReference = onRemoveReference;
        this.onAddReferenceImage = onAddReferenceImage;
        this.onStartRoom = onStartRoom;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        // o1 is never read, and the flags passed on are always u2_2.d(9).
        int $changed = u2_2.d(9);
        // The argument order matters: onConfirm is third and onStartRoom fourteenth. Several
        // callbacks share the type kotlin.jvm.functions.Function0, so swapping two of them would still compile but wire
        // the wrong actions.
        RoomReferenceScreenKt.RoomReferenceScreen(viewState, referenceImages, this.onConfirm, onDismiss, onBackStep,
                onAddRoomImage, onSelectRoomPreset, onAddReference, onCancel, onSelectRoomImage, onSelectStyle,
                onRemoveReference, onAddReferenceImage, onStartRoom, this.modifier, composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
