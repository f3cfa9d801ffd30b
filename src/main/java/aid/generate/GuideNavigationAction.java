/*
 * Runs one of two navigation actions, selected by mode. Mode 0 reopens photo selection in
 * AidDesignerSettingActivity for its current function key. Any other mode acts on
 * DesignerGuideActivity according to its designFunction. Furniture replacement shows a photo
 * dialog and stays on the guide. Style match starts StyleTransferActivity with a
 * JaltaRenConfig. Every other key starts AidDesignerSettingActivity with an AidRequestConfig.
 * In both launching cases the guide is finished right after the launch, so it does not stay behind
 * the new screen.
 */
package aid.generate;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;
import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;
import com.safedk.android.utils.Logger;

import app.design.AidFunction;
import app.jaltaren.AidRequestConfig;
import app.jaltaren.JaltaRenConfig;

public final class GuideNavigationAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BaseComposeActivity activity;

    public GuideNavigationAction(BaseComposeActivity baseComposeActivity, int mode) {
        this.mode = mode;
        this.activity = baseComposeActivity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        BaseComposeActivity baseComposeActivity = this.activity;
        switch (mode) {
            case 0:
                AidDesignerSettingActivity aidDesignerSettingActivity = (AidDesignerSettingActivity) baseComposeActivity;
                aidDesignerSettingActivity.openSelectPhoto(aidDesignerSettingActivity.getFunctionKey(), true);
                return kotlin.Unit.INSTANCE;
            default:
                DesignerGuideActivity designerGuideActivity = (DesignerGuideActivity) baseComposeActivity;
                // selfActivity is the Context used to build both Intents below.
                String designFunction = designerGuideActivity.designFunction;
                BaseComposeActivity selfActivity = designerGuideActivity.selfActivity;
                AidFunction.Companion companion = AidFunction.Companion;
                // Only the exact keys func_furniture_replace and func_style_match get their own
                // branch, and any other value reaches the final branch.
                if (kotlin.jvm.internal.Intrinsics.areEqual(designFunction, "func_furniture_replace")) {
                    // This branch does not call finish, so the user stays on the guide while the
                    // dialog is shown.
                    designerGuideActivity.showPhotoDialog();
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(designFunction, "func_style_match")) {
                    JaltaRenConfig jaltaRenConfig = new JaltaRenConfig(designerGuideActivity.designFunction, "", null, null, null, null, null, null, null, designerGuideActivity.designFunction);
                    Intent styleIntent = new Intent(selfActivity, StyleTransferActivity.class).putExtra("key_config", jaltaRenConfig);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(styleIntent, "putExtra(...)");
                    startActivityWithLog(designerGuideActivity, styleIntent);
                    designerGuideActivity.finish();
                } else {
                    Intent putExtra = new Intent(selfActivity, AidDesignerSettingActivity.class);
                    AidFunction.Companion functionCompanion = AidFunction.Companion;
                    String functionKey = designerGuideActivity.designFunction;
                    functionCompanion.getClass();
                    AidFunction aidFunction = AidFunction.Companion.fromCode(functionKey);
                    // Unknown function keys fall back to the space designer
                    AidFunction resolvedFunction = aidFunction == null ? AidFunction.SPACE_DESIGNER : aidFunction;
                    putExtra.putExtra("key_config", new AidRequestConfig(resolvedFunction, "", null, null, null, null, null, null, null, null, null, kotlin.collections.CollectionsKt.emptyList(), null, false));
                    startActivityWithLog(designerGuideActivity, putExtra);
                    designerGuideActivity.finish();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Logs a fixed message before every launch attempt. For a null Intent it returns without
     * calling startActivity.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
