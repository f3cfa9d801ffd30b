/*
 * The result a successful generation holds (its answer response), under the name the result
 * screen reads it by.
 */
package generate

typealias GenerateSuccess = app.chat.generate.GenerateResult
