/*
 * A predicate for Kotlin collection filters that keeps style DTOs whose getType() equals the type
 * captured at construction.
 */
package aid.resources;

import com.lansalix.ai.chat.network.bean.response.AidStyleDto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AidStyleTypeFilter implements Function1<AidStyleDto, Boolean> {

    public final int type;

    public AidStyleTypeFilter(int i) {
        this.type = i;
    }

    @Override
    public final Boolean invoke(AidStyleDto aidStyleDto) {
        AidStyleDto it = aidStyleDto;
        // A null element throws instead of being filtered out.
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getType() == this.type);
    }
}
