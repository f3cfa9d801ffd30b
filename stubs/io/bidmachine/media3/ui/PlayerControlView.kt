/*
 * Stand-in for BidMachine's player control view (io.bidmachine:ads, not served here). The app's
 * merged click listeners keep cases for its click handlers under their minified names; nothing ever
 * creates one, so those cases never run and these do nothing.
 */
package io.bidmachine.media3.ui

import android.view.View

class PlayerControlView {
    class b_2 {
        companion object {
            @JvmStatic
            fun e(owner: b_2?, view: View?) {
            }
        }
    }

    class e_2 {
        companion object {
            @JvmStatic
            fun a(owner: e_2?, view: View?) {
            }
        }
    }

    class h {
        companion object {
            @JvmStatic
            fun e(owner: h?, view: View?) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun a(owner: PlayerControlView?, view: View?) {
        }
    }
}
