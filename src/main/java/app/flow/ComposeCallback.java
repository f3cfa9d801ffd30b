/*
 * Two-argument callback that calls ToggleEffect.render again with the captured values and the
 * given composer.
 */
package app.flow;


import kotlin.Unit;

public final class ComposeCallback implements kotlin.jvm.functions.Function2 {
  public final int callback;
  public final boolean enabled;
  public final int id;
  public final kotlin.jvm.functions.Function0 target;

  public ComposeCallback(int id, int callback, kotlin.jvm.functions.Function0 target, boolean enabled) {
    this.enabled = enabled;
    this.target = target;
    this.id = id;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    // id | 1 forces bit zero on before the value goes to u2_2.d, e.g. 4 becomes 5 and 5 stays 5.
    ToggleEffect.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.id | 1), this.callback, (androidx.compose.runtime.Composer) composer, target, enabled);
    return Unit.INSTANCE;
  }
}
