/*
 * Variant 0 clicks the chat input's action button. The other variant reads MainActivity's
 * launching intent and routes it by key_type: image results open HistoryActivity with a message
 * id, aid results open a result screen chosen by function name, and video results open
 * VideoResultActivity. Paths matched against "http" send the user back to MainActivity's recent
 * tab instead. A missing or unknown type does nothing, and startContextActivity starts an activity
 * from any context but skips a null intent.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import app.design.AidFunction;
import app.ui.callbacks2.HandleFcmTask;
import app.ui.binding.ChatFragmentBinding;
import com.lansalix.ai.chat.ui.activity.HistoryActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;
import com.safedk.android.utils.Logger;

public final class IntentRouteAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object target;

    public IntentRouteAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                androidx.viewbinding.ViewBinding viewBinding;
                // performClick runs the button's own click listener, so the effect is the same as
                // a tap by the user.
                viewBinding = ((ChatFragment) this.target).binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                ((ChatFragmentBinding) viewBinding).chatInput.triggerSend();
                return kotlin.Unit.INSTANCE;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                boolean keyboardAdjustEnabled = MainActivity.keyboardAdjustEnabled;
                String stringExtra = mainActivity.getIntent().getStringExtra("key_type");
                if (stringExtra != null) {
                    // The hash code only narrows the candidates; each branch still checks equals,
                    // so another string with a matching hash falls through with no action.
                    int hashCode = stringExtra.hashCode();
                    if (hashCode == 436391724) {
                        if (stringExtra.equals("type_remote_create_image")) {
                            // When key_data is missing, a null key_msg_id extra is put on the
                            // intent.
                            String stringExtra2 = mainActivity.getIntent().getStringExtra("key_data");
                            Intent intent = new Intent(mainActivity, (Class<?>) HistoryActivity.class);
                            intent.putExtra("key_msg_id", stringExtra2);
                            startContextActivity(mainActivity, intent);
                        }
                    } else if (hashCode != 448281164) {
                        if (hashCode == 550166349 && stringExtra.equals("type_remote_create_aid")) {
                            String stringExtra3 = mainActivity.getIntent().getStringExtra("key_func");
                            // A missing key_func defaults to func_space_designer, which matches
                            // neither special case below and so opens ImageFunctionResultActivity.
                            if (stringExtra3 == null) {
                                AidFunction.Companion companion = AidFunction.Companion;
                                stringExtra3 = "func_space_designer";
                            }
                            String stringExtra4 = mainActivity.getIntent().getStringExtra("key_path");
                            if (stringExtra4 == null) {
                                stringExtra4 = "";
                            }
                            // A missing key_db_id gives -1, which is passed unchanged to whichever
                            // screen opens.
                            long longExtra = mainActivity.getIntent().getLongExtra("key_db_id", -1L);
                            // Remote results still on the server open the recent tab instead
                            if (kotlin.text.StringsKt.startsWith(stringExtra4, "http", false)) {
                                // extra_recent_tab is 1 for aid results here and 2 for video
                                // results below.
                                Intent putExtra = new Intent(mainActivity, (Class<?>) MainActivity.class).putExtra("extra_recent_tab", 1);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                                startContextActivity(mainActivity, putExtra);
                                return kotlin.Unit.INSTANCE;
                            }
                            if (stringExtra3.equals("func_avg_filter")) {
                                // The avg_filter launcher takes the activity's selfActivity, while
                                // the image result launcher takes the activity itself.
                                AvgVideoResultActivity.Launcher.start(mainActivity.selfActivity, stringExtra4, longExtra);
                            } else if (stringExtra3.equals("func_logo_maker")) {
                                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mainActivity);
                                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                                // The logo maker path opens no screen directly; it passes the db
                                // id and the activity to a HandleFcmTask, which goes to kotlinx.coroutines.BuildersKt.b
                                // along with the scope from androidx.lifecycle.LifecycleOwnerKt.a.
                                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, app.ui.callbacks2.HandleFcmTaskForms.handleFcmTask(longExtra, mainActivity, null));
                            } else {
                                int stable = ImageFunctionResultActivity.$stable;
                                ImageFunctionResultActivity.ImageResultLauncher.start(mainActivity, stringExtra4, stringExtra3, longExtra);
                            }
                        }
                    } else if (stringExtra.equals("type_remote_create_video")) {
                        String stringExtra5 = mainActivity.getIntent().getStringExtra("key_video_func");
                        String stringExtra6 = mainActivity.getIntent().getStringExtra("key_video_path");
                        if (stringExtra6 == null) {
                            stringExtra6 = "";
                        }
                        long longExtra2 = mainActivity.getIntent().getLongExtra("key_video_db_id", -1L);
                        // The http check runs before the function default is applied, so a remote
                        // video result ignores key_video_func.
                        if (kotlin.text.StringsKt.startsWith(stringExtra6, "http", false)) {
                            Intent putExtra2 = new Intent(mainActivity, (Class<?>) MainActivity.class).putExtra("extra_recent_tab", 2);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(putExtra2, "putExtra(...)");
                            startContextActivity(mainActivity, putExtra2);
                            return kotlin.Unit.INSTANCE;
                        }
                        // A missing function name falls back to func_avg_tv_news, so a local path
                        // with no key_video_func opens VideoResultActivity with that function and
                        // the given db id, or -1 if none was given.
                        if (stringExtra5 == null) {
                            stringExtra5 = "func_avg_tv_news";
                        }
                        VideoResultActivity.Companion.open(mainActivity.selfActivity, stringExtra6, stringExtra5, longExtra2);
                    }
                }
                // Every path of this variant returns the same value, whether or not a screen was
                // started.
                return kotlin.Unit.INSTANCE;
        }
    }

    public static void startContextActivity(Context context, Intent intent) {
        // This line is logged before the null check, so it appears even when no activity starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
