/*
 * Adapter around one untyped source that is used two ways. For a, source must be a v1_2 holding a
 * kotlin.jvm.functions.Function1, and the result is applied to that function. For onClick, source must be an
 * AboutActivity, and the current mediation adapter is shown on it. Otherwise the cast throws.
 */
package app.flow;


import com.lansalix.ai.chat.ui.activity.AboutActivity;

import app.ui.ClickCallback;

import ads.SdkInitializer;

public final class ActivityCallback implements androidx.activity.result.ActivityResultCallback, ClickCallback {
  public final Object source;

  public ActivityCallback(Object source) {
    this.source = source;
  }

  @Override
  public void onActivityResult(Object result) {
    ((kotlin.jvm.functions.Function1) ((androidx.compose.runtime.MutableState) this.source).getValue()).invoke(result);
  }

  @Override
  public void onClick() {
    AboutActivity activity = (AboutActivity) this.source;
    SdkInitializer.getMediationAdapter(SdkInitializer.getCurrentMediation()).showDebugger(activity);
  }
}
