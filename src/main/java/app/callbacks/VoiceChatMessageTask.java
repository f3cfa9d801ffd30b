/*
 * Runs one of two tasks chosen by type. Type 0 opens the gallery picker for the hair-style feature
 * from a DiscoverFragment. Any other type builds a ChatMessageEntity snapshot of a
 * VoiceChatActivity conversation. The snapshot holds the message list as Gson JSON, the current
 * time as formatted text, and the activity's entity id or the voice_chat string as its first
 * field. A known history id is copied into rowId.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity;
import com.safedk.android.utils.Logger;

import app.ape.result.ApeFeature;
import kotlin.Unit;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceChatMessageTask implements Function0 {
    public final int type;
    public final Object target;

    public VoiceChatMessageTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
                List<Integer> list = DiscoverFragment.discoverSections;
                Context requireContext = discoverFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                safedkStartActivity(requireContext, ApeGalleryPickerActivity.IntentFactory.createIntent(requireContext, ApeFeature.ChangeHairstyle));
                return Unit.INSTANCE;
            }
            default: {
                VoiceChatActivity voiceChatActivity = (VoiceChatActivity) this.target;
                Number number = voiceChatActivity.getHistoryId();
                String str = voiceChatActivity.getEntityId();
                ArrayList arrayList = voiceChatActivity.getMessages();
                Calendar calendar = Calendar.getInstance();
                Locale locale = Locale.ENGLISH;
                // The pattern gives month/day/year, a 12-hour hour and minute, and an AM/PM
                // marker. Locale.ENGLISH keeps the marker and digits the same whatever the device
                // locale.
                String format = new SimpleDateFormat("MM/dd/yyyy hh:mm a", locale).format(calendar.getTime());
                Object companion = ChatMessageEntity.Companion;
                // A null entityId falls back to the localized voice_chat string, so the entity's
                // first field is never null.
                if (str == null) {
                    str = voiceChatActivity.getString(R.string.voice_chat);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                }
                String json = new Gson().toJson(arrayList);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                Intrinsics.checkNotNull(format);
                ChatMessageEntity chatMessageEntity = new ChatMessageEntity(str, json, format, null, null, null, 0L, null, null);
                // rowId is set only when historyId exists, so the entity refers to that saved row.
                // Otherwise it keeps whatever the constructor gave it.
                if (number != null) {
                    chatMessageEntity.setRowId(number.longValue());
                }
                return chatMessageEntity;
            }
        }
    }

    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
