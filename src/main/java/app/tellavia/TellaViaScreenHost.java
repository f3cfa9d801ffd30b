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
public final class TellaViaScreenHost implements tt.p_2 {
    public final TellaViaState viewState;
    public final List referenceImages;
    public final tt.a_2 onConfirm;
    public final tt.a_2 onDismiss;
    public final tt.a_2 onBackStep;
    public final tt.a_2 onAddRoomImage;
    public final tt.a_2 onSelectRoomPreset;
    public final tt.a_2 onAddReference;
    public final tt.a_2 onCancel;
    public final tt.l_2 onSelectRoomImage;
    public final tt.l_2 onSelectStyle;
    public final tt.l_2 onRemoveReference;
    public final tt.l_2 onAddReferenceImage;
    public final tt.a_2 onStartRoom;
    public final androidx.compose.ui.d_2 modifier;

    public TellaViaScreenHost(TellaViaState viewState, List referenceImages, tt.a_2 onConfirm,
            tt.a_2 onDismiss, tt.a_2 onBackStep, tt.a_2 onAddRoomImage, tt.a_2 onSelectRoomPreset,
            tt.a_2 onAddReference, tt.a_2 onCancel, tt.l_2 onSelectRoomImage, tt.l_2 onSelectStyle,
            tt.l_2 onRemoveReference, tt.l_2 onAddReferenceImage, tt.a_2 onStartRoom,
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
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        // o1 is never read, and the flags passed on are always u2_2.d(9).
        int $changed = u2_2.d(9);
        // The argument order matters: onConfirm is third and onStartRoom fourteenth. Several
        // callbacks share the type tt.a_2, so swapping two of them would still compile but wire
        // the wrong actions.
        RoomReferenceScreenKt.RoomReferenceScreen(viewState, referenceImages, this.onConfirm, onDismiss, onBackStep,
                onAddRoomImage, onSelectRoomPreset, onAddReference, onCancel, onSelectRoomImage, onSelectStyle,
                onRemoveReference, onAddReferenceImage, onStartRoom, this.modifier, composer, $changed);
        return et.i0_2.a;
    }
}
