/*
 * Callback that takes a tapped FilterBean and opens AiFilterAllActivity for its category. It
 * copies the category id, the category name localized to the language held by languageSource, and
 * the unlocalized category name into a new Bundle. It then starts AiFilterAllActivity through its
 * router with that bundle, starting from activity.
 */
package app.filter;

import android.os.Bundle;

import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterAllActivity;

import kotlin.Unit;

import helpers.BundleUtils;

import app.ui.callbacks2.ActivityRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCateSelectAction implements Function1 {
    public final AiFilterActivity activity;
    /**
     * Its language field is read on every invocation, so a language change shows up in the next
     * launch's display name.
     */
    public final AiFilterActivity languageSource;

    public FilterCateSelectAction(AiFilterActivity activity, AiFilterActivity languageSource) {
        this.activity = activity;
        this.languageSource = languageSource;
    }

    @Override
    public final Object invoke(Object obj) {
        FilterBean filterBean = (FilterBean) obj;

        AiFilterActivity.Companion launcher = AiFilterActivity.Companion;
        Intrinsics.checkNotNullParameter(filterBean, "filterBean");
        ActivityRouter launcher2 = AiFilterAllActivity.Companion;
        String lan = languageSource.language;
        // Both the bean and the language are checked before any bundle is built, so a null
        // argument throws rather than launching with missing extras.
        Intrinsics.checkNotNullParameter(lan, "lan");
        Bundle bundle = BundleUtils.newBundle();
        bundle.putString("filter_cate_id", filterBean.getCateId());
        bundle.putString("filter_cate_name", filterBean.getLocalizedCateName(lan));
        // The display name above depends on lan and this value does not, so anything read from
        // filter_track_cate_name is the same in every language.
        bundle.putString("filter_track_cate_name", filterBean.getCateName());
        launcher2.start(activity, bundle);
        return Unit.INSTANCE;
    }
}
