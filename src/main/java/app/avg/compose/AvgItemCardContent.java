/*
 * Builds one clickable card for a section item. The card shows the item's video URL through
 * ComposeExtKt.SubcomposeImage, inside a modifier chain sized from 180 with a 0.75F ratio, a 12
 * corner value and the theme's cardBackground color. The chain is tagged with "avg", the section
 * name and the item title. It is then made clickable with an AvgReportAction of kind 0, which asks
 * the activity to report the click.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.ModifierProviders;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import v2.h1_2;

public final class AvgItemCardContent implements kotlin.jvm.functions.Function2 {
    public final HomeResource item;
    public final Section viewState;
    public final AvgFunctionListActivity activity;

    public AvgItemCardContent(AvgFunctionListActivity activity, HomeResource item, Section viewState) {
        this.item = item;
        this.viewState = viewState;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int flags = (Integer) changedArg;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // The body is built only when composer.s returns true; otherwise composer.H runs and
        // nothing is drawn.
        if (composer.s(flags & 1, (flags & 3) != 2)) {
            HomeResource resource = item;
            String imageUrl = resource.getVideoUrl();
            androidx.compose.ui.d_2 cardModifier = androidx.compose.foundation.a_2.b(s2.h_2.b(androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.d_2.a_2.a,
                    180), 0.75F, false), r1.f_2.a(12)), ((AppColors) composer.d(ProviderTheme.LocalAppColors)).cardBackground, h1_2.a);
            Section section = this.viewState;
            androidx.compose.ui.d_2 trackedModifier = ModifierProviders.stringModifier(cardModifier, "avg", section.getSectionName(), resource.getTitle());
            AvgFunctionListActivity owner = this.activity;
            // The click action captures owner, resource and section. It is rebuilt when any of the
            // three changed or when the stored slot still holds the c2.j_2.a_2.a sentinel;
            // otherwise the stored instance is reused.
            boolean changed = composer.C(owner) | composer.C(resource) | composer.C(section);
            Object onClick = composer.A();
            if (changed || onClick == c2.j_2.a_2.a) {
                onClick = new AvgReportAction(owner, resource, section, 0);
                composer.t(onClick);
            }
            ComposeExtKt.SubcomposeImage(imageUrl, ModifierExtKt.clickable(trackedModifier, false, null, (kotlin.jvm.functions.Function0) onClick, 7), 0L, 0L, null, 0, l3.h_2.a_2.a, false, false, null, null,
                    composer, 1572864, 0, 1980);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
