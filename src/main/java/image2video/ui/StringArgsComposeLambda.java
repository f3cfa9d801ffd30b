/*
 * Forwards two captured strings and two captured kotlin.jvm.functions.Function0 callbacks to PhotoComposablesKt.ImageItem,
 * with the first argument cast to c2.j_2 and the numeric second argument ignored.
 */
package image2video.ui;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class StringArgsComposeLambda implements Function2 {
    public final String firstText;

    public final String secondText;

    public final kotlin.jvm.functions.Function0 firstAction;

    public final kotlin.jvm.functions.Function0 secondAction;

    public StringArgsComposeLambda(String str, String str2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int changed) {
        this.firstText = str;
        this.secondText = str2;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        String str = this.firstText;
        String str2 = this.secondText;
        kotlin.jvm.functions.Function0 function0 = this.firstAction;
        kotlin.jvm.functions.Function0 function02 = this.secondAction;
        // The flag argument is always u2_2.d(7), whatever changed value the constructor received.
        PhotoComposablesKt.ImageItem(str, str2, function0, function02, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
