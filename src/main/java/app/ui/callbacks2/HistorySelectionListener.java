/*
 * Reacts to a checkbox that sets or clears the selection of every chat item in the main screen's
 * history view. It acts only while history selection mode is on. In that mode it rebuilds the
 * current type fragment's adapter list so each chat item's selected flag matches the checkbox,
 * while items the adapter reports as not selectable are forced to unselected. The rebuilt list is
 * submitted with a commit callback.
 */
package app.ui.callbacks2;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import aid.resources.BaseHistoryAdapter;
import aid.resources.ChatHistoryAdapter;
import app.chat.feature.TimelineItem;
import app.history.dispatch.CaptureSessionCleanup;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistorySelectionListener implements CompoundButton.OnCheckedChangeListener {
   public final MainActivity activity;

   public HistorySelectionListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      boolean keyboardAdjustEnabled = MainActivity.keyboardAdjustEnabled;
      Intrinsics.checkNotNullParameter(button, "<unused var>");
      MainActivity activity = this.activity;
      // While suppressCheckChange is set, the event is ignored entirely.
      if (!activity.suppressCheckChange) {
         HistoryFragment historyFragment = activity.historyFragment;
         // Requires a history fragment that has a context and a view model whose selectable value
         // is exactly TRUE. A null value counts as not selectable.
         if (historyFragment != null && historyFragment.getContext() != null
               && Intrinsics.areEqual(historyFragment.getViewModel().selectable.getValue(), Boolean.TRUE)) {
            HistoryTypeBaseFragment typeFragment = historyFragment.getCurrentTypeFragment();
            if (typeFragment != null) {
               ListAdapter<TimelineItem, RecyclerView.ViewHolder> listAdapter = typeFragment.getAdapter();
               BaseHistoryAdapter historyAdapter;
               // An adapter that is not a BaseHistoryAdapter supplies no selectability rule, so
               // every chat item is then treated as selectable.
               if (listAdapter instanceof BaseHistoryAdapter) {
                  historyAdapter = (BaseHistoryAdapter)listAdapter;
               } else {
                  historyAdapter = null;
               }

               List<TimelineItem> currentList = typeFragment.getAdapter().getCurrentList();
               Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
               Iterable<TimelineItem> items = currentList;
               ArrayList<TimelineItem> updatedItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
               for (TimelineItem item : items) {
                  // Non-chat timeline items pass through unchanged, so the new list keeps the same
                  // order and count as the current one.
                  if (item instanceof TimelineItem.Data) {
                     boolean selectable;
                     if (historyAdapter != null) {
                        selectable = historyAdapter.isSelectable((TimelineItem.Data)item);
                     } else {
                        selectable = true;
                     }

                     ChatHistoryAdapter.ChatHistoryData data;
                     if (!selectable && (data = ((TimelineItem.Data)item).getData()).isSelected) {
                        // items that cannot be selected are always cleared
                        item = new TimelineItem.Data(data.copy(data.getFilter(), data.entity, false));
                     } else if (selectable && (data = ((TimelineItem.Data)item).getData()).isSelected != isChecked) {
                        // Only items whose flag differs from isChecked get a new instance. For
                        // example, checking with items [selected, unselected] replaces just the
                        // second.
                        item = new TimelineItem.Data(data.copy(data.getFilter(), data.entity, isChecked));
                     } else {
                        // Already in the wanted state: the same instance is kept.
                        item = (TimelineItem.Data)item;
                     }
                  }

                  updatedItems.add(item);
               }

               // A new list instance is submitted so the list adapter can diff it against the old
               // one. CaptureSessionCleanup is the commit callback run after the list is applied.
               typeFragment.getAdapter().submitList(updatedItems, new CaptureSessionCleanup(typeFragment, 0));
            }
         }
      }
   }
}
