/*
 * Deferred action that sets the target's enabled flag to the captured value and returns i0_2.a.
 */
package app.flow;

import kotlin.Unit;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
  public final boolean enabled;
  public final ToggleOwner target;

  public ToggleAction(ToggleOwner target, boolean enabled) {
    this.target = target;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke() {
    this.target.setEnabled(this.enabled);
    return Unit.INSTANCE;
  }
}
