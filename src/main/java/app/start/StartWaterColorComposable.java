package app.start;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

import java.util.Map;

public final class StartWaterColorComposable implements tt.p_2 {

    public final StartWaterColorActivity activity;
    public final tt.l_2 onLinkClick;
    public final boolean isFirst;
    public final String policyText;
    public final Object links;
    public final tt.a_2 onAgree;

    public StartWaterColorComposable(StartWaterColorActivity activity, boolean isFirst, String policyText, Map links, tt.l_2 onLinkClick, tt.a_2 onAgree, int i) {
        this.activity = activity;
        this.isFirst = isFirst;
        this.policyText = policyText;
        this.links = links;
        this.onLinkClick = onLinkClick;
        this.onAgree = onAgree;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int styleDefault = StartWaterColorActivity.STYLE_DEFAULT;
        int changed = u2_2.d(262145);
        this.activity.StartPageBottom(this.isFirst, this.policyText, (Map) this.links, this.onLinkClick, this.onAgree, composer, changed);
        return et.i0_2.a;
    }
}
