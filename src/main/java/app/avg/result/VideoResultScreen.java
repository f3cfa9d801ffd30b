/*
 * Builds the video result screen as the content of a scaffold-style slot, inside a column laid out
 * directly through the composer. It picks a title, shows a top bar whose back action finishes the
 * activity, plays the video at activity.videoPath, and shows share, save and new actions below it.
 * Each action is a bound reference to an activity method, created once and reused from the
 * composer's remembered slot until composer2.C reports that the activity has changed. The player
 * controller must be set before this runs, or the call throws.
 */
package app.avg.result;

import c2.j_2$a_2$a;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;
import com.lansalix.ai.chat.ui.result.VideoResultActivity$b;
import com.lansalix.ai.chat.ui.result.VideoResultActivity$c;
import com.lansalix.ai.chat.ui.result.VideoResultActivity$d;
import com.lansalix.ai.chat.ui.result.VideoResultActivity$e;

import video.VideoPlayerController;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import widgets.TopBarKt;

public final class VideoResultScreen implements kotlin.jvm.functions.Function3 {

    public final float padding;
    public final VideoResultActivity activity;

    public VideoResultScreen(float f, VideoResultActivity videoResultActivity) {
        padding = f;
        activity = videoResultActivity;
    }

    @Override
    public final Object invoke(Object scaffoldPadding, Object composer, Object n) {
        j1.s0_2 paddingValues = (j1.s0_2)scaffoldPadding;
        c2.j_2 composer2 = (c2.j_2)composer;
        int changed = (Integer)n;
        VideoResultActivity.Companion companion = VideoResultActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "$unused$var$");
        // When bit 0 is clear and the 0x11 bits equal 16, s may report that nothing changed, and
        // the else branch at the end skips the whole body.
        boolean shouldCompose = composer2.s(changed & 1, (changed & 0x11) != 16);

        if (shouldCompose) {
            final int defaultsMask = 13;
            final float paddingStart = 0;
            final float paddingEnd = 0;
            final float paddingBottom = 0;
            androidx.compose.ui.d_2.a_2 emptyModifier = androidx.compose.ui.d_2.a_2.a;
            // Mask 13 marks start, end and bottom padding as defaults, so only the top inset uses
            // the captured padding.
            androidx.compose.ui.d_2 columnModifier = j1.v1_2.b(androidx.compose.foundation.layout.f_2.j(emptyModifier, paddingStart, padding, paddingEnd, paddingBottom, defaultsMask));
            // The column's measure policy is computed first because the node setup below stores it
            // on the new or reused layout node.
            j1.t_2 boxColumn = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer2, 0);
            final int compositeKeyHash = composer2.J();
            final c2.k2_2 localMap = composer2.q();
            final androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(columnModifier, composer2);
            n3.g_2.Y7.getClass();
            final f0_2$a factory = n3.g_2.a_2.b_4;
            // Without an applier the composer can't create nodes, so c2.g_2.f is called and a
            // throw follows.
            if (composer2.l() == null) {
                c2.g_2.f();
                throw null;
            }

            // During insertion a fresh node is built from factory; otherwise the existing node is
            // reused, and the m4.a calls then update the policy, locals and modifier on it.
            composer2.F();
            if (composer2.h()) {
                composer2.G(factory);
            } else {
                composer2.r();
            }
            m4.a(composer2, boxColumn, n3.g_2.a_2.f);
            m4.a(composer2, localMap, n3.g_2.a_2.e_4);
            final g_2$a_2$a setHash = n3.g_2.a_2.g;
            // The composite key is written only while inserting or when it differs from the value
            // already stored, which avoids redundant updates on recomposition.
            if (composer2.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer2, compositeKeyHash, setHash);
            }
            m4.a(composer2, materialized, n3.g_2.a_2.d_4);
            // The title choice runs inside its own group, and each branch opens an inner group
            // with its own key so the two resource lookups never share slot positions.
            composer2.O(1568135826);
            String str = activity.title;
            // A non-empty activity.title is used unchanged; an empty one becomes the animate-photo
            // string for the func_apg_animate key and the video-generator string for any other
            // key.
            if (str.length() == 0) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(activity.functionKey, "func_apg_animate")) {
                    composer2.O(-506149723);
                    str = a1.c_2.d(R$string.animate_photo, composer2);
                    composer2.I();
                } else {
                    composer2.O(-506050368);
                    str = a1.c_2.d(R$string.ai_video_generator, composer2);
                    composer2.I();
                }
            }
            composer2.I();

            boolean finishChanged = composer2.C(activity);
            Object obj = composer2.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            // The finish reference is rebuilt only when the activity changed or the slot is still
            // empty, so recompositions keep one stable callback object.
            if (finishChanged || obj == empty) {
                final VideoResultActivity$b videoResultActivity$b = new VideoResultActivity$b(0, activity, VideoResultActivity.class, "finish", "finish()V", 0);
                composer2.t(videoResultActivity$b);
                obj = videoResultActivity$b;
            }

            final kotlin.reflect.KFunction kResultClass = (kotlin.reflect.KFunction)obj;

            final kotlin.jvm.functions.Function0 kFunction0 = (kotlin.jvm.functions.Function0)kResultClass;
            // The top bar's trailing content is a composable made from VideoResultComposable,
            // which draws the home icon.
            final k2.f_2 actionsContent = k2.g_2.c(1314608082, new VideoResultComposable(activity), composer2);
            final int stackFlags = 384;
            TopBarKt.ResultTopBar(str, kFunction0, actionsContent, composer2, stackFlags, 0);

            VideoPlayerController videoPlayerController = activity.videoPlayerController;
            // A null controller ends composition here through kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException and a throw, so the player
            // and the action row below never render.
            if (videoPlayerController == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoPlayerController");
                throw null;
            } else {
                String videoUrl = activity.videoPath;
                // videoPath must be non-null at this point; kotlin.jvm.internal.Intrinsics.checkNotNull guards it before the string
                // reaches VideoPlayer.
                kotlin.jvm.internal.Intrinsics.checkNotNull(videoUrl);
                final int padTop = 10;
                final float startPadding = 16;
                // The player gets 16 of padding at start and end, 10 at top and 30 at bottom, and
                // j1.u_2.a then applies 1F to the padded modifier.
                androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.i(emptyModifier, startPadding, padTop, startPadding, 30);
                final androidx.compose.ui.d_2 videoModifier = j1.u_2.a(paddedModifier, 1F);
                final int videoControllerFlags = 64;
                activity.VideoPlayer(videoModifier, videoPlayerController, videoUrl, composer2, videoControllerFlags);

                VideoPlayerController videoPlayerController2 = activity.videoPlayerController;
                if (videoPlayerController2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoPlayerController");
                    throw null;
                }

                // isPrepared is read during composition and passed to ResultActions as its first
                // argument.
                final boolean prepared = videoPlayerController2.isPrepared();
                boolean shareChanged = composer2.C(activity);
                Object obj2 = composer2.A();
                // Share, save and new each repeat the remember-or-create step, so each keeps its
                // own slot and is rebuilt only when the activity changes.
                if (shareChanged || obj2 == empty) {
                    VideoResultActivity$c videoResultActivity$c = new VideoResultActivity$c(0, activity, VideoResultActivity.class, "onShare", "onShare()V", 0);
                    composer2.t(videoResultActivity$c);
                    obj2 = videoResultActivity$c;
                }
                final kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0)(kotlin.reflect.KFunction)obj2;

                boolean saveChanged = composer2.C(activity);
                Object obj3 = composer2.A();
                if (saveChanged || obj3 == empty) {
                    VideoResultActivity$d videoResultActivity$d = new VideoResultActivity$d(0, activity, VideoResultActivity.class, "onSave", "onSave()V", 0);
                    composer2.t(videoResultActivity$d);
                    obj3 = videoResultActivity$d;
                }
                final kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0)(kotlin.reflect.KFunction)obj3;

                boolean newChanged = composer2.C(activity);
                Object obj4 = composer2.A();
                if (newChanged || obj4 == empty) {
                    VideoResultActivity$e videoResultActivity$e = new VideoResultActivity$e(0, activity, VideoResultActivity.class, "onNew", "onNew()V", 0);
                    composer2.t(videoResultActivity$e);
                    obj4 = videoResultActivity$e;
                }
                ResultActionsKt.ResultActions(prepared, onShare, onSave, (kotlin.jvm.functions.Function0)(kotlin.reflect.KFunction)obj4, composer2, 0);
                // Closes the node opened by F() above; it must pair with that call or the
                // composer's structure breaks.
                composer2.u();
            }
        } else {
            // With nothing changed, the composer skips this content and keeps what it has from the
            // last pass.
            composer2.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
