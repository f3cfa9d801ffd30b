/*
 * Opens the full list screen for one section. It reads the section id and the section name
 * localized with the activity's title, puts them in a Bundle under "key_section_id" and
 * "key_section_name", and starts AvgFunctionListAllActivity from the activity's selfActivity.
 */
package app.avg.compose;

import android.os.Bundle;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListAllActivity;

import l7.ActivityStarterKt;

public final class SectionOpenAction implements kotlin.jvm.functions.Function0 {
    public final AvgFunctionListActivity activity;
    public final Section viewState;

    public SectionOpenAction(AvgFunctionListActivity activity, Section viewState) {
        this.activity = activity;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        AvgFunctionListAllActivity.Companion companion1 = AvgFunctionListAllActivity.Companion;
        AvgFunctionListActivity owner = this.activity;
        BaseComposeActivity context = owner.selfActivity;
        Section section = this.viewState;
        int sectionId = section.getId();
        // The name passed on comes from localizedName(owner.title), not getSectionName, so the
        // next screen gets the label localized against this activity's title.
        String sectionName = section.localizedName(owner.title);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Bundle bundle = androidx.core.os.BundleKt.bundleOf();
        bundle.putInt("key_section_id", sectionId);
        bundle.putString("key_section_name", sectionName);
        // The start goes through the AvgFunctionListAllActivity companion with selfActivity as the
        // context; no Intent is built here.
        ActivityStarterKt.start(companion1, context, bundle);
        return kotlin.Unit.INSTANCE;
    }
}
