/*
 * Runs one of two deferred actions, each needing a target and an argument of matching types.
 * Selector 0 opens the photo picker for a scene input layout inside an activity. Any other value
 * hands a ChatFile to a Function1 callback. Both return Unit.
 */
package app.chat.floatwindow;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog;
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout;
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout.MathScanPhotoCallback;

import app.chat.support.AnalyticsUtils;
import app.logo.ui.ChatFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhotoSelectTask
implements Function0 {
    public final int type;
    public final Object target;
    public final Object arg;

    public PhotoSelectTask(int n, Object object, Object object2) {
        this.type = n;
        this.target = object;
        this.arg = object2;
    }

    @Override
    public final Object invoke() {
        if (this.type != 0) return PhotoSelectTask.deliverFile((Function1)this.target, (ChatFile)this.arg);
        return PhotoSelectTask.showSelectPhotoDialog((ChatSceneInputLayout)this.target, (AppCompatActivity)this.arg);
    }

    private static Unit deliverFile(Function1 function1, ChatFile chatFile) {
        function1.invoke((Object)chatFile);
        return Unit.INSTANCE;
    }

    /**
     * Logs the add-options event tagged "scan", then builds the bottom dialog with key_use set to
     * use_to_recognize. It wires a MathScanPhotoCallback to the layout and activity. The dialog is
     * stored on the layout's selectPhotoDialog before being shown, so the layout holds the open
     * dialog. The dialog is shown with an empty fragment tag.
     */
    private static Unit showSelectPhotoDialog(ChatSceneInputLayout chatSceneInputLayout, AppCompatActivity appCompatActivity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "scan");
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_add_options");
        SelectPhotoBottomDialog dialog = new SelectPhotoBottomDialog();
        Bundle arguments = new Bundle();
        arguments.putString("key_use", "use_to_recognize");
        dialog.setArguments(arguments);
        dialog.setListener(new MathScanPhotoCallback(chatSceneInputLayout, appCompatActivity));
        chatSceneInputLayout.selectPhotoDialog = dialog;
        dialog.show(appCompatActivity.getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
