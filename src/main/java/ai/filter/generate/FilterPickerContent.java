/*
 * Builds the filter picker screen from the activity's selected filter. It draws a full-size
 * Android view from PreviewViewFactory and FilterIconBinder, then a column with a title bar, a
 * preview of the filter's media, the filter's localized name and a Continue button. The button
 * runs FilterPickerConfirmAction, which sets a remembered showSheet state to true. While showSheet
 * is true, a modal sheet is drawn with BottomSheetContent as its content and SetFalseAction as its
 * dismiss callback, which sets the state back to false. The selection and language are read from
 * the activity on every pass.
 */
package ai.filter.generate;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;

import c2.j4_2;
import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.GenerationContentKt;
import app.ui.compose.GalleryMediaDataSource;
import app.ui.compose.GalleryPickerClick;
import app.ui.compose.MediaSource;

import app.removeobject.FilterIconBinder;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.TextStyleType;
import app.theme.Typography;

import app.filter.FilterSubBean;

import choice.Option;

import j1.i1_2;
import j1.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import v2.h1_2;

import z1.b6_2;
import z1.t2_2;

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
        j1.s0_2 scope = (j1.s0_2) scopeArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        int changed = (Integer) changedArg;
        AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
        Intrinsics.checkNotNullParameter(scope, "$unused$var$");
        // The whole body runs only when composer.s accepts the change flags; otherwise composer.H
        // is called and nothing is drawn.
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 fillModifier = androidx.compose.foundation.layout.g_2.c(modifier, 1.0F);
            Object rememberedFactory = composer.A();
            c2.j_2.a_2.a empty = c2.j_2.a_2.a;
            // A PreviewViewFactory is created and handed to composer.t only when the value read
            // back equals empty; otherwise the stored factory is passed on.
            if (rememberedFactory == empty) {
                rememberedFactory = new PreviewViewFactory();
                composer.t(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            AIFilterPickerActivity activity = this.activity;
            boolean activityChanged = composer.C(activity);
            Object rememberedUpdate = composer.A();
            // A new FilterIconBinder(activity, 1) is built when composer.C(activity) is true or
            // the read value equals empty; otherwise the stored binder is passed on.
            if (activityChanged || rememberedUpdate == empty) {
                rememberedUpdate = new FilterIconBinder(activity, 1);
                composer.t(rememberedUpdate);
            }
            androidx.compose.ui.viewinterop.a_2.a(viewFactory, fillModifier, (Function1) rememberedUpdate, composer, 54, 0);

            // Column layout node, emitted inline
            androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.layout.g_2.b(v1_2.b(v1_2.c(modifier)), 1.0F);
            j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int keyHash = composer.J();
            k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(columnModifier, composer);
            n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
            c2.c_2 applier = composer.l();
            MediaSource mediaSource = null;
            // With a null applier, control never reaches the node code, because the method throws
            // right after calling c2.g_2.f.
            if (applier == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // composer.h() chooses between creating the node with nodeFactory and calling
            // composer.r(); the same check below also decides whether keyHash is written.
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            // keyHash is written when composer.h() is true or the value read back differs from it,
            // so an unchanged hash is not written again.
            if (composer.h() || !Intrinsics.areEqual(composer.A(), keyHash)) {
                i1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            m4.a(composer, materializedModifier, n3.g_2.a_2.d_4);

            // The title text argument is empty; the visible title content comes from the
            // FilterPickerTitle lambda.
            ComposeExtKt.TitleBar("", null, k2.g_2.c(940503360, new FilterPickerTitle(activity), composer), composer, 390, 2);

            // Preview media of the selected filter, with fallbacks
            Option selected = activity.getSelectedFilter();
            FilterSubBean filter;
            String mediaUrl;
            // The URL is chosen in order: the preview URL; if that is null, the fallback URL; if
            // that is empty, the default URL. For example, a null preview with a "" fallback gives
            // the default URL, and no selection gives null and no preview.
            if (selected != null && (filter = (FilterSubBean) selected.value) != null) {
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
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(modifier, horizontalPadding, topPadding, horizontalPadding, 0.0F, 8);
            FillElement fillWidth = androidx.compose.foundation.layout.g_2.a;
            androidx.compose.ui.d_2 clippedModifier = s2.h_2.b(paddedModifier.F(fillWidth), r1.f_2.a(24));
            j4_2 localColors = ProviderTheme.LocalAppColors;
            androidx.compose.ui.d_2 previewModifier = androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.a_2.b(clippedModifier,
                    ((AppColors) composer.d(localColors)).previewBackground, h1_2.a), 0.7669903F, false);
            // The MediaSource is rebuilt only when composer.N(mediaUrl) is true or nothing has
            // been stored yet; otherwise the stored source is reused.
            boolean urlChanged = composer.N(mediaUrl);
            Object rememberedSource = composer.A();
            if (urlChanged || rememberedSource == empty) {
                // A blank URL counts as none. The type is chosen by a case-sensitive suffix match:
                // "a.json" gives Animation, "a.mp4" gives Video, and anything else, such as
                // "a.png" or "a.MP4", gives Image.
                if (mediaUrl != null) {
                    if (StringsKt.isBlank(mediaUrl)) {
                        mediaUrl = null;
                    }
                    if (mediaUrl != null) {
                        mediaSource = StringsKt.endsWith(mediaUrl, ".json", false) ? new MediaSource.Animation(mediaUrl)
                                : StringsKt.endsWith(mediaUrl, ".mp4", false) ? new MediaSource.Video(mediaUrl) : new MediaSource.Image(mediaUrl);
                    }
                }
                // Null is stored too, so a missing source stays remembered until mediaUrl changes.
                composer.t(mediaSource);
                rememberedSource = mediaSource;
            }
            MediaSource source = (MediaSource) rememberedSource;
            // Each branch calls composer.O with its own key before the composer.I call they share.
            if (source != null) {
                composer.O(-388350193);
                GenerationContentKt.MediaPreview(source, previewModifier, null, null, null, null, composer, 3072, 0, 2036);
            } else {
                composer.O(-400721394);
            }
            composer.I();

            Option current = activity.getSelectedFilter();
            FilterSubBean currentFilter;
            String displayName;
            // Any missing link, whether no selection, a null value or a null name for
            // activity.languageIndex, shows an empty string.
            if (current == null || (currentFilter = (FilterSubBean) current.value) == null || (displayName = currentFilter.getDisplayName(activity.languageIndex)) == null) {
                displayName = "";
            }
            b6_2.b(displayName, androidx.compose.foundation.layout.f_2.i(fillWidth, horizontalPadding, 40, horizontalPadding, 12), 0L, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, Typography.textStyle(TextStyleType.TITLE, k4.s_2.c(24), composer, 0), composer, 0, 0, 65532);
            fu.o0_2.a(j1.u_2.a(modifier, 1.0F), composer);

            // showSheet starts false and is created only once, through the same empty check. It is
            // the one state shared by the confirm action and the dismiss action.
            Object rememberedState = composer.A();
            if (rememberedState == empty) {
                rememberedState = a3.b_2.g(Boolean.FALSE);
                composer.t(rememberedState);
            }
            MutableState showSheet = (MutableState) rememberedState;
            String continueText = a1.c_2.d(R$string.sub_continue, composer);
            androidx.compose.ui.d_2 buttonModifier = androidx.compose.foundation.layout.f_2.f(modifier, 16);
            boolean activityChangedForClick = composer.C(activity);
            Object rememberedClick = composer.A();
            // A new FilterPickerConfirmAction is built when composer.C(activity) is true or
            // nothing is stored; each instance captures this same showSheet.
            if (activityChangedForClick || rememberedClick == empty) {
                rememberedClick = new FilterPickerConfirmAction(activity, showSheet);
                composer.t(rememberedClick);
            }
            Function0 onContinue = (Function0) rememberedClick;
            ComposeExtKt.PrimaryButton(continueText, buttonModifier, false, false, 0L, 0L, FilterPickerSingletons.buttonContent, null, 0L, 0.0F, onContinue, composer, 1572912, 0, 956);

            // The sheet is drawn only while showSheet is true, and the dismiss callback
            // SetFalseAction(showSheet, 0) is created once.
            if ((Boolean) showSheet.getValue()) {
                composer.O(-386693615);
                androidx.compose.ui.d_2 sheetModifier = v1_2.c(modifier);
                long sheetColor = ((AppColors) composer.d(localColors)).bottomSheetBackground;
                r1.e_2 sheetShape = r1.f_2.b(topPadding, topPadding, 0.0F, 0.0F, 12);
                Object rememberedDismiss = composer.A();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SetFalseAction(showSheet, 0);
                    composer.t(rememberedDismiss);
                }
                // A new BottomSheetContent carrying this class's sheetState and sheetCallback is
                // built on every pass that shows the sheet.
                t2_2.a((Function0) rememberedDismiss, sheetModifier, null, 0.0F, sheetShape, sheetColor, 0L, 0.0F, 0L, null, null, null,
                        k2.g_2.c(-1561747899, new BottomSheetContent(this.sheetState, this.sheetCallback), composer), composer, 805306374, 384, 3532);
            } else {
                composer.O(-400721394);
            }
            composer.I();
            composer.u();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
