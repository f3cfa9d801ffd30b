/*
 * Video page of the media preview. It builds a surface-backed player view behind the cover photo,
 * loads and prepares the item with a MediaPlayer when the play icon is tapped, and swaps the cover
 * and video views as playback events arrive. attachPlayer creates playerView.mediaPlayer and wires its
 * prepared, completion and error callbacks to config.V. The play tap uses that same field, so
 * attachPlayer has to run before a tap. config.V keeps a CopyOnWriteArrayList of playback
 * listeners. This holder adds its playbackListener there once and removes it again in detachPlayer
 * or releasePlayer.
 */
package media.preview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.R$id;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PreviewVideoHolder extends PreviewBaseHolder {

    public final ImageView playIcon;

    public final View videoView;

    public final ProgressBar progressBar;

    public PreviewVideoHolder(View itemView) {
        super(itemView);
        playIcon = itemView.findViewById(R$id.iv_play_video);
        progressBar = itemView.findViewById(R$id.progress);
        // When config.v is set the play icon starts hidden, and updateDisplaySize also returns
        // early.
        playIcon.setVisibility(config.v ? View.GONE : View.VISIBLE);

        // Creates config.V lazily, so the later config.V null checks pass unless something clears
        // it afterwards.
        if (config.V == null) {
            config.V = new com.luck.picture.lib.engine.MediaPlayerEngine();
        }
        // The player view is a frame holding a transparent surface centred in it.
        Context context = itemView.getContext();
        com.luck.picture.lib.widget.MediaPlayerView playerView = new com.luck.picture.lib.widget.MediaPlayerView(context);
        playerView.surfaceView = new com.luck.picture.lib.widget.MediaPlayerView.VideoSurfaceView(playerView.getContext(), null, 0);
        FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        surfaceParams.gravity = Gravity.CENTER;
        playerView.surfaceView.setLayoutParams(surfaceParams);
        playerView.addView(playerView.surfaceView);
        SurfaceHolder holder = playerView.surfaceView.getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        // The player view itself receives the surface's lifecycle callbacks.
        holder.addCallback(playerView);
        videoView = playerView;
        // Falls back to parent-filling FrameLayout params, which gives updateDisplaySize a params
        // type it knows how to resize.
        if (videoView.getLayoutParams() == null) {
            videoView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ViewGroup viewGroup = (ViewGroup) itemView;
        // addView throws if the child already belongs to this parent, so any existing copy is
        // removed first.
        if (viewGroup.indexOfChild(videoView) != -1) {
            viewGroup.removeView(videoView);
        }
        // Index 0 draws the video first, so the cover photo and the icons drawn after it stay on
        // top.
        viewGroup.addView(videoView, 0);

        // Stays hidden until playbackListener.onPlayerReady() makes it visible.
        videoView.setVisibility(View.GONE);
    }

    @Override
    public final void bindData(com.luck.picture.lib.entity.LocalMedia item, int position) {
        super.bindData(item, position);
        updateDisplaySize(item);
        // Play tap: shows the progress bar, hides the icon, passes media.B to listener.c, then
        // loads the item's path into playerView.mediaPlayer and starts preparing it. The views change again
        // only when playbackListener callbacks arrive.
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                config.getClass();
                if (videoView == null) {
                    throw new NullPointerException("VideoPlayer cannot be empty,Please implement " + com.luck.picture.lib.engine.VideoPlayerEngine.class);
                }
                if (config.V != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    playIcon.setVisibility(View.GONE);
                    listener.c(media.B);
                    com.luck.picture.lib.widget.MediaPlayerView playerView = (com.luck.picture.lib.widget.MediaPlayerView) videoView;
                    String path = media.a();
                    MediaPlayer mediaPlayer = playerView.getMediaPlayer();
                    playerView.getSurfaceView().setZOrderOnTop(PictureMimeType.isHasHttp(path));
                    com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().getClass();
                    mediaPlayer.setLooping(false);
                    try {
                        // Paths for which PictureMimeType.isContent returns true are parsed as a Uri and opened
                        // through the context. Every other path goes to setDataSource as a plain
                        // string.
                        if (PictureMimeType.isContent(path)) {
                            playerView.mediaPlayer.setDataSource(playerView.getContext(), Uri.parse(path));
                        } else {
                            playerView.mediaPlayer.setDataSource(path);
                        }
                        // prepareAsync returns at once. The prepared listener installed in
                        // attachPlayer reacts when preparation finishes.
                        playerView.mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        showCover();
                    }
                }
            }
        });
        // Taps elsewhere on the page reach listener.a(), just like taps on the photo.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                config.getClass();
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    /**
     * Registered with config.V in attachPlayer. onPlayerReady() switches from the cover to the video, while
     * both onPlayerError() and onPlayerEnd() return to the cover.
     */
    public final com.luck.picture.lib.interfaces.OnPlayerListener playbackListener = new com.luck.picture.lib.interfaces.OnPlayerListener() {
        @Override
        public void onPlayerReady() {
            progressBar.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
            photoView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPlayerError() {
            showCover();
        }

        @Override
        public void onPlayerEnd() {
            showCover();
        }
    };

    /**
     * Restores the idle look: play icon and cover photo shown, progress bar and video hidden.
     * listener.c then gets null, where the play tap had passed media.B.
     */
    public final void showCover() {
        playIcon.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        photoView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        if (listener != null) {
            listener.c(null);
        }
    }

    /**
     * Returns false whenever config.V or the player is missing, so togglePlayback then takes its
     * start branch.
     */
    @Override
    public final boolean isPlaying() {
        if (config.V != null) {
            MediaPlayer mediaPlayer = ((com.luck.picture.lib.widget.MediaPlayerView) videoView).getMediaPlayer();
            return mediaPlayer != null && mediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public final void attachPlayer() {
        com.luck.picture.lib.engine.MediaPlayerEngine videoPlayer = config.V;
        if (videoPlayer != null) {
            com.luck.picture.lib.widget.MediaPlayerView playerView = (com.luck.picture.lib.widget.MediaPlayerView) videoView;
            // The MediaPlayer is created only when absent, so repeated calls reuse it, but its
            // three listeners are set again on every call.
            if (playerView.mediaPlayer == null) {
                playerView.mediaPlayer = new MediaPlayer();
            }
            MediaPlayer mediaPlayer = playerView.mediaPlayer;
            videoPlayer.onPlayerAttachedToWindow(playerView);
            CopyOnWriteArrayList<com.luck.picture.lib.interfaces.OnPlayerListener> playbackListeners = config.V.listeners;
            // The contains check keeps playbackListener from being registered twice when
            // attachPlayer runs more than once.
            if (!playbackListeners.contains(playbackListener)) {
                playbackListeners.add(playbackListener);
            }
        }
    }

    /**
     * Releases and drops the MediaPlayer, unregisters playbackListener through config.V.removePlayListener, then
     * returns the page to the cover. Playing again needs a new attachPlayer.
     */
    @Override
    public final void detachPlayer() {
        if (config.V != null) {
            com.luck.picture.lib.widget.MediaPlayerView playerView = (com.luck.picture.lib.widget.MediaPlayerView) videoView;
            MediaPlayer mediaPlayer = playerView.mediaPlayer;
            if (mediaPlayer != null) {
                // The listeners are cleared after release on the same object. The field is then
                // nulled so the next attachPlayer builds a fresh player.
                mediaPlayer.release();
                playerView.mediaPlayer.setOnPreparedListener(null);
                playerView.mediaPlayer.setOnCompletionListener(null);
                playerView.mediaPlayer.setOnErrorListener(null);
                playerView.mediaPlayer = null;
            }
            config.V.removePlayListener(playbackListener);
        }
        showCover();
    }

    /**
     * Same teardown as detachPlayer, except that it unregisters first and leaves the views as they
     * are, without calling showCover.
     */
    @Override
    public final void releasePlayer() {
        com.luck.picture.lib.engine.MediaPlayerEngine videoPlayer = config.V;
        if (videoPlayer != null) {
            videoPlayer.removePlayListener(playbackListener);
            com.luck.picture.lib.widget.MediaPlayerView playerView = (com.luck.picture.lib.widget.MediaPlayerView) videoView;
            MediaPlayer mediaPlayer = playerView.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                playerView.mediaPlayer.setOnPreparedListener(null);
                playerView.mediaPlayer.setOnCompletionListener(null);
                playerView.mediaPlayer.setOnErrorListener(null);
                playerView.mediaPlayer = null;
            }
        }
    }

    /**
     * Switches between pause and start based on isPlaying. The icon is shown when pausing and
     * hidden when starting, and it changes even when no player exists.
     */
    @Override
    public final void togglePlayback() {
        if (isPlaying()) {
            playIcon.setVisibility(View.VISIBLE);
            if (config.V != null) {
                MediaPlayer mediaPlayer = ((com.luck.picture.lib.widget.MediaPlayerView) videoView).getMediaPlayer();
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        } else {
            playIcon.setVisibility(View.GONE);
            if (config.V != null) {
                MediaPlayer mediaPlayer = ((com.luck.picture.lib.widget.MediaPlayerView) videoView).getMediaPlayer();
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        }
    }

    /**
     * After the base sizing, only in portrait (screenWidth below screenHeight) and only with
     * config.v false, sizes the video to screenWidth by displayHeight and centres it. For example,
     * a 1080x2340 screen with displayHeight 608 gives a 1080x608 view. Parent params of any other
     * type are left untouched.
     */
    @Override
    public final void updateDisplaySize(com.luck.picture.lib.entity.LocalMedia media) {
        super.updateDisplaySize(media);
        if (config.v)
            return;
        int new_w = screenWidth;
        int new_h = displayHeight;
        if (screenWidth < screenHeight) {
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) layoutParams;
                flp.width = new_w;
                flp.height = new_h;
                flp.gravity = Gravity.CENTER;
            } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) layoutParams;
                rlp.width = new_w;
                rlp.height = new_h;
                rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
            } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) layoutParams;
                llp.width = new_w;
                llp.height = new_h;
                llp.gravity = Gravity.CENTER;
            } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) layoutParams;
                clp.width = new_w;
                clp.height = new_h;
                clp.bottomToBottom = 0;
                clp.topToTop = 0;
            }
        }
    }

    @Override
    public final void checkConfig() {
        config.getClass();
    }

    @Override
    public final void setupTapListener() {

        photoView.setOnViewTapListener(new com.luck.picture.lib.photoview.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (listener != null) {
                    listener.a();
                }
            }
        });

    }

    @Override
    public final void setupLongClickListener(com.luck.picture.lib.entity.LocalMedia media) {
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.b();
                }
                // As on the image page, the long press is reported as not consumed.
                return false;
            }
        });
    }
}
