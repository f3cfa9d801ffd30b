/*
 * IllegalStateException whose message names the runtime class of the content.
 */
package net.talrevel.call

import io.ktor.http.content.OutgoingContent

class InvalidBodyException(content: OutgoingContent) :
    IllegalStateException("Failed to write body: ${content::class}")
