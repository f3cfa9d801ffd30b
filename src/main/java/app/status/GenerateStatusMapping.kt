/*
 * Turns the status code an answer stores ("1", "2", ...) into its GenerateStatus.
 */
package app.status

import aid.resources.GenerateStatus

fun toGenerateStatus(status: String?): GenerateStatus = GenerateStatus.fromCode(status)
