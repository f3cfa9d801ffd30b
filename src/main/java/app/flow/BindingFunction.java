/*
 * When b runs, this function registers key and options with the binder and stores the returned
 * request in result. It then returns result wrapped in a MessageType.
 */
package app.flow;


public final class BindingFunction implements kotlin.jvm.functions.Function1 {
  public final androidx.activity.result.ActivityResultRegistry binder;
  public final androidx.compose.runtime.MutableState callback;
  public final String key;
  public final androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult options;
  public final ProviderVariant result;

  public BindingFunction(
      ProviderVariant result,
      androidx.activity.result.ActivityResultRegistry binder,
      String key,
      androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult options,
      androidx.compose.runtime.MutableState callback) {
    this.result = result;
    this.binder = binder;
    this.key = key;
    this.options = options;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object scope) {
    // The wrapper forwards whatever the binder reports to the function the callback holds at that
    // moment.
    ActivityCallback activityCallback = new ActivityCallback(callback);
    androidx.activity.result.ActivityResultLauncher request = binder.register(key, options, activityCallback);
    result.request = request;
    return new MessageType(result);
  }
}
