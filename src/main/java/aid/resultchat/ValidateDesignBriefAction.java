/*
 * Checks a design brief before it is used and shows a toast for the first problem it finds. It
 * checks the mode (skipped for exterior designs), then the custom room text, then whether the
 * chosen room id exists in the loaded room list. Every path ends in a toast and returns no result.
 */
package aid.resultchat;

import android.content.Context;
import app.chat.support.ToastUtils;
import com.lansalix.ai.chat.assistant.robot.R;
import content.catalog.RoomEntity;
import java.util.List;

public final class ValidateDesignBriefAction implements kotlin.jvm.functions.Function0 {
    public final AidDesignBriefState $sectionState;
    public final AidDesignBriefSelection $designBrief;
    public final Context $context;

    public ValidateDesignBriefAction(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection, Context context) {
        this.$sectionState = aidDesignBriefState;
        this.$designBrief = aidDesignBriefSelection;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        // Exterior designs skip the mode requirement entirely.
        if (!this.$sectionState.isExteriorDesign()) {
            kotlin.ranges.IntRange modeRange = new kotlin.ranges.IntRange(1, 2);
            AidDesignBriefSelection aidDesignBriefSelection = this.$designBrief;
            Integer num = aidDesignBriefSelection.modelId;
            // A null mode always fails. Otherwise the mode must pass the range built from 1 to 2;
            // for example 3 fails and shows the missing-mode toast.
            if (num == null || !modeRange.contains(num)) {
                ToastUtils.showToastResource(this.$context, R.string.design_brief_missing_mode, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
        // When the custom room text fails this check, the room-style toast is shown and the room
        // lookup is skipped.
        if (!kotlin.text.StringsKt.isBlank(this.$designBrief.customRoom)) {
            ToastUtils.showToastResource(this.$context, R.string.aid_select_room_style_toast, 0);
            return kotlin.Unit.INSTANCE;
        }
        List<RoomEntity> roomList = this.$sectionState.resources.roomList;
        AidDesignBriefSelection aidDesignBriefSelection2 = this.$designBrief;
        Context context = this.$context;
        RoomEntity selectedRoom = null;
        // The first room whose id equals the selected id is taken. A null room id never matches,
        // so it always ends in the room-type toast.
        for (RoomEntity room : roomList) {
            Integer roomId = aidDesignBriefSelection2.roomId;
            if (roomId != null && room.id == roomId.intValue()) {
                selectedRoom = room;
                break;
            }
        }
        // A missing room asks for a room type; a found room falls through to the room-style toast.
        if (selectedRoom == null) {
            ToastUtils.showToastResource(context, R.string.aid_select_room_type_toast, 0);
        } else {
            ToastUtils.showToastResource(context, R.string.aid_select_room_style_toast, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
