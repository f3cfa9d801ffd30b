/*
 * Click action for a preview tile: it writes the chosen AIFilterGenerateTask into the activity's
 * selectedPreview state, and a non-null value there makes ResultPanelContent show the preview
 * pager instead of the main result layout.
 * This version's name for the tile is LocalPreviewImage.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class SetPreviewSelectedAction implements kotlin.jvm.functions.Function0 {
    public final LogoResultActivity activity;
    public final LocalPreviewImage item;

    public SetPreviewSelectedAction(LogoResultActivity logoResultActivity, LocalPreviewImage aIFilterGenerateTask) {
        this.activity = logoResultActivity;
        this.item = aIFilterGenerateTask;
    }

    @Override
    public final Object invoke() {
        activity.selectedPreview.setValue(item);
        return kotlin.Unit.INSTANCE;
    }
}
