/*
 * Declares a runtime-retained, documented method annotation holding a required string array and an
 * allowUnsafeNonAsciiValues flag that defaults to false.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Documented
public @interface MethodStringValues {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
