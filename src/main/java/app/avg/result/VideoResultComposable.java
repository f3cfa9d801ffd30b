/*
 * Provides three composable callbacks chosen by kind. Kind 0 draws the home icon in the video
 * result top bar, kind 1 renders a popular card for a ChatPopularItem, and any other kind renders
 * HairStyleActivity's content. target must be the type its kind expects.
 */
package app.avg.result;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;

import app.ui.callbacks2.PopularCardsKt;
import app.adapter.ChatPopularItem;
import app.ui.compose.ModifierExtKt;

public final class VideoResultComposable implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Object target;

    /**
     * flags is not stored; only kind and target affect what n() draws.
     */
    public VideoResultComposable(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor is used for the top bar actions and always selects the home icon branch.
     */
    public VideoResultComposable(VideoResultActivity activity) {
        kind = 0;
        target = activity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                VideoResultActivity videoResultActivity = (VideoResultActivity)target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int intValue = ((Integer)object2).intValue();
                VideoResultActivity.Companion companion = VideoResultActivity.Companion;
                // As in the other composables here, an unchanged call with bits equal to 2 skips
                // drawing through H().
                boolean shouldCompose = composer.shouldExecute((intValue & 3) != 2, intValue & 1);

                if (shouldCompose) {
                    androidx.compose.ui.graphics.painter.Painter imageIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_home, composer, 0);
                    boolean c = composer.changed(videoResultActivity);
                    Object o1 = composer.rememberedValue();

                    // The home navigation action is created once per activity and kept in the
                    // composer slot between recompositions.
                    if (c || o1 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        VideoResultNavigation videoResultNavigation = new VideoResultNavigation(videoResultActivity, 0);
                        composer.updateRememberedValue(videoResultNavigation);
                        o1 = videoResultNavigation;
                    }

                    final kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0)o1;
                    final int changedFlags = 48;
                    // The default modifier gets a click without ripple; the value 7 marks the
                    // earlier optional arguments as defaults.
                    androidx.compose.ui.Modifier clickable = ModifierExtKt.noRippleClickable(androidx.compose.ui.Modifier.Companion, false, null, clickHandler, 7);
                    long iconColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.svg_solid, composer, 0);
                    // The icon takes its tint from the svg_solid color resource, and flags 48 go
                    // with the fixed home content description.
                    app.ui.compose.JvmCompose.Icon(imageIcon, "home", clickable, iconColor, composer, changedFlags, 0);
                    return kotlin.Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
            }

            case 1: {
                ChatPopularItem chatPopularItem = (ChatPopularItem)target;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)object;
                int i2 = ((Integer)object2).intValue();
                final int bit = 1;
                // PopularCard always gets c2.u2_2.d(1) as its flags, not the int passed to n().
                PopularCardsKt.PopularCard(chatPopularItem, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(bit));
                return kotlin.Unit.INSTANCE;
            }

            default: {
                HairStyleActivity hairStyleActivity = (HairStyleActivity)target;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer)object;
                int i3 = ((Integer)object2).intValue();
                int stable = HairStyleActivity.$stable;
                int bit2 = 1;
                // The hair style branch also ignores the incoming flags and passes c2.u2_2.d(1).
                hairStyleActivity.HairStyleContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(bit2), composer3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
