/*
 * Two-argument callback that calls ToggleEffect.render again with the captured values and the
 * given composer.
 */
package app.flow;

import c2.u2_2;

import et.i0_2;

public final class ComposeCallback implements tt.p_2 {
  public final int callback;
  public final boolean enabled;
  public final int id;
  public final tt.a_2 target;

  public ComposeCallback(int id, int callback, tt.a_2 target, boolean enabled) {
    this.enabled = enabled;
    this.target = target;
    this.id = id;
    this.callback = callback;
  }

  @Override
  public final Object n(Object composer, Object i) {
    // id | 1 forces bit zero on before the value goes to u2_2.d, e.g. 4 becomes 5 and 5 stays 5.
    ToggleEffect.render(u2_2.d(this.id | 1), this.callback, (c2.j_2) composer, target, enabled);
    return i0_2.a;
  }
}
