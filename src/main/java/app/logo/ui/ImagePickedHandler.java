/*
 * Receives a picked reference image path and its source for the logo tool. It logs an add-actions
 * event tagged with the current logo style, then stores the path as the logo reference image.
 * Generation is reset afterwards.
 */
package app.logo.ui;

import android.os.Bundle;

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraViewModel;

import app.chat.support.AnalyticsUtils;
import app.image.FunctionTitles;
import app.logo.style.LogoStyle;

import kotlin.Unit;

public final class ImagePickedHandler implements kotlin.jvm.functions.Function2 {
    public final DorraTraMultiTabActivity activity;

    public ImagePickedHandler(DorraTraMultiTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String path = (String) p1;
        String from = (String) p2;
        String title = FunctionTitles.getFunctionTitle("func_logo_maker");
        DorraTraMultiTabActivity activity = this.activity;
        DorraTraViewModel screenViewModel = activity.getScreenViewModel();
        ChatFile logo = ChatFile.Logo;
        LogoStyle logoStyle = screenViewModel.getScreenState(logo).selectedStyle;
        // The style name is sent as null when no style has been chosen on the logo screen.
        Bundle bundle = AnalyticsUtils.createEventBundle(title, "0", logoStyle != null ? logoStyle.getName() : null);
        // Any source other than exactly "from_camera" is logged as a gallery pick.
        bundle.putString("type", from.equals("from_camera") ? "image_camera" : "image_gallery");
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_func_add_actions");
        activity.getScreenViewModel().setReferenceImage(logo, path);
        // Generation is reset after the new reference is stored, even when the path is the same as
        // before.
        activity.getGenerationViewModel().reset();
        return Unit.INSTANCE;
    }
}
