/*
 * Opens the voice style picker from settings. It reads the saved style name from the default MMKV
 * store, falls back to "alloy" when nothing is stored, and maps the name to a VoiceStyleItem. It
 * then shows a bottom dialog with that item preselected and a ChatActionHandler as the selection
 * callback.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.callbacks.ChatActionHandler;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceStyleClick implements View.OnClickListener {
   public final SettingsActivity activity;

   public VoiceStyleClick(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
      VoiceStyleBottomDialog.VoiceStyleItem defaultStyle = VoiceStyleBottomDialog.VoiceStyleItem.DEFAULT;
      String savedStyle = MMKV.defaultMMKV().decodeString("key_voice_style");
      String styleName = savedStyle;
      if (savedStyle == null) {
         styleName = "alloy";
      }

      VoiceStyleBottomDialog.VoiceStyleItem style = VoiceStyleBottomDialog.VoiceStyleItem.VoiceStyleLookup.fromStyleName(styleName);
      ChatActionHandler handler = new ChatActionHandler(2);
      Intrinsics.checkNotNullParameter(style, "voiceStyle");
      // Showing a dialog after the FragmentManager has saved its state or been destroyed would
      // throw. In those cases the click simply does nothing.
      if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
         VoiceStyleBottomDialog dialog = new VoiceStyleBottomDialog();
         dialog.selectedStyle = style;
         dialog.onStyleSelected = handler;
         dialog.job = null;
         dialog.show(fragmentManager, "VoiceStyleBottomDialog");
      }

   }
}
