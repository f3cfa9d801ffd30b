/*
 * Compose content lambda for the screen that lists popular items. It is invoked with the scaffold
 * padding, the Composer and the change flags. It emits one layout node, whose modifier is built
 * from the padding and the theme's background colour, and inside it a title bar followed by a lazy
 * list. The title comes from the launching intent's popular_category_title resource id, with a
 * fallback string when that id is missing. Remembered values cache the back action and the list
 * builder, so they are rebuilt only when the activity or items instance changes.
 */
package app.ui.callbacks2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import app.callbacks.PopularListBuilder;
import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.ui.compose.ComposeExtKt;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity.FinishActivityAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class PopularAllContent implements Function3 {
   public final ChatPopularAllActivity activity;
   /**
    * Passed straight through to the list call at the end of invoke, so the list's scroll state
    * lives outside this lambda.
    */
   public final LazyListState hostState;
   public final List items;

   public PopularAllContent(ChatPopularAllActivity activity, LazyListState hostState, List items) {
      this.activity = activity;
      this.hostState = hostState;
      this.items = items;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      PaddingValues paddingValues = (PaddingValues)paddingArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      int defaultIndex = ChatPopularAllActivity.defaultIndex;
      Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
      // Follows the Compose change-flag convention, where bits 2 and 4 describe paddingValues.
      // When neither bit is set, the composer is asked and 4 (changed) or 2 (same) is recorded.
      // For example, changed=0 with equal padding becomes 2.
      if ((changed & 6) == 0) {
         changed |= composer.changed(paddingValues) ? 4 : 2;
      }

      // When this check fails, skipToGroupEnd skips the whole body. Example: changed=18 (padding
      // unchanged, bit 16 set) makes the second argument false.
      if (composer.s(changed & 1, (changed & 19) != 18)) {
         Modifier.Companion companion = Modifier.Companion;
         Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.g_2.c(companion, 1.0F), paddingValues), ((AppColors)composer.consume(ProviderTheme.LocalAppColors)).background, v2.h1_2.a);
         j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.c_2.c(background, composer);
         f0_2$a constructor = n3.g_2.a_2.b_4;
         Applier applier = composer.getApplier();
         String title = null;
         // A node cannot be emitted without an applier. With none, a helper is called and the
         // method ends by throwing.
         if (applier == null) {
            c2.g_2.f();
            throw null;
         }

         composer.startReusableNode();
         // On first composition the node is created from the constructor. On recomposition the
         // existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         c2.m4.a(composer, measurePolicy, n3.g_2.a_2.f);
         c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
         g_2$a_2$a setKeyHash = n3.g_2.a_2.g;
         // The compound key hash is written only while inserting or when the remembered value
         // differs, which avoids a write on every recomposition.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            j1.i1_2.b(keyHash, composer, keyHash, setKeyHash);
         }

         c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);
         ChatPopularAllActivity activity = this.activity;
         // getIntExtra returns 0 when the extra is missing, so 0 is treated as having no title
         // resource.
         int titleRes = activity.getIntent().getIntExtra("popular_category_title", 0);
         Number titleNumber = titleRes;
         if (titleRes == 0) {
            titleNumber = null;
         }

         // Separate replace-group keys keep the two branches' slots apart. Only the branch with a
         // non-null id reads a string resource.
         if (titleNumber == null) {
            composer.startReplaceGroup(-1788178373);
         } else {
            composer.startReplaceGroup(-1788178372);
            title = a1.c_2.d(titleNumber.intValue(), composer);
         }
         composer.endReplaceGroup();

         // Fallback path. Example: extra absent → titleRes 0 → titleNumber null → title null → the
         // popular string with a fixed suffix appended.
         if (title == null) {
            composer.startReplaceGroup(-750418051);
            title = a1.c_2.d(R.string.popular, composer) + "\ud83d\udd25";
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-750422452);
            composer.endReplaceGroup();
         }

         // The finish action is rebuilt only when the activity instance changes or nothing has
         // been remembered yet. Otherwise the title bar receives the same callback object on each
         // recomposition.
         boolean activityChanged = composer.changedInstance(activity);
         Object onBack = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (activityChanged || onBack == empty) {
            FinishActivityAction finishAction = new FinishActivityAction(0, activity, ChatPopularAllActivity.class, "finish", "finish()V", 0);
            composer.updateRememberedValue(finishAction);
            onBack = finishAction;
         }

         ComposeExtKt.TitleBarWithBack(title, (Function0)onBack, null, composer, 0, 4);
         Modifier listModifier = androidx.compose.foundation.layout.g_2.c(companion, 1.0F);
         float horizontalPadding = 16;
         // The 20 is used both as the last content-padding value and as the spacing between items.
         float spacing = 20;
         j1.u0_2 contentPadding = new j1.u0_2(horizontalPadding, 10, horizontalPadding, spacing);
         j1.d_2.i_2 arrangement = j1.d_2.g(spacing);
         List items = this.items;
         // The bitwise | makes both changedInstance calls run even when the first already reports
         // a change.
         boolean itemsChanged = composer.changedInstance(items) | composer.changedInstance(activity);
         Object listContent = composer.rememberedValue();
         if (itemsChanged || listContent == empty) {
            listContent = new PopularListBuilder(items, activity);
            composer.updateRememberedValue(listContent);
         }

         Function1 content = (Function1)listContent;
         k1.d_2.a(listModifier, this.hostState, contentPadding, arrangement, null, null, false, content, composer, 24966, 232);
         // Closes the node opened by startReusableNode. Every path that starts the node must reach
         // this call.
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
