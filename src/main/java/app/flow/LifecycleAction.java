/*
 * On b, hands owner and the ToggleOwner to action.a, then returns an OwnerHolder around that same
 * ToggleOwner. The scope argument is ignored.
 */
package app.flow;

import androidx.lifecycle.LifecycleOwner;

import chatui.l0_2;

public final class LifecycleAction implements kotlin.jvm.functions.Function1 {
  public final l0_2 action;
  public final ToggleOwner enabled;
  public final LifecycleOwner owner;

  public LifecycleAction(l0_2 action, LifecycleOwner owner, ToggleOwner enabled) {
    this.action = action;
    this.owner = owner;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object scope) {
    this.action.a(this.owner, this.enabled);
    return new OwnerHolder(this.enabled);
  }
}
