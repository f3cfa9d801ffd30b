/*
 * Builds the designer's room, hue and style lists from a settings response and returns a copy of
 * the incoming resources list with those three lists replaced. The three kinds of entry go through
 * the same two steps. If filterType is set, only entries whose getType() equals it are kept. Each
 * remaining entry is then passed to the matching AidDtoMapper method, so the output order follows
 * the settings order. Rooms, hues and styles are handled in that order, and the source and
 * iterator locals are reused from one pass to the next.
 */
package app.jaltaren;

import com.lansalix.ai.chat.network.bean.response.AidHueDto;
import com.lansalix.ai.chat.network.bean.response.AidRoomDto;
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto;
import com.lansalix.ai.chat.network.bean.response.AidStyleDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DesignerStyleHandler implements kotlin.jvm.functions.Function1 {
   /**
    * Null means every room, hue and style is mapped; any other value is compared against each
    * entry's int type.
    */
   public final Integer filterType;
   /**
    * Supplies the raw rooms, hues and styles. It is read on each call, so the result follows the
    * current contents of this response object.
    */
   public final AidSettingResponseDto settings;

   public DesignerStyleHandler(AidSettingResponseDto settings, Integer filterType) {
      this.filterType = filterType;
      this.settings = settings;
   }

   @Override
   public final Object invoke(Object input) {
      AidDesignerResourcesList resources = (AidDesignerResourcesList)input;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "it");
      Integer type = this.filterType;
      AidSettingResponseDto setting = this.settings;
      // With a type set, only entries of that type are kept before mapping
      List rooms;
      if(type != null) {
         Iterable source = (Iterable)setting.getRooms();
         Collection filtered = (Collection)(new ArrayList());
         Iterator iterator = source.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            // type is unboxed on every comparison. With filterType 2, entries of type 1 and 3 are
            // dropped and those of type 2 are kept.
            if(((AidRoomDto)element).getType() == type.intValue()) {
               filtered.add(element);
            }
         }

         // From here on the mapping pass reads the filtered list instead of the full settings
         // list.
         source = (Iterable)filtered;
         Collection mapped = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)));
         iterator = source.iterator();

         while(iterator.hasNext()) {
            AidRoomDto room = (AidRoomDto)iterator.next();
            mapped.add(AidDtoMapper.toRoomConfig(room));
         }

         // With no matches this is an empty list, not null, and it still replaces the rooms in the
         // copy.
         rooms = (List)mapped;
      } else {
         Iterable source = (Iterable)setting.getRooms();
         Collection mapped = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)));
         Iterator iterator = source.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            mapped.add(AidDtoMapper.toRoomConfig((AidRoomDto)element));
         }

         rooms = (List)mapped;
      }

      List hues;
      Iterable source;
      Iterator iterator;
      if(type != null) {
         source = (Iterable)setting.getHues();
         Collection filtered = (Collection)(new ArrayList());
         iterator = source.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            if(((AidHueDto)element).getType() == type.intValue()) {
               filtered.add(element);
            }
         }

         // Hues get the same filter-then-map treatment as rooms, using the same filterType.
         source = (Iterable)filtered;
         Collection mapped = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)));
         iterator = source.iterator();

         while(iterator.hasNext()) {
            AidHueDto hue = (AidHueDto)iterator.next();
            mapped.add(AidDtoMapper.toHueConfig(hue));
         }

         hues = (List)mapped;
      } else {
         source = (Iterable)setting.getHues();
         Collection mapped = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)));
         iterator = source.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            mapped.add(AidDtoMapper.toHueConfig((AidHueDto)element));
         }

         hues = (List)mapped;
      }

      List styles;
      if(type != null) {
         source = (Iterable)setting.getStyles();
         Collection filtered = (Collection)(new ArrayList());
         iterator = source.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            if(((AidStyleDto)element).getType() == type.intValue()) {
               filtered.add(element);
            }
         }

         // Styles get the same filter-then-map treatment as rooms, using the same filterType.
         source = (Iterable)filtered;
         Collection mapped = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)));
         iterator = source.iterator();

         while(iterator.hasNext()) {
            AidStyleDto style = (AidStyleDto)iterator.next();
            mapped.add(AidDtoMapper.toStyleConfig(style));
         }

         styles = (List)mapped;
      } else {
         source = (Iterable)setting.getStyles();
         Collection mapped = (Collection)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(source, 10)));
         iterator = source.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            mapped.add(AidDtoMapper.toStyleConfig((AidStyleDto)element));
         }

         styles = (List)mapped;
      }

      // Mask 8 sets bit 3, so under Kotlin's copy$default convention the fourth list keeps its
      // value from resources while rooms, hues and styles are replaced.
      return resources.copy(rooms, hues, styles, resources.getTextureCategories());
   }
}
