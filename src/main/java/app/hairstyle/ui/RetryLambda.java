/*
 * Zero-argument callback that passes the HairStyle captured at construction to the onRetry
 * function. This lets a caller bind one specific style to a one-argument retry action.
 */
package app.hairstyle.ui;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import et.i0_2;

public final class RetryLambda implements tt.a_2 {
    public final HairStyle viewModelAction;
    public final tt.l_2 onRetry;

    public RetryLambda(tt.l_2 function1, HairStyle viewModelHairStyle) {
        this.onRetry = function1;
        this.viewModelAction = viewModelHairStyle;
    }

    @Override
    public final Object c() {
        int i = HairStyleActivity.INITIAL_INDEX;
        this.onRetry.b(this.viewModelAction);
        return i0_2.a;
    }
}
