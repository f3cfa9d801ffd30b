/*
 * What the result chat does with its launch extras once the session exists (IntentDataLoader):
 * send a pending message at once, or place a prefill text and attachments in the input.
 */
package aid.resultchat

import content.catalog.MediaResource

/** A non-blank pending message, sent as soon as the session exists. */
data class SendPreset(val message: String)

/** Text and images placed in the input without sending. */
data class Prefill(
    val message: String,
    val attachments: List<MediaResource>,
)
