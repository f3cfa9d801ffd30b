/*
 * Forwards two captured strings and two captured tt.a_2 callbacks to PhotoComposablesKt.ImageItem,
 * with the first argument cast to c2.j_2 and the numeric second argument ignored.
 */
package image2video.ui;

import c2.u2_2;

import et.i0_2;

import tt.p_2;

public final class StringArgsComposeLambda implements p_2 {
    public final String firstText;

    public final String secondText;

    public final tt.a_2 firstAction;

    public final tt.a_2 secondAction;

    public StringArgsComposeLambda(String str, String str2, tt.a_2 function0, tt.a_2 function02, int changed) {
        this.firstText = str;
        this.secondText = str2;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 it = (c2.j_2) obj;
        ((Number) obj2).intValue();
        String str = this.firstText;
        String str2 = this.secondText;
        tt.a_2 function0 = this.firstAction;
        tt.a_2 function02 = this.secondAction;
        // The flag argument is always u2_2.d(7), whatever changed value the constructor received.
        PhotoComposablesKt.ImageItem(str, str2, function0, function02, it, u2_2.d(7));
        return i0_2.a;
    }
}
