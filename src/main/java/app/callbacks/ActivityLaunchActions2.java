/*
 * Function0 with four actions picked by classId. Case 0 either shows an image generation dialog
 * from DiscoverFragment or opens a chat with a default prompt. Case 1 opens the user agreement
 * page from StartActivity, case 2 runs an AagInputLayout camera listener, and any other value
 * finishes a PlantAnalyseActivity. startActivitySafely is the launch helper used by case 0.
 */
package app.callbacks;

public final /* synthetic */ class ActivityLaunchActions2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final /* synthetic */ int classId;
    public final /* synthetic */ java.lang.Object target;
    public /* synthetic */ ActivityLaunchActions2(java.lang.Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @java.lang.Override
    public final kotlin.Unit invoke() {
        switch (this.classId) {
            case 0: {
                com.lansalix.ai.chat.ui.fragment.DiscoverFragment fragment = (com.lansalix.ai.chat.ui.fragment.DiscoverFragment) this.target;
                // With an image request present, a dialog is shown whose listener is tied to both
                // the dialog and the fragment; otherwise a new chat is started.
                if (com.lansalix.ai.chat.constants.Constants.INSTANCE.getImageRequest() != null) {
                    com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog imageGenerationDialog = new com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog();
                    imageGenerationDialog.generationListener = new app.callbacks.DiscoverImageDialogListener(imageGenerationDialog, fragment);
                    imageGenerationDialog.show(fragment.getChildFragmentManager(), (java.lang.String) null);
                } else {
                    // The chat model key is written to the default MMKV store before the Intent is
                    // built and launched.
                    com.tencent.mmkv.MMKV.defaultMMKV().encode("key_chat_model", "aag");
                    android.content.Intent i = new android.content.Intent(fragment.getContext(), com.lansalix.ai.chat.ui.activity.ChatActivity.class);
                    // The default prompt is attached only once, because the flag is then stored as
                    // true and later launches carry no prompt. A null context still sets the flag
                    // but sends an empty string.
                    if (!com.tencent.mmkv.MMKV.defaultMMKV().decodeBool("key_is_show_aag_default_prompt", false)) {
                        android.content.Context context = fragment.getContext();
                        java.lang.String string = context != null ? context.getString(com.lansalix.ai.chat.assistant.robot.R.string.aag_prompt_default) : null;
                        if (string == null) {
                            string = "";
                        }
                        i.putExtra("key_aag_prompt", string);
                        com.tencent.mmkv.MMKV.defaultMMKV().encode("key_is_show_aag_default_prompt", true);
                    }
                    // key_new_chat_to_tab is always false for this launch.
                    startActivitySafely(fragment, i.putExtra("key_new_chat_to_tab", false));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                com.lansalix.ai.chat.ui.start.StartActivity activity = (com.lansalix.ai.chat.ui.start.StartActivity) this.target;
                // Opens a fixed agreement page through BrowserUtils.
                app.chat.support.ExtensionsKt.openUrl(activity, "https://terms.example/useragreement.html");
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = ((com.lansalix.ai.chat.ui.view.AagInputLayout) this.target).getOnPhotoCameraRequested();
                // Nothing happens when no camera listener is set.
                if (function0 != null) {
                    function0.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                android.app.Activity activity = (com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity) this.target;
                activity.finish();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Logs the call for SafeDK and ignores a null intent.
    public static void startActivitySafely(androidx.fragment.app.Fragment fragment, android.content.Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Fragment.startActivity throws IllegalStateException when the fragment is not attached to
        // an activity.
        fragment.startActivity(intent);
    }
}
