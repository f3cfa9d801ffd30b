/*
 * Prepares the home data for the current DDL before it is shown. It filters the sections, picks
 * one to pin by id, moves that section to the front, and returns the data rebuilt through
 * AvgHomeMap.withSections and HomeMapCache.withHomeMap.
 */
package app.avg.compose;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.lansalix.ai.chat.constants.DDL;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drops section 65 unless the current DDL is AVG_XMAS, then moves the section
 * that belongs to the current DDL to the front.
 */
public final class AvgServiceOrdering implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HomeMapCache avgServiceData = (HomeMapCache) obj;
        Intrinsics.checkNotNullParameter(avgServiceData, "avgServiceData");
        List sections;
        // Filtering keeps the order of the remaining sections. Under AVG_XMAS the list from the
        // home map is used as it is.
        if (DDL.Companion.getCurrent() != DDL.AVG_XMAS) {
            Iterable<AvgSection> allSections = (Iterable) avgServiceData.getHomeMap().getSections();
            ArrayList filtered = new ArrayList<>();
            sections = filtered;
            for (AvgSection section : allSections) {
                if (section.getId() != 65) {
                    filtered.add(section);
                }
            }
        } else {
            sections = avgServiceData.getHomeMap().getSections();
        }
        DDL current = DDL.Companion.getCurrent();
        AvgSection pinned = null;
        Integer pinnedId;
        // Any DDL not listed here leaves pinnedId null, so no section moves.
        switch (current) {
            case AVG_XMAS:
                pinnedId = 65;
                break;
            case AI_DANCE:
            case AI_DANCE_TEST:
                pinnedId = 66;
                break;
            case WATER_COLOR:
                pinnedId = 104;
                break;
            case OLD_FILTER:
                pinnedId = 117;
                break;
            case AVG_XMAS_NEW:
                pinnedId = 118;
                break;
            default:
                pinnedId = null;
                break;
        }
        if (pinnedId != null) {
            int id = pinnedId.intValue();
            // Takes the first section whose id matches. If none matches, pinned stays null and the
            // order is unchanged.
            for (Object item : sections) {
                if (((AvgSection) item).getId() == id) {
                    pinned = (AvgSection) item;
                    break;
                }
            }
        }
        if (pinned != null) {
            // Example: under AI_DANCE with section ids [10, 66, 20], section 66 is removed and
            // reinserted at index 0, giving [66, 10, 20]. remove(Object) drops the first element
            // equal to pinned.
            List reordered = kotlin.collections.CollectionsKt.toMutableList((Collection) sections);
            sections = reordered;
            reordered.remove(pinned);
            reordered.add(0, pinned);
        }
        return HomeMapCache.withHomeMap(avgServiceData, AvgHomeMap.withSections(avgServiceData.getHomeMap(), sections));
    }
}
