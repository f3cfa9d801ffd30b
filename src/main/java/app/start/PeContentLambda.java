package app.start;


import com.lansalix.ai.chat.ui.start.StartPEActivity;

import java.util.Map;

public final class PeContentLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ StartPEActivity activity;
    public final /* synthetic */ boolean checked;
    public final /* synthetic */ String policyText;
    public final /* synthetic */ Object links;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onLinkClick;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onConfirm;
    public PeContentLambda(StartPEActivity startPEActivity, boolean checked, String policyText, Map links, kotlin.jvm.functions.Function1 onLinkClick, kotlin.jvm.functions.Function0 onConfirm, int changed) {
        this.activity = startPEActivity;
        this.checked = checked;
        this.policyText = policyText;
        this.links = links;
        this.onLinkClick = onLinkClick;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int initialIndex = StartPEActivity.INITIAL_INDEX;
        this.activity.HRStartPageBottom(this.checked, this.policyText, (Map) this.links, this.onLinkClick, this.onConfirm, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(262145));
        return kotlin.Unit.INSTANCE;
    }
}
