/*
 * Function2 that holds a target object and a kind, and does a different job for each kind. Kind 0
 * takes a Section and a HomeResource and opens the next generation screen for that resource. Kind
 * 1 composes a player view for an ExoPlayer target. Kind 2 renders a LogoResultActivity's prompt
 * card, and every other kind renders an ApeGalleryPickerActivity's screen content. Each branch
 * casts the target, so the target's class must match the kind, and the meaning of the two
 * arguments also changes with kind.
 */
package app.avg.result;

import androidx.media3.exoplayer.ExoPlayer;

import app.avg.compose.ConfigItem;
import app.avg.compose.HomeResource;
import app.avg.compose.Section;

import app.callbacks.PlayerViewFactory;

import app.ui.compose.PlayerDetachLambda2;
import app.ui.compose.PlayerViewBinder;


import chat.ChatItem;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity;
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.ResultMeta;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatcher implements Function2 {
    /**
     * Branch selector for invoke. 0, 1 and 2 have their own branches; every other value, including
     * negatives, falls to the gallery branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The middle int is ignored; only kind and the activity are stored.
     */
    public ResultDispatcher(BaseComposeActivity baseComposeActivity, int unused, int kind) {
        this.kind = kind;
        this.target = baseComposeActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                AvgVideoResultActivity activity = (AvgVideoResultActivity) target;
                Section section = (Section) first;
                HomeResource resource = (HomeResource) second;
                AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
                Intrinsics.checkNotNullParameter(section, "section");
                Intrinsics.checkNotNullParameter(resource, "resource");
                int type = resource.getType();
                String func;
                // Resource type decides the function: 3 maps to func_avg_filter, 19 maps to
                // func_avg_tv_news, and any other type, such as 0 or 7, maps to func_avg_xmas.
                if (type != 3) {
                    if (type != 19) {
                        func = "func_avg_xmas";
                    } else {
                        func = "func_avg_tv_news";
                    }
                } else {
                    func = "func_avg_filter";
                }
                String currentFunc = activity.currentFunc;
                BaseComposeActivity selfActivity = activity.selfActivity;
                boolean useResultMeta = activity.useResultMeta;
                String sharedImage = null;
                String localImage;
                // When useResultMeta is set, the image is the ResultMeta image path, or null when
                // there is no ResultMeta. Otherwise it comes from the current chat item's content
                // through getLocalImageOrEmpty, with null content when there is no chat item.
                if (useResultMeta) {
                    ResultMeta resultMeta = activity.getResultMeta();
                    if (resultMeta != null) {
                        localImage = resultMeta.getImagePath();
                    } else {
                        localImage = null;
                    }
                } else {
                    GetAnswerResponse.Companion companion = GetAnswerResponse.Companion;
                    ChatItem chatItem = activity.getCurrentChatItem();
                    localImage = companion.getLocalImageOrEmpty(chatItem != null ? chatItem.getContent() : null);
                }
                switch (func) {
                    case "func_avg_xmas": {
                        Image2VideoActivity.Launcher image2VideoLauncher = Image2VideoActivity.launcher;
                        // The image is forwarded only when the current function is not
                        // func_avg_tv_news and both the new resource's config and
                        // currentResource's config have flag 1. Otherwise sharedImage stays null
                        // and the next screen starts without it. Example: with currentFunc
                        // func_avg_filter and both flags 1, sharedImage becomes localImage.
                        if (!Intrinsics.areEqual(currentFunc, "func_avg_tv_news") && resource.getConfig().getFlag() == 1) {
                            HomeResource currentResource = activity.currentResource;
                            if (currentResource != null) {
                                ConfigItem config = currentResource.getConfig();
                                if (config != null && config.getFlag() == 1) {
                                    sharedImage = localImage;
                                }
                            }
                        }
                        Image2VideoActivity.Launcher.start(selfActivity, resource, section, sharedImage, 16);
                        break;
                    }
                    case "func_avg_tv_news": {
                        TvNewsActivity.Launcher tvNewsLauncher = TvNewsActivity.launcher;
                        // The TV news screen always starts without a section or image, whatever
                        // currentFunc or the flags hold.
                        TvNewsActivity.Launcher.start(activity.selfActivity, resource, null, null, null, 28);
                        break;
                    }
                    case "func_avg_filter": {
                        Filter2ImageActivity.Launcher filterLauncher = Filter2ImageActivity.launcher;
                        // Same sharing rule as the func_avg_xmas case, but it leads to
                        // Filter2ImageActivity instead of Image2VideoActivity.
                        if (!Intrinsics.areEqual(currentFunc, "func_avg_tv_news") && resource.getConfig().getFlag() == 1) {
                            HomeResource currentResource = activity.currentResource;
                            if (currentResource != null) {
                                ConfigItem config = currentResource.getConfig();
                                if (config != null && config.getFlag() == 1) {
                                    sharedImage = localImage;
                                }
                            }
                        }
                        Filter2ImageActivity.Launcher.start(selfActivity, resource, section, sharedImage, 16);
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ExoPlayer exoPlayer = (ExoPlayer) target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = ((Integer) second).intValue();
                // Player branch: it composes nothing beyond composer.H when composer.s rejects the
                // flags.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(
                            androidx.compose.ui.Modifier.Companion, 1.0f);
                    androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
                    // The factory is rebuilt when contentScale or exoPlayer differs from the last
                    // pass, or when nothing is stored yet, so a different player gets a new
                    // PlayerViewFactory.
                    boolean factoryChanged = composer.changedInstance(contentScale) | composer.changed(exoPlayer);
                    Object factory = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (factoryChanged || factory == empty) {
                        factory = new PlayerViewFactory(exoPlayer, 1);
                        composer.updateRememberedValue(factory);
                    }
                    Function1 factoryFunction = (Function1) factory;
                    Object release = composer.rememberedValue();
                    // The release function depends on nothing. It is created only when the stored
                    // value is Composer.Companion.a and is reused after that.
                    if (release == empty) {
                        release = new PlayerDetachLambda2();
                        composer.updateRememberedValue(release);
                    }
                    Function1 releaseFunction = (Function1) release;
                    boolean playerChanged = composer.changed(exoPlayer);
                    boolean updateChanged = composer.changedInstance(contentScale) | playerChanged;
                    Object update = composer.rememberedValue();
                    // The update function follows the same rebuild rule as the factory and wraps
                    // the current exoPlayer in a PlayerViewBinder.
                    if (updateChanged || update == empty) {
                        update = new PlayerViewBinder(exoPlayer);
                        composer.updateRememberedValue(update);
                    }
                    // The three functions, and a modifier from g_2.c with 1.0f, are handed to the
                    // interop call in androidx.compose.ui.viewinterop.
                    androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factoryFunction, fillModifier, null, releaseFunction, (Function1) update, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LogoResultActivity logoResultActivity = (LogoResultActivity) target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).intValue();
                int defaultValue = LogoResultActivity.DEFAULT_VALUE;
                // The flags passed are 1 through c2.u2_2.d, whatever the incoming second argument
                // holds.
                logoResultActivity.renderPromptCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                ApeGalleryPickerActivity apeGalleryPickerActivity = (ApeGalleryPickerActivity) target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).intValue();
                int defaultValue = ApeGalleryPickerActivity.DEFAULT_VALUE;
                // As in kind 2, the incoming flags are ignored and 1 is passed through c2.u2_2.d.
                apeGalleryPickerActivity.screenContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Accepts any target, which lets kind 1 hold an ExoPlayer rather than an activity.
     */
    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
