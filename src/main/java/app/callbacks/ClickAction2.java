/*
 * Handles a click in one of two ways, picked by kind. Kind 0 collects the styled items from a
 * ChatFragment's adapter and passes them to a SelectStyleBottomDialog as a parcelable list
 * argument. It then sets an ImageStyleSelectHandler for the picked style and shows the dialog. Any
 * other kind logs a microphone-permission event with type continue, opens settings through
 * PermissionHelper for the activity in target and dismisses the dialog held in extra.
 */
package app.callbacks;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectStyleBottomDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter.StyleItem;
import app.chat.support.AnalyticsUtils;
import app.chat.support.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAction2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickAction2(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.kind;
        Object obj = this.target;
        Object obj2 = this.extra;
        switch (i10) {
            case 0:
                ChatFragment this$0 = (ChatFragment) obj;
                StyleSelectionUpdater holder = (StyleSelectionUpdater) obj2;
                // chatAdapter must be set before a click. If it is null, an uninitialized-property
                // exception is thrown, so the null assignment after it is never used.
                ListAdapter sceneAdapter = this$0.chatAdapter;
                if (sceneAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    sceneAdapter = null;
                }
                List<StyleItem> value = sceneAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(value, "getCurrentList(...)");
                ArrayList arrayList = new ArrayList();
                Iterator<StyleItem> it = value.iterator();
                // Only items that carry a style are offered in the dialog
                while (it.hasNext()) {
                    StyleItem next = it.next();
                    if (next.style != null) {
                        arrayList.add(next);
                    }
                }
                List<StyleItem> list = (List) arrayList;
                SelectStyleBottomDialog selectStyleBottomDialog = new SelectStyleBottomDialog();
                Bundle bundle = new Bundle();
                // The filtered list is copied into a new ArrayList for the bundle. If no item has
                // a style, the dialog still opens, with an empty list.
                bundle.putParcelableArrayList("key_style_list", new ArrayList(list));
                selectStyleBottomDialog.setArguments(bundle);
                // The handler gets the fragment and the StyleSelectionUpdater from extra, so the
                // chosen style is applied through them.
                selectStyleBottomDialog.onStyleSelected = new ImageStyleSelectHandler(this$0, holder);
                // The dialog is shown on the fragment's child fragment manager with an empty tag.
                selectStyleBottomDialog.show(this$0.getChildFragmentManager(), "");
                return;
            default:
                Activity activity = (Activity) obj;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) obj2;
                AnalyticsUtils.logSingleParamEvent("ac_auth_mic_not_sel", "type", "continue");
                PermissionHelper.openSettings(activity);
                // The dialog is dismissed only after settings have been opened.
                dialog.dismiss();
                return;
        }
    }
}
