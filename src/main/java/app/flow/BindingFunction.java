/*
 * When b runs, this function registers key and options with the binder and stores the returned
 * request in result. It then returns result wrapped in a MessageType.
 */
package app.flow;

import c2.v1_2;

public final class BindingFunction implements tt.l_2 {
  public final h.g_2 binder;
  public final v1_2 callback;
  public final String key;
  public final i.i_2 options;
  public final ProviderVariant result;

  public BindingFunction(
      ProviderVariant result,
      h.g_2 binder,
      String key,
      i.i_2 options,
      v1_2 callback) {
    this.result = result;
    this.binder = binder;
    this.key = key;
    this.options = options;
    this.callback = callback;
  }

  @Override
  public final Object b(Object scope) {
    // The wrapper forwards whatever the binder reports to the function the callback holds at that
    // moment.
    ActivityCallback activityCallback = new ActivityCallback(callback);
    h.i_2 request = binder.d(key, options, activityCallback);
    result.request = request;
    return new MessageType(result);
  }
}
