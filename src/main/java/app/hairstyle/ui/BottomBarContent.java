/*
 * Composable wrapper that calls the activity's BottomHairStyleCard again with the modifier, view
 * model, generate task and picker option captured at construction, passing along the composer it
 * is called with. The incoming Integer is only dereferenced through getClass. The flags given to
 * the card are always u2_2.d(4679) and do not depend on that Integer.
 */
package app.hairstyle.ui;

import app.ape.ApeGenerateTask;


import choice.OptionGroup;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import kotlin.Unit;

public final class BottomBarContent implements kotlin.jvm.functions.Function2 {
    public final HairStyleActivity activity;
    public final androidx.compose.ui.Modifier modifier;
    public final HairStyleViewModel contentState;
    public final ApeGenerateTask styleAction;
    public final OptionGroup pickerState;

    public BottomBarContent(HairStyleActivity aPEHairStyleActivity, androidx.compose.ui.Modifier modifier, HairStyleViewModel hairStyleViewModel, ApeGenerateTask apeGenerateTask, OptionGroup option, int i) {
        this.activity = aPEHairStyleActivity;
        this.modifier = modifier;
        this.contentState = hairStyleViewModel;
        this.styleAction = apeGenerateTask;
        this.pickerState = option;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int i = HairStyleActivity.INITIAL_INDEX;
        this.activity.BottomHairStyleCard(this.modifier, this.contentState, this.styleAction, this.pickerState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(4679));
        return Unit.INSTANCE;
    }
}
