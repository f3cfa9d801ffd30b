/*
 * Click handler that only records an ac_func_add_arrange analytics event carrying the owner
 * parameter, "0" and the current logo style name; it changes no screen state.
 */
package app.logo.ui;

import android.os.Bundle;

import androidx.compose.runtime.State;

import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState;

import kotlin.Unit;

import app.chat.support.AnalyticsUtils;

import app.logo.style.LogoStyle;

public final class ArrangeAction implements kotlin.jvm.functions.Function0 {
    public final String $viewModelStoreOwner_PARAM;
    public final State $uiState;

    public ArrangeAction(String viewModelStoreOwnerParam, State uiState) {
        this.$viewModelStoreOwner_PARAM = viewModelStoreOwnerParam;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke() {
        // With no logoStyle the event carries null as its style.
        LogoStyle logoStyle = ((DorraTraScreenUiState) this.$uiState.getValue()).selectedStyle;
        String style2;
        if (logoStyle != null) {
            style2 = logoStyle.getName();
        } else {
            style2 = null;
        }
        Bundle bundle = AnalyticsUtils.createEventBundle(this.$viewModelStoreOwner_PARAM, "0", style2);
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_func_add_arrange");
        return Unit.INSTANCE;
    }
}
