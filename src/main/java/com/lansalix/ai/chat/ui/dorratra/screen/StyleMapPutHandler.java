/*
 * Records a style as pending for one flow in the view model's styleCache, keyed by that flow. A
 * later put for the same flow replaces the earlier entry, since Map.put overwrites the value of an
 * existing key.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import java.util.Map;
import app.logo.ui.ChatFile;
import app.logo.ui.TattooMode;
import style.LogoStyle;

public final class StyleMapPutHandler implements kotlin.jvm.functions.Function1 {
    public final DorraTraViewModel viewModel;
    public final ChatFile flow;

    public StyleMapPutHandler(DorraTraViewModel viewModel, ChatFile flow) {
        this.viewModel = viewModel;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object value) {
        LogoStyle style = (LogoStyle) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "it");
        DorraTraViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Map cache = viewModel.styleCache;
        ChatFile flow = this.flow;
        // The screen state is read for the handler's flow even when the mode is then dropped.
        TattooMode selectedMode = viewModel.getScreenState(flow).selectedMode;
        // Only the Tattoo flow remembers the mode alongside the style
        TattooMode mode = flow != ChatFile.Tattoo ? null : selectedMode;
        // For the Logo flow the entry holds the style with a null mode, while for Tattoo it holds
        // the mode read from the Tattoo screen state at call time.
        cache.put(flow, new DorraTraViewModel.PendingVipStyle(style, mode));
        return kotlin.Unit.INSTANCE;
    }
}
