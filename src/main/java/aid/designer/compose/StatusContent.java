/*
 * Provides two kinds of slot content, chosen by kind. Kind 0 draws a vertically spaced list with
 * androidx.compose.foundation.lazy.LazyDslKt.LazyColumn, whose content callback is a ResultChatCallback built from the items and a click
 * callback. Any other kind draws inside an image loader's content slot: it reads the current
 * result state and shows either a centred progress indicator, a clickable failure image that runs
 * an ImageErrorClickAction on currentTab and disableSwipe, or the loaded content through
 * ia.b0_2.b. Callbacks are kept through A() and t() and rebuilt only when the values they capture
 * change.
 */
package aid.designer.compose;

import app.avg.ResultChatCallback;
import app.jaltaren.ImageErrorClickAction;
import app.ui.compose.ModifierExtKt;
import app.theme.AppColors;
import app.theme.AppColorsKt;


import com.lansalix.ai.chat.assistant.robot.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class StatusContent implements Function3 {
    /**
     * 0 selects the list branch and any other value selects the image branch; first and second are
     * cast to different types in each.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public StatusContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                List items = (List) this.first;
                Function1 onClick = (Function1) this.second;
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composerOrThrow = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$NewStepItemContent");
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for
                // example 16; in that case H() runs and no list is emitted.
                if (composerOrThrow.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = app.ui.compose.JvmCompose.spacedBy(8);
                    // C checks items and N checks onClick. A change in either, or the a_2.a marker
                    // from A(), builds a new ResultChatCallback with variant 1 and stores it, so
                    // the list content is rebuilt only for new items or a new callback.
                    boolean changed = composerOrThrow.changed(items) | composerOrThrow.changedInstance(onClick);
                    Object rememberedValue = composerOrThrow.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ResultChatCallback(1, items, onClick);
                        composerOrThrow.updateRememberedValue(rememberedValue);
                    }
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, verticalArrangement, null, null, false, null, (Function1) rememberedValue, composerOrThrow, 24576, (239) | 256);
                } else {
                    composerOrThrow.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.MutableIntState currentTab = (androidx.compose.runtime.MutableIntState) this.first;
                androidx.compose.runtime.MutableState disableSwipe = (androidx.compose.runtime.MutableState) this.second;
                coil.compose.SubcomposeAsyncImageScope SubcomposeAsyncImage = (coil.compose.SubcomposeAsyncImageScope) obj;
                androidx.compose.runtime.Composer helpContent = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
                // If bits 1 and 2 of the flags are clear, 4 is added when N reports the receiver
                // as changed, otherwise 2. For example, 0 becomes 4 or 2, while 6 stays 6.
                int i3 = (intValue2 & 6) == 0 ? (helpContent.changedInstance(SubcomposeAsyncImage) ? 4 : 2) | intValue2 : intValue2;
                // (i3 & 19) != 18 is false for values such as 18, which skips all three branches
                // and calls H().
                if (helpContent.shouldExecute((i3 & 19) != 18, i3 & 1)) {
                    // The result is read from n().r on every invoke, and only its runtime class
                    // decides which of the three branches runs.
                    coil.compose.AsyncImagePainter.State result = (coil.compose.AsyncImagePainter.State) SubcomposeAsyncImage.getPainter().getState();
                    boolean value = result instanceof coil.compose.AsyncImagePainter.State.Loading;
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    if (value) {
                        // Centered progress indicator
                        helpContent.startReplaceGroup(-1134312776);
                        androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.size(companion, 24);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int compositeKeyHash = helpContent.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = helpContent.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(helpContent, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        if (helpContent.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        helpContent.startReusableNode();
                        if (helpContent.getInserting()) {
                            helpContent.createNode(factory);
                        } else {
                            helpContent.useNode();
                        }
                        app.ui.compose.JvmCompose.set(helpContent, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.ui.compose.JvmCompose.set(helpContent, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (helpContent.getInserting() || !Intrinsics.areEqual(helpContent.rememberedValue(), compositeKeyHash)) {
                            helpContent.updateRememberedValue(compositeKeyHash); helpContent.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        app.ui.compose.JvmCompose.set(helpContent, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The indicator colour is read from LocalAppColors each time, so it
                        // follows the theme's accent value.
                        long k = ((AppColors) helpContent.consume(AppColorsKt.LocalAppColors)).accent;
                        app.ui.compose.JvmCompose.CircularProgressIndicator(app.ui.compose.JvmCompose.size(companion, 20), k, 2, 0L, 0, helpContent, 390, 24);
                        helpContent.endNode();
                        helpContent.endReplaceGroup();
                    } else if (result instanceof coil.compose.AsyncImagePainter.State.Error) {
                        // Clickable failure image
                        helpContent.startReplaceGroup(-1133846784);
                        androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0f);
                        // N checks currentTab and disableSwipe. A change in either, or the a_2.a
                        // marker, builds a new ImageErrorClickAction with variant 0 and stores it.
                        boolean changed2 = helpContent.changedInstance(currentTab) | helpContent.changedInstance(disableSwipe);
                        Object rememberedValue2 = helpContent.rememberedValue();
                        if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            rememberedValue2 = new ImageErrorClickAction(0, currentTab, disableSwipe);
                            helpContent.updateRememberedValue(rememberedValue2);
                        }
                        // The click is attached to the surrounding box modifier, so clicks are
                        // taken by the box holding the failure image rather than by the image
                        // modifier itself.
                        androidx.compose.ui.Modifier click = ModifierExtKt.clickable(modifier2, false, null, (Function0) rememberedValue2, 7);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int compositeKeyHash2 = helpContent.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap2 = helpContent.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(helpContent, click);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        if (helpContent.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        helpContent.startReusableNode();
                        if (helpContent.getInserting()) {
                            helpContent.createNode(factory2);
                        } else {
                            helpContent.useNode();
                        }
                        app.ui.compose.JvmCompose.set(helpContent, measurePolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.ui.compose.JvmCompose.set(helpContent, localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setCompositeKeyHash2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (helpContent.getInserting() || !Intrinsics.areEqual(helpContent.rememberedValue(), compositeKeyHash2)) {
                            helpContent.updateRememberedValue(compositeKeyHash2); helpContent.apply(compositeKeyHash2, setCompositeKeyHash2);
                        }
                        // As in the indicator branch, the node opened by F() is closed by u()
                        // after the child image, and only then is I() called.
                        app.ui.compose.JvmCompose.set(helpContent, materialized2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.img_generate_failed_gray, helpContent, 0), null, app.ui.compose.JvmCompose.size(companion, 32), null, null, 0.0f, null, helpContent, 432, 120);
                        helpContent.endNode();
                        helpContent.endReplaceGroup();
                    } else {
                        helpContent.startReplaceGroup(-1133248391);
                        // Any other result state is drawn by ia.b0_2.b with the receiver, which
                        // gets only the low flag bits i3 & 14; for example, i3 of 6 passes 6 and
                        // i3 of 18 passes 2.
                        coil.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(SubcomposeAsyncImage, null, null, null, null, null, 0.0f, null, false, helpContent, i3 & 14, 255);
                        helpContent.endReplaceGroup();
                    }
                } else {
                    // Reached only when s returns false; no branch content is emitted.
                    helpContent.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
