/*
 * Click handler that only records an ac_func_add_arrange analytics event carrying the owner
 * parameter, "0" and the current logo style name; it changes no screen state.
 */
package app.logo.ui;

import android.os.Bundle;

import c2.i4_2;

import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState;

import et.i0_2;

import app.chat.support.AnalyticsUtils;

import uq.LogoStyle;

public final class ArrangeAction implements tt.a_2 {
    public final String $viewModelStoreOwner_PARAM;
    public final i4_2 $uiState;

    public ArrangeAction(String viewModelStoreOwnerParam, i4_2 uiState) {
        this.$viewModelStoreOwner_PARAM = viewModelStoreOwnerParam;
        this.$uiState = uiState;
    }

    @Override
    public final Object c() {
        // With no logoStyle the event carries null as its style.
        LogoStyle logoStyle = ((DorraTraScreenUiState) this.$uiState.getValue()).logoStyle;
        String style2;
        if (logoStyle != null) {
            style2 = logoStyle.getName();
        } else {
            style2 = null;
        }
        Bundle bundle = AnalyticsUtils.createEventBundle(this.$viewModelStoreOwner_PARAM, "0", style2);
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_func_add_arrange");
        return i0_2.a;
    }
}
