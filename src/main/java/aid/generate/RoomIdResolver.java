/*
 * Fills in a default roomId in a shared parameter map for a designer function key, then moves the
 * flow on. b acts only when the map has no usable roomId. Space keys take the first room of type 1
 * from AidRequestUtil.spaceSettings, and outdoor keys take the first room of type 2 from
 * gardenSettings. The navigator proceeds only when a room is found. A null settings object, an
 * empty room list, no room of the right type or an unrecognised key leaves the map unchanged and
 * does not advance.
 */
package aid.generate;

import com.lansalix.ai.chat.network.bean.response.AidRoomDto;
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto;
import com.lansalix.ai.chat.ui.image.designer.aid.AidRequestUtil;

import app.design.AidFunction;
import app.start.TattooStepAction;

import java.util.HashMap;

public final class RoomIdResolver implements kotlin.jvm.functions.Function1 {
    /**
     * The map is changed in place, so whoever holds the same map sees the roomId that is put here.
     */
    public final HashMap params;
    public final TattooStepAction navigator;

    public RoomIdResolver(HashMap hashMap, TattooStepAction tattooStepAction) {
        this.params = hashMap;
        this.navigator = tattooStepAction;
    }

    @Override
    public final Object invoke(Object obj) {
        String finalImageConstants = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finalImageConstants, "finalImageConstants");
        HashMap<String, Object> hashMap = this.params;
        // get returns null both for an absent key and for a key mapped to null, so either case is
        // filled.
        if (hashMap.get("roomId") == null) {
            AidFunction.Companion companion = AidFunction.Companion;
            if (finalImageConstants.equals("func_space_designer") || finalImageConstants.equals("func_style_match")) {
                AidSettingResponseDto aidSettingResponseDto = AidRequestUtil.spaceSettings;
                if (aidSettingResponseDto != null) {
                    Object match = null;
                    // The scan stops at the first match, so if two rooms have type 1, the earlier
                    // one in list order wins.
                    for (Object room : aidSettingResponseDto.getRooms()) {
                        if (((AidRoomDto) room).getType() == 1) {
                            match = room;
                            break;
                        }
                    }
                    AidRoomDto aidRoomDto = (AidRoomDto) match;
                    if (aidRoomDto != null) {
                        hashMap.put("roomId", aidRoomDto.getRoomId());
                        // proceed runs only after roomId has been stored in the map.
                        this.navigator.proceed();
                    }
                }
            } else if (finalImageConstants.equals("func_outdoor_designer") || finalImageConstants.equals("func_style_match_outdoor")) {
                AidSettingResponseDto gardenSettingsDto = AidRequestUtil.gardenSettings;
                if (gardenSettingsDto != null) {
                    Object gardenMatch = null;
                    for (Object room : gardenSettingsDto.getRooms()) {
                        if (((AidRoomDto) room).getType() == 2) {
                            gardenMatch = room;
                            break;
                        }
                    }
                    AidRoomDto gardenRoomDto = (AidRoomDto) gardenMatch;
                    if (gardenRoomDto != null) {
                        hashMap.put("roomId", gardenRoomDto.getRoomId());
                        this.navigator.proceed();
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
