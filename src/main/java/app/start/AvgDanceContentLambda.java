package app.start;


import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

import java.util.Map;

public final class AvgDanceContentLambda implements kotlin.jvm.functions.Function2 {
    public final StartAvgDanceActivity activity;
    public final boolean checked;
    public final String policyText;
    public final Object links;
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public AvgDanceContentLambda(StartAvgDanceActivity startAvgDanceActivity, boolean checked, String policyText, Map links, kotlin.jvm.functions.Function1 onLinkClick, kotlin.jvm.functions.Function0 onConfirm, int changed) {
        this.activity = startAvgDanceActivity;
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
        int defaultIndex = StartAvgDanceActivity.DEFAULT_INDEX;
        this.activity.PageBottom(this.checked, this.policyText, (Map) this.links, this.onLinkClick, this.onConfirm, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(262145));
        return kotlin.Unit.INSTANCE;
    }
}
