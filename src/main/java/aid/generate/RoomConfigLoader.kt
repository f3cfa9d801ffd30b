/*
 * Seeds the view model's rooms from two cached configs, space first and then outside. It then asks
 * the server for decoration configs and replaces the rooms only when the response is complete and
 * its hash differs. A failure anywhere in the seeding or the request skips onSuccess without
 * surfacing. A failure while refreshing is swallowed as well.
 */
package aid.generate

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.network.AgentServices
import app.network.CachedConfig
import app.jaltaren.AidDtoMapper
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto
import content.catalog.RoomEntity

/** Loads the room configuration into a [StyleTransferViewModel]. */
internal class RoomConfigLoader(
    private val viewModel: StyleTransferViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form MainIdleHandler (Java) launches it in: the continuation slot of the suspend lambda, passed as null. */
    constructor(viewModel: StyleTransferViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    /** Launched as a coroutine block, it runs [load]. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    /** Loads rooms from the cached configs, then replaces them with the server's when its hash differs. */
    suspend fun load() {
        // Only the space config's hash is recorded, so the outside config plays no part in the
        // change check.
        var hash = ""
        runCatching {
            val config = CachedConfig.CacheStorage.loadCached(AidSettingResponseDto::class.java, "config/space_config.json", "key_settings_config_json") as AidSettingResponseDto?
            val garden = CachedConfig.CacheStorage.loadCached(AidSettingResponseDto::class.java, "config/outside_config.json", "key_garden_settings_config") as AidSettingResponseDto?
            config?.hashCode?.let { hash = it }
            // Garden rooms follow space rooms; the seed is empty when neither cache loads.
            val seed = ArrayList<RoomEntity>().apply {
                config?.rooms?.let { rooms -> addAll(rooms.map { room -> AidDtoMapper.toRoomConfig(room) }) }
                garden?.rooms?.let { rooms -> addAll(rooms.map { room -> AidDtoMapper.toRoomConfig(room) }) }
            }
            viewModel.setRooms(seed)
            AgentServices.agentStore.getDecorationConfigs(hashMapOf<String, Any>("type" to 0))
        }.onSuccess { response ->
            runCatching {
                val data = response.data
                // Rooms, styles and hues must all be non-empty, otherwise the seeded rooms stay.
                if (data != null && data.rooms.isNotEmpty() && data.styles.isNotEmpty() && data.hues.isNotEmpty()) {
                    if (hash != data.hashCode) {
                        // The refreshed list holds only server rooms, so garden rooms from the
                        // seed are dropped.
                        val refreshed = ArrayList(data.rooms.map { room -> AidDtoMapper.toRoomConfig(room) })
                        viewModel.setRooms(refreshed)
                    }
                }
            }
        }
    }
}
