/*
 * Forwards a PixelCopy completion result, together with the shared flag and target, to m9_2.a.
 */
package app.chat.ui3

import android.view.PixelCopy
import com.inmobi.media.m9_2
import kotlin.jvm.internal.Ref

class PixelCopyListener(val flag: Ref.BooleanRef, val target: m9_2) :
    PixelCopy.OnPixelCopyFinishedListener {
        override fun onPixelCopyFinished(copyResult: Int) {
            m9_2.a(flag, target, copyResult)
        }
    }
