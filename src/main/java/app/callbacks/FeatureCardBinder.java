package app.callbacks;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import app.adapter.ChatPopularType;
import app.adapter.ChatPopularType.AiImageGeneratorType;
import app.adapter.ChatPopularType.AiDorraTraType;
import app.adapter.ChatPopularType.AiTattooDesignType;
import app.adapter.ChatPopularType.AiVideoGeneratorType;
import app.adapter.ChatPopularType.FixOldPhotoType;
import app.adapter.ChatPopularType.PdfType;
import app.adapter.ChatPopularType.PhotoEnhanceType;
import app.adapter.ChatPopularType.VoiceChatType;
import app.adapter.ChatPopularType.RemoveObjectEditorType;
import app.adapter.ChatPopularType.JaltaRenType;
import app.adapter.ChatPopularType.WeblinkType;
import app.adapter.ChatPopularType.YoutubeType;
import app.discover.DiscoverCard;

import java.util.List;
import java.util.Map;
import android.content.pm.PackageManager;

/**
 * Handles a click on a discover card within one section and works in three steps. It takes an
 * optional model name from the fragment's modelNameMap, builds a DiscoverElement tagged
 * "section:key" and picks one of three fixed label strings. All of these, with the card's click
 * action, go to DiscoverFragment.handleCardClick. The map is keyed by the number after the colon
 * for "feature:" keys, by 25 for "video:" keys, and by a DiscoverItem id for known banner keys.
 */
public final class FeatureCardBinder implements kotlin.jvm.functions.Function3 {
    public final DiscoverFragment fragment;
    /**
     * Chooses the element template below and decides whether plain banner keys are mapped to a
     * DiscoverItem.
     */
    public final String section;

    public FeatureCardBinder(DiscoverFragment discoverFragment, String str) {
        this.fragment = discoverFragment;
        this.section = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        DiscoverCard card = (DiscoverCard) obj2;
        kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) obj3;
        List<Integer> discoverSections = DiscoverFragment.discoverSections;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "target");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(card, "card");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(click, "click");
        String targetId = card.getKey();
        boolean isFeature = kotlin.text.StringsKt.startsWith(targetId, "feature:", false);
        DiscoverFragment discoverFragment = this.fragment;
        String section = this.section;
        String modelName = null;
        if (isFeature) {
            // An index of -1 means no colon was found, and the whole key is then used as the
            // number text.
            int index = kotlin.text.StringsKt.indexOf(targetId, ':', 0, false);
            String substring;
            if (index == -1) {
                substring = targetId;
            } else {
                substring = targetId.substring(index + 1, targetId.length());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            }
            // A null result leaves modelName null, as does a number with no entry in the map.
            Number number = kotlin.text.StringsKt.toIntOrNull(substring);
            if (number != null) {
                modelName = (String) ((Map) discoverFragment.modelNameMap).get(number.intValue());
            }
        } else if (kotlin.text.StringsKt.startsWith(targetId, "video:", false)) {
            Object modelNameMap = discoverFragment.modelNameMap;
            AiVideoGeneratorType videoType = AiVideoGeneratorType.INSTANCE;
            // Every "video:" key looks up id 25, whatever follows the prefix.
            modelName = (String) ((Map) modelNameMap).get(25);
        } else if (section.equals("banner")) {
            ChatPopularType discoverItem;
            // Banner keys not listed map to null and leave modelName null.
            switch (targetId) {
                case "remove":
                    discoverItem = RemoveObjectEditorType.INSTANCE;
                    break;
                case "tattoo":
                    discoverItem = AiTattooDesignType.INSTANCE;
                    break;
                case "hd":
                    discoverItem = PhotoEnhanceType.INSTANCE;
                    break;
                case "aid":
                    discoverItem = JaltaRenType.INSTANCE;
                    break;
                case "avg":
                    discoverItem = AiVideoGeneratorType.INSTANCE;
                    break;
                case "logo":
                    discoverItem = AiDorraTraType.INSTANCE;
                    break;
                case "oldphoto":
                    discoverItem = FixOldPhotoType.INSTANCE;
                    break;
                default:
                    discoverItem = null;
                    break;
            }
            if (discoverItem != null) {
                int id = discoverItem.getTypeId();
                modelName = (String) ((Map) discoverFragment.modelNameMap).get(id);
            }
        }
        DiscoverElement exploreElements;
        if (section.equals("banner")) {
            exploreElements = ExploreElements.banner;
        } else if (section.equals("models")) {
            exploreElements = ExploreElements.modelCard;
        } else {
            VoiceChatType voiceChatType = VoiceChatType.INSTANCE;
            // Outside "banner" and "models", only the exact key "feature:13" gets the inputVoice
            // template.
            exploreElements = targetId.equals("feature:13") ? ExploreElements.inputVoice : ExploreElements.sectionCard;
        }
        // Example: section "models" and key "feature:7" give the modelCard template tagged
        // "models:feature:7", carrying the map's name for 7 if there is one.
        DiscoverElement panelType = DiscoverElement.copy$default(exploreElements, modelName, section + ":" + targetId, 3);
        // A null featureId matches none of the ids checked below, so such cards choose their label
        // by deepLink alone.
        Integer featureId = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.removePrefix(targetId, "feature:"));
        PdfType pdfType = PdfType.INSTANCE;
        Integer pdfId = 2;
        WeblinkType weblinkType = WeblinkType.INSTANCE;
        Integer weblinkId = 5;
        YoutubeType youtubeType = YoutubeType.INSTANCE;
        // Ids 2, 5 and 4 keep the first label string whatever else holds.
        boolean opensDialog = kotlin.collections.CollectionsKt.contains((Iterable) kotlin.collections.CollectionsKt.listOf(new Integer[]{pdfId, weblinkId, 4}), featureId);
        String str = "\u5f39\u7a97";
        if (!opensDialog) {
            AiImageGeneratorType imageType = AiImageGeneratorType.INSTANCE;
            // Id 1 also keeps the first label while Constants.getImageRequest() is non-null.
            if (featureId == null || featureId.intValue() != 1 || Constants.INSTANCE.getImageRequest() == null) {
                VoiceChatType voiceChatType2 = VoiceChatType.INSTANCE;
                // Id 13 changes label only when a context exists and RECORD_AUDIO is granted;
                // otherwise it keeps the first label.
                if (featureId != null && featureId.intValue() == 13) {
                    Context context = discoverFragment.getContext();
                    if (context != null
                            && ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                        str = card.deepLink == null ? "\u65e0\u54cd\u5e94" : "\u8df3\u8f6c";
                    }
                } else {
                    // All other cards choose between the two remaining labels by whether
                    // card.deepLink is null.
                    str = card.deepLink == null ? "\u65e0\u54cd\u5e94" : "\u8df3\u8f6c";
                }
            }
        }
        // This callback never invokes click itself; the click action is passed on with the label
        // and the tagged element.
        discoverFragment.handleCardClick(view, panelType, str, click);
        return kotlin.Unit.INSTANCE;
    }
}
