/*
 * Builds the video result screen as the content of a scaffold-style slot, inside a column laid out
 * directly through the composer. It picks a title, shows a top bar whose back action finishes the
 * activity, plays the video at activity.videoPath, and shows share, save and new actions below it.
 * Each action is a bound reference to an activity method, created once and reused from the
 * composer's remembered slot until composer2.C reports that the activity has changed. The player
 * controller must be set before this runs, or the call throws.
 */
package app.avg.result;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;
import com.lansalix.ai.chat.ui.result.VideoResultActivity$b;
import com.lansalix.ai.chat.ui.result.VideoResultActivity$c;
import com.lansalix.ai.chat.ui.result.VideoResultActivity$d;
import com.lansalix.ai.chat.ui.result.VideoResultActivity$e;

import video.VideoPlayerController;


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
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues)scaffoldPadding;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)composer;
        int changed = (Integer)n;
        VideoResultActivity.Companion companion = VideoResultActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "$unused$var$");
        // When bit 0 is clear and the 0x11 bits equal 16, s may report that nothing changed, and
        // the else branch at the end skips the whole body.
        boolean shouldCompose = composer2.shouldExecute((changed & 0x11) != 16, changed & 1);

        if (shouldCompose) {
            final int defaultsMask = 13;
            final float paddingStart = 0;
            final float paddingEnd = 0;
            final float paddingBottom = 0;
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // Mask 13 marks start, end and bottom padding as defaults, so only the top inset uses
            // the captured padding.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(app.ui.compose.JvmCompose.padding(emptyModifier, paddingStart, padding, paddingEnd, paddingBottom));
            // The column's measure policy is computed first because the node setup below stores it
            // on the new or reused layout node.
            androidx.compose.ui.layout.MeasurePolicy boxColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
            final int compositeKeyHash = composer2.getCompoundKeyHash();
            final androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            final kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Without an applier the composer can't create nodes, so c2.g_2.f is called and a
            // throw follows.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            // During insertion a fresh node is built from factory; otherwise the existing node is
            // reused, and the m4.a calls then update the policy, locals and modifier on it.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            app.ui.compose.JvmCompose.set(composer2, boxColumn, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer2, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is written only while inserting or when it differs from the value
            // already stored, which avoids redundant updates on recomposition.
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                composer2.updateRememberedValue(compositeKeyHash); composer2.apply(compositeKeyHash, setHash);
            }
            app.ui.compose.JvmCompose.set(composer2, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The title choice runs inside its own group, and each branch opens an inner group
            // with its own key so the two resource lookups never share slot positions.
            composer2.startReplaceGroup(1568135826);
            String str = activity.title;
            // A non-empty activity.title is used unchanged; an empty one becomes the animate-photo
            // string for the func_apg_animate key and the video-generator string for any other
            // key.
            if (str.length() == 0) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(activity.functionKey, "func_apg_animate")) {
                    composer2.startReplaceGroup(-506149723);
                    str = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.animate_photo, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-506050368);
                    str = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.ai_video_generator, composer2, 0);
                    composer2.endReplaceGroup();
                }
            }
            composer2.endReplaceGroup();

            boolean finishChanged = composer2.changed(activity);
            Object obj = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The finish reference is rebuilt only when the activity changed or the slot is still
            // empty, so recompositions keep one stable callback object.
            if (finishChanged || obj == empty) {
                final VideoResultActivity$b videoResultActivity$b = new VideoResultActivity$b(0, activity, VideoResultActivity.class, "finish", "finish()V", 0);
                composer2.updateRememberedValue(videoResultActivity$b);
                obj = videoResultActivity$b;
            }

            final kotlin.reflect.KFunction kResultClass = (kotlin.reflect.KFunction)obj;

            final kotlin.jvm.functions.Function0 kFunction0 = (kotlin.jvm.functions.Function0)kResultClass;
            // The top bar's trailing content is a composable made from VideoResultComposable,
            // which draws the home icon.
            final androidx.compose.runtime.internal.ComposableLambda actionsContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1314608082, true, new VideoResultComposable(activity), composer2, 54);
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
                androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(emptyModifier, startPadding, padTop, startPadding, 30);
                final androidx.compose.ui.Modifier videoModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(paddedModifier, 1F, true);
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
                boolean shareChanged = composer2.changed(activity);
                Object obj2 = composer2.rememberedValue();
                // Share, save and new each repeat the remember-or-create step, so each keeps its
                // own slot and is rebuilt only when the activity changes.
                if (shareChanged || obj2 == empty) {
                    VideoResultActivity$c videoResultActivity$c = new VideoResultActivity$c(0, activity, VideoResultActivity.class, "onShare", "onShare()V", 0);
                    composer2.updateRememberedValue(videoResultActivity$c);
                    obj2 = videoResultActivity$c;
                }
                final kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0)(kotlin.reflect.KFunction)obj2;

                boolean saveChanged = composer2.changed(activity);
                Object obj3 = composer2.rememberedValue();
                if (saveChanged || obj3 == empty) {
                    VideoResultActivity$d videoResultActivity$d = new VideoResultActivity$d(0, activity, VideoResultActivity.class, "onSave", "onSave()V", 0);
                    composer2.updateRememberedValue(videoResultActivity$d);
                    obj3 = videoResultActivity$d;
                }
                final kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0)(kotlin.reflect.KFunction)obj3;

                boolean newChanged = composer2.changed(activity);
                Object obj4 = composer2.rememberedValue();
                if (newChanged || obj4 == empty) {
                    VideoResultActivity$e videoResultActivity$e = new VideoResultActivity$e(0, activity, VideoResultActivity.class, "onNew", "onNew()V", 0);
                    composer2.updateRememberedValue(videoResultActivity$e);
                    obj4 = videoResultActivity$e;
                }
                ResultActionsKt.ResultActions(prepared, onShare, onSave, (kotlin.jvm.functions.Function0)(kotlin.reflect.KFunction)obj4, composer2, 0);
                // Closes the node opened by F() above; it must pair with that call or the
                // composer's structure breaks.
                composer2.endNode();
            }
        } else {
            // With nothing changed, the composer skips this content and keeps what it has from the
            // last pass.
            composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
