/*
 * The About screen title's long-press callback: turns on the error toasts (key_is_open_error_toast,
 * which ErrorToastAction reads before it shows an error message). The minifier had merged this body
 * into androidx.core.content.SwitchingListener (its run()), a class of served libraries' lambdas
 * that stays out of the build.
 */
package app.flow;

import com.tencent.mmkv.MMKV;

import app.ui.ClickCallback;

public final class ErrorToastSwitchCallback implements ClickCallback {

  @Override
  public void onClick() {
    // The stored value is always true; nothing here turns the toasts off again.
    MMKV.i().n("key_is_open_error_toast", true);
  }
}
