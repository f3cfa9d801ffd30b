/*
 * Supplier that reads DefaultValues.instance and always returns null.
 */
package app.flow;

import c2.u0_2;

public final class NullValueProvider implements kotlin.jvm.functions.Function0 {

  @Override
  public final Object invoke() {
    u0_2 valueholder = DefaultValues.instance;
    return null;
  }
}
