/*
 * A lazy-list item lambda ("$this$items") that renders items.get(index) as a FilterSubBean inside
 * one box node. The box carries the "ai_filter" tracking modifier and a click that runs
 * FilterItemClickAction. Inside the box it shows the filter's demo animation when getDemo() is
 * non-empty, otherwise its static preview image. Every composer.O group opened here is closed by a
 * matching composer.I, and the box node by composer.u().
 */
package ai.filter.generate;

import app.callbacks.ExploreViewModelProvider;

import app.filter.FilterSubBean;

import app.ui.compose.ModifierExtKt;
import app.ui.compose.ModifierProviders;

import app.ui.image.ImageComposables;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

import java.util.List;

public final class FilterItemContent implements kotlin.jvm.functions.Function4 {
    public final AIFilterImageOperationActivity activity;
    public final String sourceTag;
    public final List items;
    /**
     * This is held as Object, but the constructor only accepts a List, so the cast back to List
     * when building the click action holds.
     */
    public final Object selectedFilters;

    public FilterItemContent(List items, AIFilterImageOperationActivity activity, String sourceTag, List selectedFilters) {
        this.items = items;
        this.activity = activity;
        this.sourceTag = sourceTag;
        this.selectedFilters = selectedFilters;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
        int index = ((Integer) p1).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Integer) p3).intValue();
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.intentFactory;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // The index bits are computed only when neither 0x20 nor 0x10 is already set. For example,
        // changed 0x80 with composer.f(index) false becomes 0x90, and 0x90 & 0x91 equals 0x90, so
        // the second argument to composer.s is false. If composer.f(index) is true, the result is
        // 0xA0, which gives true.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 0x20 : 0x10;
        }
        if (composer.shouldExecute((changed & 0x91) != 0x90, changed & 1)) {
            // The index must be within items, and each element must be a FilterSubBean, or this
            // line throws.
            FilterSubBean filter = (FilterSubBean) this.items.get(index);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier wrapped = androidx.compose.ui.draw.ClipKt.clip(app.ui.compose.JvmCompose.size(modifierCompanion, 93), app.ui.compose.JvmCompose.RoundedCornerShape(12));
            AIFilterImageOperationActivity hostActivity = this.activity;
            androidx.compose.ui.Modifier wrapped2 = ModifierProviders.stringModifier(wrapped, "ai_filter", hostActivity.trackCateName, filter.getStyleName());
            String tag = this.sourceTag;
            // The non-short-circuit | makes every composer.N and composer.C check run on each
            // pass, even after one has already returned true. Switching to || would skip the later
            // checks.
            boolean changed1 = composer.changedInstance(tag) | composer.changed(hostActivity) | composer.changed(filter);
            Object selectedFilters2 = this.selectedFilters;
            boolean changed2 = changed1 | composer.changed(selectedFilters2);
            Object onClick = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new FilterItemClickAction is built only when a check above reported true or
            // composer.A() returned the c2.j_2.a_2.a marker. Otherwise the stored instance is
            // reused.
            if (changed2 || onClick == empty) {
                onClick = new FilterItemClickAction(tag, hostActivity, filter, (List) selectedFilters2);
                composer.updateRememberedValue(onClick);
            }
            androidx.compose.ui.Modifier clickableModifier = ModifierExtKt.clickable$default(wrapped2, false, null, (kotlin.jvm.functions.Function0) onClick, 7);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The box node is set up in a fixed order: measure policy, local map, key hash, then
            // the materialized modifier. The key hash is written only when composer.h() is true or
            // the stored value differs from keyHash.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            String demo = filter.getDemo();
            // A non-empty demo string selects the animated path. An empty one falls back to
            // getStaticPreViewUrl().
            if (demo.length() > 0) {
                composer.startReplaceGroup(1576569709);
                com.airbnb.lottie.compose.LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(new com.airbnb.lottie.compose.LottieCompositionSpec.Url(demo), null, null, null, null, null, composer, 0, 62);
                com.airbnb.lottie.compose.LottieAnimationState progress = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((com.airbnb.lottie.LottieComposition) compositionResult.getValue(), false, false, false, null, 0.0f, Integer.MAX_VALUE, null, false, false, composer, 0, 958);
                // While the composition value is null, the box draws nothing on this pass, but the
                // inner branch still opens a group with its own key so the group count stays the
                // same.
                if ((com.airbnb.lottie.LottieComposition) compositionResult.getValue() != null) {
                    composer.startReplaceGroup(1577049279);
                    com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) compositionResult.getValue();
                    boolean changed3 = composer.changedInstance(progress);
                    Object progressProvider = composer.rememberedValue();
                    // The progress provider is rebuilt only when composer.N(progress) reports true
                    // or the slot holds the marker.
                    if (changed3 || progressProvider == empty) {
                        progressProvider = new ExploreViewModelProvider(progress, 2);
                        composer.updateRememberedValue(progressProvider);
                    }
                    com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition, (kotlin.jvm.functions.Function0) progressProvider, androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f), false, false, false, false, null, false, null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), false, false, null, null, false, composer, 384, 48, 129016);
                } else {
                    composer.startReplaceGroup(1546979093);
                }
                // Two composer.I calls are needed here because the demo path opened both an outer
                // group and an inner group.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1577486906);
                ImageComposables.networkImage(filter.getStaticPreViewUrl(), androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0f), composer, 1573296);
                composer.endReplaceGroup();
            }
            // This closes the box node. It has to come after the composer.I of whichever content
            // branch ran.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
