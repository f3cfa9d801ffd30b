/*
 * Supplier that reads DefaultValues.instance and always returns null.
 */
package app.flow;

import c2.u0_2;

public final class NullValueProvider implements tt.a_2 {

  @Override
  public final Object c() {
    u0_2 valueholder = DefaultValues.instance;
    return null;
  }
}
