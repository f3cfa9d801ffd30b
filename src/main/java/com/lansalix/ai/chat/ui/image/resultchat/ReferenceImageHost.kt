/*
 * What the AID reference saver (CaptureSessionCallback) is given: a holder of the context it caches
 * the downloaded reference images with.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import android.content.Context

class ReferenceImageHost {
    class Saver {
        class ContextHolder(val context: Context)
    }
}
