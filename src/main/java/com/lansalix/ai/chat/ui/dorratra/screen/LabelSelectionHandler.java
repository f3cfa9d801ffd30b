/*
 * Turns a label picked in the tattoo mode row back into its TattooMode and applies it. The label's
 * position in labels is used as the index into options, so both lists must be in the same order,
 * as TattooFlowContent builds them.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import java.util.ArrayList;
import app.logo.ui.TattooMode;

public final class LabelSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final DorraTraViewModel viewModel;
    public final kotlin.enums.EnumEntries options;
    public final ArrayList labels;
    public final kotlin.jvm.functions.Function0 onSelected;

    public LabelSelectionHandler(DorraTraViewModel viewModel,
                                 kotlin.enums.EnumEntries options,
                                 ArrayList labels,
                                 kotlin.jvm.functions.Function0 onSelected) {
        this.viewModel = viewModel;
        this.options = options;
        this.labels = labels;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object value) {
        String label = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        // indexOf returns the first match, so if two modes had the same label text, the earlier
        // mode would be chosen.
        int index = this.labels.indexOf(label);
        TattooMode mode = (TattooMode) this.options.get(index);
        // The mode is set on the view model before onSelected runs.
        this.viewModel.setTattooMode(mode);
        this.onSelected.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
