/*
 * Supplies the content slot of the AVG video result sheet. It skips work when the composer reports
 * nothing to do and draws nothing when there is no result meta. For the filter function it reads
 * the result image's width-to-height ratio into sliderState and hosts a comparison row and bottom
 * bar; for other functions it needs video meta and hands it, the activity's player and tabs to
 * showTabItem. Every composer.O group is closed with composer.I on each path that opens one.
 */
package app.avg.result;

import android.graphics.BitmapFactory;

import androidx.compose.ui.Modifier;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.ResultMeta;

import choice.Option;

import video.VideoPlayerController;

import app.ui.scaffold.SheetContentHostKt;
import scaffold.SheetScope;

import tabs.TabItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AvgVideoContent implements Function3 {
    public final c2.v1_2 flagState;
    public final c2.s1_2 sliderState;
    public final SheetScope scope;
    public final ResultMeta avgState;
    public final AvgVideoResultActivity activity;

    public AvgVideoContent(ResultMeta resultMeta, AvgVideoResultActivity avgVideoResultActivity, c2.s1_2 pagerController, SheetScope sheetScope, c2.v1_2 mutableBooleanState) {
        this.avgState = resultMeta;
        this.activity = avgVideoResultActivity;
        this.sliderState = pagerController;
        this.scope = sheetScope;
        this.flagState = mutableBooleanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier contentModifier = (Modifier) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int iIntValue = (Integer) obj3;
        AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentModifier, "contentModifier");
        // When neither bit of 6 is set in the incoming flags, 4 or 2 is added depending on what
        // composer.N returns for the modifier.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.N(contentModifier) ? 4 : 2;
        }
        // The second argument is false only when the bits of 19 equal exactly 18. For example,
        // flags 2 give true and flags 18 give false; when the call returns false, the else branch
        // calls composer.H instead of drawing.
        if (composer.s(iIntValue & 1, (iIntValue & 19) != 18)) {
            ResultMeta resultMeta = this.avgState;
            // Returns before any group is opened, so no matching composer.I is needed here.
            if (resultMeta == null) {
                return Unit.INSTANCE;
            }
            final AvgVideoResultActivity avgVideoResultActivity = this.activity;
            if (kotlin.jvm.internal.Intrinsics.areEqual(avgVideoResultActivity.currentFunc, "func_avg_filter")) {
                composer.O(-39260247);
                String str = resultMeta.getResultPath();
                int[] imageSize = null;
                // A null path or a failed decode leaves imageSize null, and so does a decode that
                // reports a zero or negative width or height.
                if (str != null) {
                    try {
                        // Reads only the image bounds, without decoding pixels.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(str, options);
                        int i2 = options.outWidth;
                        int i3 = options.outHeight;
                        if (i2 > 0 && i3 > 0) {
                            imageSize = new int[]{i2, i3};
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Width over height, e.g. 1080 by 1920 gives 0.5625; 0 is stored when the size is
                // unknown.
                float fX = imageSize != null ? (float) imageSize[0] / imageSize[1] : 0.0f;
                this.sliderState.p(fX);
                SheetContentHostKt.SheetContentHost(contentModifier, k2.g_2.c(1137040840, new ComparisonRowContent(this.scope, avgVideoResultActivity, this.flagState, 0), composer), k2.g_2.c(1582578151, new AvgResultBottomBar(resultMeta, avgVideoResultActivity, this.flagState), composer), composer, iIntValue & 14 | 432);
                composer.I();
            } else {
                composer.O(-36752874);
                // Non-video meta closes the group opened above before returning, so no content is
                // drawn for it.
                final ResultMeta.VideoMeta videoMeta = resultMeta instanceof ResultMeta.VideoMeta ? (ResultMeta.VideoMeta) resultMeta : null;
                if (videoMeta == null) {
                    composer.I();
                    return Unit.INSTANCE;
                }
                final VideoPlayerController videoEditor = avgVideoResultActivity.getVideoEditor();
                final String str2 = videoMeta.resultUri;
                Option<TabItem> tabs = avgVideoResultActivity.getTabs();
                // A new ResultActivityLambda is created and stored only when composer.C returns
                // true or the stored slot holds the empty marker c2.j_2.a_2.a; otherwise the
                // stored instance is reused across recompositions.
                boolean zC = composer.C(avgVideoResultActivity);
                Object objA = composer.A();
                if (zC || objA == c2.j_2.a_2.a) {
                    objA = new ResultActivityLambda(avgVideoResultActivity, 0);
                    composer.t(objA);
                }
                avgVideoResultActivity.showTabItem(contentModifier, videoMeta, videoEditor, str2, tabs, (Function1) objA, composer, iIntValue & 14 | 33280);
                composer.I();
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
