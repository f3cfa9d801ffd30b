package app.chat.support

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import java.io.File

/**
 * Holds the one ExoPlayer that reads answers aloud (chat and voice chat share it), and builds
 * separate players for screens that show videos. Media fetched by URL is kept in one disk cache,
 * since a folder may hold only one SimpleCache.
 */
object ExoPlayerHolder {
    @JvmField
    var player: ExoPlayer? = null

    /** Set by the first initPlayer or createCachedPlayer call. */
    @JvmField
    var mediaCacheFactory: CacheDataSource.Factory? = null

    private var cache: SimpleCache? = null

    @Synchronized
    private fun cacheFactory(context: Context): CacheDataSource.Factory {
        mediaCacheFactory?.let { return it }
        val appContext = context.applicationContext
        val simpleCache = cache ?: SimpleCache(
            File(appContext.cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
            StandaloneDatabaseProvider(appContext)
        ).also { cache = it }
        return CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(appContext))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            .also { mediaCacheFactory = it }
    }

    /** Creates the shared player unless one exists already. */
    @JvmStatic
    fun initPlayer(context: Context) {
        if (player == null) {
            player = createCachedPlayer(context)
        }
    }

    /** Stops the shared player and drops its media; the player itself stays for the next answer. */
    @JvmStatic
    fun stopPlayer() {
        player?.let {
            it.stop()
            it.clearMediaItems()
        }
    }

    /** A new player of the caller's own, which the caller releases. */
    @JvmStatic
    fun createPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context).build()

    /** A new player of the caller's own that reads media through the disk cache. */
    @JvmStatic
    fun createCachedPlayer(context: Context): ExoPlayer =
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheFactory(context)))
            .build()
}
