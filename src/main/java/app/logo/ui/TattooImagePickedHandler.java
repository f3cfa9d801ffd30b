/*
 * Receives a picked image path and its source for the tattoo tool. It logs an add-actions event
 * under a fixed tattoo title with the current style, then stores the image only if the tattoo
 * screen is still in the mode this picker was created for. Generation is reset in either case.
 */
package app.logo.ui;

import android.os.Bundle;

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraViewModel;

import app.chat.support.AnalyticsUtils;
import app.logo.style.LogoStyle;

import kotlin.Unit;

public final class TattooImagePickedHandler implements kotlin.jvm.functions.Function2 {
    /**
     * The tattoo mode this picker was opened in, compared against the live screen mode when an
     * image arrives.
     */
    public final TattooMode mode;

    public final DorraTraMultiTabActivity activity;

    public TattooImagePickedHandler(DorraTraMultiTabActivity activity, TattooMode mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String path = (String) p1;
        String from = (String) p2;
        DorraTraMultiTabActivity activity = this.activity;
        DorraTraViewModel screenViewModel = activity.getScreenViewModel();
        ChatFile tattoo = ChatFile.Tattoo;
        LogoStyle logoStyle = screenViewModel.getScreenState(tattoo).selectedStyle;
        Bundle bundle = AnalyticsUtils.createEventBundle("AI Tattoo Maker", "0", logoStyle != null ? logoStyle.getName() : null);
        bundle.putString("type", from.equals("from_camera") ? "image_camera" : "image_gallery");
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_func_add_actions");

        DorraTraViewModel selectViewModel = activity.getScreenViewModel();
        TattooMode mode = this.mode;
        // If the mode changed while the picker was open, the image is dropped. The event is still
        // logged and generation still reset.
        if (selectViewModel.getScreenState(tattoo).tattooMode == mode) {
            selectViewModel.setReferenceImage(tattoo, path);
        }

        activity.getGenerationViewModel().reset();
        return Unit.INSTANCE;
    }
}
