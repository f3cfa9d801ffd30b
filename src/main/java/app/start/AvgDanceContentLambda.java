package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

import java.util.Map;

public final class AvgDanceContentLambda implements tt.p_2 {
    public final StartAvgDanceActivity activity;
    public final boolean checked;
    public final String policyText;
    public final Object links;
    public final tt.l_2 onLinkClick;
    public final tt.a_2 onConfirm;
    public AvgDanceContentLambda(StartAvgDanceActivity startAvgDanceActivity, boolean checked, String policyText, Map links, tt.l_2 onLinkClick, tt.a_2 onConfirm, int changed) {
        this.activity = startAvgDanceActivity;
        this.checked = checked;
        this.policyText = policyText;
        this.links = links;
        this.onLinkClick = onLinkClick;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        ((Integer) changedArg).intValue();
        int defaultIndex = StartAvgDanceActivity.DEFAULT_INDEX;
        this.activity.PrivacyAndContinue(this.checked, this.policyText, (Map) this.links, this.onLinkClick, this.onConfirm, composer, u2_2.d(262145));
        return et.i0_2.a;
    }
}
