/*
 * Declares a runtime-retained, documented parameter annotation whose only element is an
 * allowUnsafeNonAsciiValues flag that defaults to false.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParamNonAsciiAllowed {
    boolean allowUnsafeNonAsciiValues() default false;
}
