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

public final class PlaybackHandler implements kotlin.jvm.functions.Function1 {
    public final ChatFragment chatFragment;

    public PlaybackHandler(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        String str = (String) pair.getSecond();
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
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        ExoPlayerHolder.initPlayer(requireContext);
                        androidx.media3.common.Player.Listener listener = chatFragment.playerListener;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
                        androidx.media3.exoplayer.e_2 player = ExoPlayerHolder.player;
                        if (player != null) {
                            player.l.a(listener);
                        }
                    }
                }
                androidx.media3.datasource.cache.CacheDataSource.Factory mediaCacheFactory = ExoPlayerHolder.mediaCacheFactory;
                Context requireContext2 = chatFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                Uri uri = Uri.parse(audioUrl);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
                // Stopping and re-initialising before the media item is set means every call
                // starts from a stopped player, whatever was playing before.
                ExoPlayerHolder.stopPlayer();
                ExoPlayerHolder.initPlayer(requireContext2);
                androidx.media3.common.MediaItem mediaItem = androidx.media3.common.MediaItem.fromUri(uri);
                androidx.media3.exoplayer.e_2 player2 = ExoPlayerHolder.player;
                // If initialisation still leaves the player null, the URL is dropped without any
                // error.
                if (player2 != null) {
                    player2.i(mediaItem);
                    player2.a();
                    androidx.media3.common.PlaybackParameters options = new androidx.media3.common.PlaybackParameters(1f);
                    player2.e(options);
                    player2.N();
                }
            }
        } else {
            chatFragment.splitAnswerIntoChunks((chat.ChatItem) pair.getFirst());
        }
        return kotlin.Unit.INSTANCE;
    }
}
