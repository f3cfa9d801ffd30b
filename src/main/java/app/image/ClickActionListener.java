/*
 * Click listener shared by two screens, with kind choosing the action. Kind 0 handles the save
 * button on the image result screen, and any other kind closes the keyboard setup screen. kind
 * must match the BaseActivity subtype passed in, or the cast throws.
 */
package app.image;

import android.os.Bundle;
import android.view.View;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public ClickActionListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ImageFunctionResultActivity imageFunctionResultActivity = (ImageFunctionResultActivity) this.activity;
                // Clicks do nothing unless isLoading is true.
                if (imageFunctionResultActivity.isLoading) {
                    // The enhance-specific event is logged in addition to the general save event
                    // below, not instead of it.
                    if (Intrinsics.areEqual(imageFunctionResultActivity.func, "func_image_enhance")) {
                        AnalyticsUtils.logEventWithCommonParams(null, "ac_enhance_create_save");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("title", imageFunctionResultActivity.title);
                    String category = imageFunctionResultActivity.category;
                    // A missing category or result title is sent as "0", so the analytics bundle
                    // always carries both keys.
                    if (category == null) {
                        category = "0";
                    }
                    bundle.putString("category", category);
                    String resultTitle = imageFunctionResultActivity.resultTitle;
                    if (resultTitle == null) {
                        resultTitle = "0";
                    }
                    bundle.putString("res_title", resultTitle);
                    AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_ans_save_click");
                    // ResultFunction kind 0 is passed as the callback for the write-storage
                    // permission request.
                    ExtensionsKt.requestWriteStoragePermission(imageFunctionResultActivity, new ResultFunction(imageFunctionResultActivity, 0));
                    return;
                }
                return;
            }
            default: {
                KeyboardSetupActivity keyboardSetupActivity = (KeyboardSetupActivity) this.activity;
                keyboardSetupActivity.finish();
                return;
            }
        }
    }
}
