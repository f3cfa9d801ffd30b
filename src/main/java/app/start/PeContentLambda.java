package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartPEActivity;

import java.util.Map;

public final class PeContentLambda implements tt.p_2 {
    public final /* synthetic */ StartPEActivity activity;
    public final /* synthetic */ boolean checked;
    public final /* synthetic */ String policyText;
    public final /* synthetic */ Object links;
    public final /* synthetic */ tt.l_2 onLinkClick;
    public final /* synthetic */ tt.a_2 onConfirm;
    public PeContentLambda(StartPEActivity startPEActivity, boolean checked, String policyText, Map links, tt.l_2 onLinkClick, tt.a_2 onConfirm, int changed) {
        this.activity = startPEActivity;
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
        int initialIndex = StartPEActivity.INITIAL_INDEX;
        this.activity.renderPrivacyBottom(this.checked, this.policyText, (Map) this.links, this.onLinkClick, this.onConfirm, composer, u2_2.d(262145));
        return et.i0_2.a;
    }
}
