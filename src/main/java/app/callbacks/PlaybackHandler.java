/*
 * Handles a pair whose second element may be an audio URL and whose first is a chat item. With a
 * URL, it plays that audio through the player that ExoPlayerHolder keeps in static fields. Without
 * one, it passes the chat item to splitAnswerIntoChunks. Other code shares that player, so each
 * call stops it and initialises it again before loading the new URL.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.chat.support.ExoPlayerHolder;

public final class PlaybackHandler implements tt.l_2 {
    public final ChatFragment chatFragment;

    public PlaybackHandler(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final Object b(Object obj) {
        et.p_2 pair = (et.p_2) obj;
        String str = (String) pair.b;
        ChatFragment chatFragment = this.chatFragment;
        // A null URL means there is nothing to play, so control goes to the chunk-splitting branch
        // instead.
        if (str != null) {
            if (chatFragment.getContext() != null) {
                String audioUrl = str;
                if (chatFragment.getContext() != null) {
                    // The fragment's playerListener is registered only on this path, when no
                    // shared player exists yet.
                    if (ExoPlayerHolder.player == null) {
                        Context requireContext = chatFragment.requireContext();
                        ut.n_2.d(requireContext, "requireContext(...)");
                        ExoPlayerHolder.initPlayer(requireContext);
                        p6.y_2.c_2 listener = chatFragment.playerListener;
                        ut.n_2.e(listener, "listener");
                        androidx.media3.exoplayer.e_2 player = ExoPlayerHolder.player;
                        if (player != null) {
                            player.l.a(listener);
                        }
                    }
                }
                f7.n_2 mediaCacheFactory = ExoPlayerHolder.mediaCacheFactory;
                Context requireContext2 = chatFragment.requireContext();
                ut.n_2.d(requireContext2, "requireContext(...)");
                Uri uri = Uri.parse(audioUrl);
                ut.n_2.e(uri, "uri");
                // Stopping and re-initialising before the media item is set means every call
                // starts from a stopped player, whatever was playing before.
                ExoPlayerHolder.stopPlayer();
                ExoPlayerHolder.initPlayer(requireContext2);
                p6.q_2 mediaItem = p6.q_2.a(uri);
                androidx.media3.exoplayer.e_2 player2 = ExoPlayerHolder.player;
                // If initialisation still leaves the player null, the URL is dropped without any
                // error.
                if (player2 != null) {
                    player2.i(mediaItem);
                    player2.a();
                    p6.x_2 options = new p6.x_2();
                    player2.e(options);
                    player2.N();
                }
            }
        } else {
            chatFragment.splitAnswerIntoChunks((chat.ChatItem) pair.a);
        }
        return et.i0_2.a;
    }
}
