/*
 * The default kind (type 2) of app.start.MultiCallback, kept here as it stood, out of the build (see
 * README): it fills a request map's styleId from the cached designer settings and refreshes an
 * AidDesignerStyleHandler, a class no file holds (another app version's designer screen). No file
 * builds MultiCallback with a kind other than 0 or 1.
 */
package app.start;

import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto;
import com.lansalix.ai.chat.network.bean.response.AidStyleDto;
import com.lansalix.ai.chat.ui.image.designer.aid.AidRequestUtil;

import java.util.HashMap;

final class MultiCallbackOtherVersionKinds {
   static Object invoke(int type, Object target, Object value, Object arg) {
      switch (type) {
         case 2: {
            HashMap map = (HashMap) target;
            AidDesignerStyleHandler handler = (AidDesignerStyleHandler) value;
            String function = (String) arg;
            // An existing styleId is never overwritten; the lookup runs only when the key is
            // absent or mapped to null.
            if (map.get("styleId") == null) {
               AidStyleDto found = null;
               // The space designer takes the first style of type 1 from the space settings. Any
               // function not listed in either branch leaves the map and handler untouched.
               if (function.equals("func_space_designer")) {
                  AidSettingResponseDto settings = AidRequestUtil.spaceSettings;
                  // If these settings are null, nothing is written and no refresh happens.
                  if (settings != null) {
                     for (Object style : settings.getStyles()) {
                        if (((AidStyleDto) style).getType() == 1) {
                           found = (AidStyleDto) style;
                           break;
                        }
                     }

                     if (found != null) {
                        map.put("styleId", found.getStyleId());
                        // refresh runs only after a styleId was written, so a style list with no
                        // matching type causes no refresh.
                        handler.refresh();
                     }
                  }
               } else if (function.equals("func_outdoor_designer") || function.equals("func_garden_designer")
                       || function.equals("func_pool_designer")) {
                  // The outdoor, garden and pool functions all share the garden settings and take
                  // the first style of type 2.
                  AidSettingResponseDto settings = AidRequestUtil.gardenSettings;
                  if (settings != null) {
                     for (Object style : settings.getStyles()) {
                        if (((AidStyleDto) style).getType() == 2) {
                           found = (AidStyleDto) style;
                           break;
                        }
                     }

                     if (found != null) {
                        map.put("styleId", found.getStyleId());
                        handler.refresh();
                     }
                  }
               }
            }

            return kotlin.Unit.INSTANCE;
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
