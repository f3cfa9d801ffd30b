/*
 * Deferred action that sets the target's enabled flag to the captured value and returns i0_2.a.
 */
package app.flow;

import et.i0_2;

public final class ToggleAction implements tt.a_2 {
  public final boolean enabled;
  public final ToggleOwner target;

  public ToggleAction(ToggleOwner target, boolean enabled) {
    this.target = target;
    this.enabled = enabled;
  }

  @Override
  public final Object c() {
    this.target.setEnabled(this.enabled);
    return i0_2.a;
  }
}
