/*
 * A one-argument callback whose kind decides its job: kind 0 writes a reported Boolean into a
 * state holder, and any other kind returns a copy of an AidRequestConfig with the captured string
 * in a new field.
 */
package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.jaltaren.AidRequestConfig;


public final class StateUpdateLambda implements Function1 {
    public final int kind;
    public final Object target;

    public StateUpdateLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // For non-zero kinds, target must be a String and the argument a non-null
        // AidRequestConfig.
        if (this.kind != 0) {
            String prompt = (String) this.target;
            AidRequestConfig it = (AidRequestConfig) o;
            Intrinsics.checkNotNullParameter(it, "it");
            return AidRequestConfig.copy(it, null, prompt, null, null, null, null, null, null, null, null, null, null, false, 3069);
        }
        androidx.compose.runtime.MutableState resultStatus = (androidx.compose.runtime.MutableState) this.target;
        Boolean stat = (Boolean) o;
        Filter2ImageActivity.Companion companion = Filter2ImageActivity.Companion;
        // Null, true and false are all stored as given; FilterScreenContent reads null as loading
        // and false as failure.
        resultStatus.setValue(stat);
        return Unit.INSTANCE;
    }
}
