/*
 * Marks an agent API call whose body goes out as a JSON object rather than as form fields.
 */
package app.annotations

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonRequest
