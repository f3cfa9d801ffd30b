package com.amazon.aps.ads.util.adview


import androidx.recyclerview.widget.RecyclerView




import home.ChatMenuFragment

/**
 * Runnable that picks its action from the opcode b and passes it the two untyped arguments c and
 * d. A wrong argument type only fails inside run(), as a ClassCastException at the cast; a null
 * cast to a non-null type also throws there.
 */
class g_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Runnable {

    companion object {
        /**
         * Must match the branch in run() that writes c under key d.
         */
        private const val OPCODE_UserDataStore_initStore = 10
    }

    // When run, stores the given value under the internal user data key.
    constructor(c: String) : this(OPCODE_UserDataStore_initStore, c, "com.facebook.appevents.UserDataStore.internalUserData")
    override fun run() {
        // Only kind 17 is the app's; the SDK kinds merged in beside it stand in g_2LibraryKinds.kt.
        // Kind 10, which the String constructor makes, is run from there.
        when (b) {
            OPCODE_UserDataStore_initStore -> runLibraryKind()
            17 -> {
                val chatMenuFragment: ChatMenuFragment = c as ChatMenuFragment
                val recyclerView: RecyclerView = d as RecyclerView
                chatMenuFragment.setupRecyclerView(recyclerView)
            }
        }
    }
}
