/*
 * Builds the filter picker screen from the activity's selected filter. It draws a full-size
 * Android view from BlurOverlayFactory and FilterIconBinder, then a column with a title bar, a
 * preview of the filter's media, the filter's localized name and a Continue button. The button
 * runs FilterPickerConfirmAction, which sets a remembered showSheet state to true. While showSheet
 * is true, a modal sheet is drawn with BottomSheetContent as its content and SetFalseAction as its
 * dismiss callback, which sets the state back to false. The selection and language are read from
 * the activity on every pass.
 */
package ai.filter.generate;

import androidx.compose.runtime.MutableState;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.GenerationContentKt;
import app.ui.compose.GalleryMediaDataSource;
import app.ui.compose.GalleryPickerClick;
import app.ui.compose.MediaSource;

import app.removeobject.FilterIconBinder;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;

import app.filter.FilterSubBean;

import choice.Option;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.ModalBottomSheetKt;

public final class FilterPickerContent implements Function3 {

    public final AIFilterPickerActivity activity;
    public final GalleryMediaDataSource sheetState;

    public final GalleryPickerClick sheetCallback;

    public FilterPickerContent(AIFilterPickerActivity activity, GalleryMediaDataSource sheetState, GalleryPickerClick sheetCallback) {
        this.activity = activity;
        this.sheetState = sheetState;
        this.sheetCallback = sheetCallback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues scope = (androidx.compose.foundation.layout.PaddingValues) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
        Intrinsics.checkNotNullParameter(scope, "$unused$var$");
        // The whole body runs only when composer.s accepts the change flags; otherwise composer.H
        // is called and nothing is drawn.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
            Object rememberedFactory = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A BlurOverlayFactory is created and handed to composer.updateRememberedValue only when the value read
            // back equals empty; otherwise the stored factory is passed on.
            if (rememberedFactory == empty) {
                rememberedFactory = new BlurOverlayFactory();
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            AIFilterPickerActivity activity = this.activity;
            boolean activityChanged = composer.changed(activity);
            Object rememberedUpdate = composer.rememberedValue();
            // A new FilterIconBinder(activity, 1) is built when composer.changed(activity) is true or
            // the read value equals empty; otherwise the stored binder is passed on.
            if (activityChanged || rememberedUpdate == empty) {
                rememberedUpdate = new FilterIconBinder(activity, 1);
                composer.updateRememberedValue(rememberedUpdate);
            }
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(viewFactory, fillModifier, (Function1) rememberedUpdate, composer, 54, 0);

            // Column layout node, emitted inline
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(modifier)), 1.0F);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            androidx.compose.runtime.Applier applier = composer.getApplier();
            MediaSource mediaSource = null;
            // With a null applier, control never reaches the node code, because the method throws
            // right after calling ComposablesKt.invalidApplier.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // composer.getInserting() chooses between creating the node with nodeFactory and calling
            // composer.useNode(); the same check below also decides whether keyHash is written.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // keyHash is written when composer.getInserting() is true or the value read back differs from it,
            // so an unchanged hash is not written again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

            // The title text argument is empty; the visible title content comes from the
            // BackButtonContent lambda.
            ComposeExtKt.TitleBarWithLeading("", null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(940503360, true, new BackButtonContent(activity), composer, 54), composer, 390, 2);

            // Preview media of the selected filter, with fallbacks
            Option selected = activity.getSelectedFilter();
            FilterSubBean filter;
            String mediaUrl;
            // The URL is chosen in order: the preview URL; if that is null, the fallback URL; if
            // that is empty, the default URL. For example, a null preview with a "" fallback gives
            // the default URL, and no selection gives null and no preview.
            if (selected != null && (filter = (FilterSubBean) selected.getValue()) != null) {
                mediaUrl = filter.getPreviewUrl();
                if (mediaUrl == null) {
                    mediaUrl = filter.getFallbackUrl();
                    if (mediaUrl.length() == 0) {
                        mediaUrl = filter.getDefaultUrl();
                    }
                }
            } else {
                mediaUrl = null;
            }
            // 30 is reused for the name text's side margins, and 20 is reused for the sheet shape
            // below.
            float horizontalPadding = 30;
            float topPadding = 20;
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(modifier, horizontalPadding, topPadding, horizontalPadding, 0.0F);
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(paddedModifier.then(fillWidth), app.ui.compose.JvmCompose.RoundedCornerShape(24));
            androidx.compose.runtime.ProvidableCompositionLocal localColors = ProviderTheme.LocalAppColors;
            androidx.compose.ui.Modifier previewModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(app.ui.compose.JvmCompose.background(clippedModifier,
                    ((AppColors) composer.consume(localColors)).previewBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 0.7669903F, false);
            // The MediaSource is rebuilt only when composer.changedInstance(mediaUrl) is true or nothing has
            // been stored yet; otherwise the stored source is reused.
            boolean urlChanged = composer.changedInstance(mediaUrl);
            Object rememberedSource = composer.rememberedValue();
            if (urlChanged || rememberedSource == empty) {
                // A blank URL counts as none. The type is chosen by a case-sensitive suffix match:
                // "a.json" gives Animation, "a.mp4" gives Video, and anything else, such as
                // "a.png" or "a.MP4", gives Image.
                if (mediaUrl != null) {
                    if (StringsKt.isBlank(mediaUrl)) {
                        mediaUrl = null;
                    }
                    if (mediaUrl != null) {
                        mediaSource = StringsKt.endsWith(mediaUrl, ".json", false) ? new MediaSource.LottieUrlSource(mediaUrl, true, true)
                                : StringsKt.endsWith(mediaUrl, ".mp4", false) ? new MediaSource.VideoSource(mediaUrl, true, true) : new MediaSource.ImageSource(mediaUrl);
                    }
                }
                // Null is stored too, so a missing source stays remembered until mediaUrl changes.
                composer.updateRememberedValue(mediaSource);
                rememberedSource = mediaSource;
            }
            MediaSource source = (MediaSource) rememberedSource;
            // Each branch calls composer.startReplaceGroup with its own key before the composer.endReplaceGroup call they share.
            if (source != null) {
                composer.startReplaceGroup(-388350193);
                GenerationContentKt.GenerationContent(source, previewModifier, null, null, null, null, composer, 3072, 60);
            } else {
                composer.startReplaceGroup(-400721394);
            }
            composer.endReplaceGroup();

            Option current = activity.getSelectedFilter();
            FilterSubBean currentFilter;
            String displayName;
            // Any missing link, whether no selection, a null value or a null name for
            // activity.languageIndex, shows an empty string.
            if (current == null || (currentFilter = (FilterSubBean) current.getValue()) == null || (displayName = currentFilter.getDisplayName(activity.languageIndex)) == null) {
                displayName = "";
            }
            app.ui.compose.JvmCompose.Text(displayName, app.ui.compose.JvmCompose.padding(fillWidth, horizontalPadding, 40, horizontalPadding, 12), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, Typography.titleStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(24), composer, 0), composer, 0, 0, 65532);
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);

            // showSheet starts false and is created only once, through the same empty check. It is
            // the one state shared by the confirm action and the dismiss action.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState showSheet = (MutableState) rememberedState;
            String continueText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sub_continue, composer, 0);
            androidx.compose.ui.Modifier buttonModifier = app.ui.compose.JvmCompose.padding(modifier, 16);
            boolean activityChangedForClick = composer.changed(activity);
            Object rememberedClick = composer.rememberedValue();
            // A new FilterPickerConfirmAction is built when composer.changed(activity) is true or
            // nothing is stored; each instance captures this same showSheet.
            if (activityChangedForClick || rememberedClick == empty) {
                rememberedClick = new FilterPickerConfirmAction(activity, showSheet);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onContinue = (Function0) rememberedClick;
            ComposeExtKt.PrimaryButton(continueText, buttonModifier, false, false, 0L, 0L, FilterPickerSingletons.buttonContent, null, 0L, 0.0F, onContinue, composer, 1572912, 0, 956);

            // The sheet is drawn only while showSheet is true, and the dismiss callback
            // SetFalseAction(showSheet, 0) is created once.
            if ((Boolean) showSheet.getValue()) {
                composer.startReplaceGroup(-386693615);
                androidx.compose.ui.Modifier sheetModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
                long sheetColor = ((AppColors) composer.consume(localColors)).bottomSheetBackground;
                androidx.compose.foundation.shape.RoundedCornerShape sheetShape = app.ui.compose.JvmCompose.RoundedCornerShape(topPadding, topPadding, 0.0F, 0.0F, 12);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SetFalseAction(showSheet, 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // A new BottomSheetContent carrying this class's sheetState and sheetCallback is
                // built on every pass that shows the sheet.
                app.ui.compose.JvmCompose.ModalBottomSheet((Function0) rememberedDismiss, sheetModifier, null, 0.0F, sheetShape, sheetColor, 0L, 0.0F, 0L, null, null, null,
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1561747899, true, new BottomSheetContent(this.sheetState, this.sheetCallback), composer, 54), composer, 805306374, 384, 3532);
            } else {
                composer.startReplaceGroup(-400721394);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
