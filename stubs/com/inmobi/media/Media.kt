/*
 * Stand-ins for internal classes of the InMobi SDK (com.inmobi.monetization, not served here) under
 * their minified names. The app's merged runnables and click listeners keep cases that call them;
 * nothing here creates these objects, so those cases never run and the members do nothing.
 */
package com.inmobi.media

import android.content.Context
import android.view.View
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import java.lang.ref.WeakReference

class D5 {
    companion object {
        @JvmStatic
        fun a(params: Map<*, *>?, key: String?) {
        }
    }
}

class Kb {
    companion object {
        @JvmStatic
        fun a(owner: Kb?, params: Map<*, *>?) {
        }

        @JvmStatic
        fun a(owner: Kb?, status: InMobiAdRequestStatus?) {
        }
    }
}

class Q7 {
    companion object {
        @JvmStatic
        fun B(owner: Q7?, info: AdMetaInfo?) {
        }
    }
}

class k3_2 {
    companion object {
        @JvmStatic
        fun a(value: Int?, context: Context?) {
        }
    }
}

class u0_2 {
    companion object {
        @JvmStatic
        fun b(owner: w0_2?, reference: WeakReference<w0_2>?) {
        }
    }
}

class w0_2 {
    companion object {
        @JvmStatic
        fun a(context: Context?, owner: w0_2?) {
        }
    }
}

class W6

class x7_2 {
    companion object {
        @JvmStatic
        fun a(owner: x7_2?, w6: W6?, view: View?) {
        }
    }
}
