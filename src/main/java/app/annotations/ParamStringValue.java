/*
 * Declares a runtime-retained, documented parameter annotation with a required string value and an
 * allowUnsafeNonAsciiValues flag that defaults to false.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
@Documented
public @interface ParamStringValue {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
