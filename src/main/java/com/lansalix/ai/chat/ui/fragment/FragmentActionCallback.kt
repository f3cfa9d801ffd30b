/*
 * Forwards media playback events for one chat entry to its ChatFragment: preparation flags the
 * fragment as interrupted and starts the adapter's playback state, completion ends it, and an
 * error streams the entry's ChatItem instead.
 */
package com.lansalix.ai.chat.ui.fragment

import app.chat.support.MediaPlayerHolder
import app.chat.ui.ChatItem

class FragmentActionCallback(
    private val fragment: ChatFragment,
    private val entry: Pair<ChatItem, String>,
) : MediaPlayerHolder.PlaybackListener() {

    override fun onPrepared() {
        fragment.isInterrupted = true
        fragment.chatAdapter.notifyPlaybackStarted()
    }

    override fun onError() {
        fragment.streamAnswer(entry.first)
    }

    override fun onCompletion() {
        fragment.chatAdapter.notifyPlaybackFinished()
    }
}
