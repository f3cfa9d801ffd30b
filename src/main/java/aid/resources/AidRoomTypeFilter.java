/*
 * A predicate for Kotlin collection filters that keeps room DTOs whose getType() equals the type
 * captured at construction.
 */
package aid.resources;

import com.lansalix.ai.chat.network.bean.response.AidRoomDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AidRoomTypeFilter implements Function1<AidRoomDto, Boolean> {

    public final int type;

    public AidRoomTypeFilter(int i) {
        this.type = i;
    }

    @Override
    public final Boolean invoke(AidRoomDto aidRoomDto) {
        AidRoomDto it = aidRoomDto;
        // A null element throws instead of being filtered out.
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getType() == this.type);
    }
}
