/*
 * Loads rooms from the space and garden remote configs into the view model and publishes them. It
 * then asks the server for design settings and replaces the rooms only when that data is complete
 * and its hashCode differs.
 */
package aid.designer.compose

import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.jaltaren.toRoomConfig as toRoomInfo
import app.network.AgentServices
import app.network.CachedConfig as RemoteConfig

class RoomConfigLoadContinuation(
    private val vm: DesignStyleMatchViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form MainIdleHandler (Java) builds it with: the continuation slot of the suspend lambda, passed as null. */
    constructor(vm: DesignStyleMatchViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) {
        val spaceConfig = RemoteConfig.load(
            AidSettingResponseDto::class.java,
            "config/space_config.json",
            "key_settings_config_json"
        )
        val gardenConfig = RemoteConfig.load(
            AidSettingResponseDto::class.java,
            "config/outside_config.json",
            "key_garden_settings_config"
        )
        // Ends as the garden config's hashCode when that config loaded, otherwise the space
        // config's, otherwise empty.
        var hash0: String? = ""
        vm.rooms.clear()

        spaceConfig?.let { current ->
            hash0 = current.hashCode

            vm.rooms.addAll(current.rooms.map { res -> res.toRoomInfo() })
        }

        gardenConfig?.let { current ->
            hash0 = current.hashCode

            vm.rooms.addAll(current.rooms.map { res -> res.toRoomInfo() })
        }

        // Publishes the locally loaded rooms before the network call, so the UI has data even if
        // the request fails or is slow.
        vm.refreshRooms()

        val ha = hashMapOf<String, Any>(
            "type" to 0,
        )

        // network failures leave the locally loaded rooms in place
        runCatching {
            AgentServices.getAgentStore().getDecorationConfigs(ha).data?.apply {
                // Server data is used only when rooms, styles and hues are all non-empty; only the
                // rooms are applied here.
                if (rooms.isNotEmpty() && styles.isNotEmpty() && hues.isNotEmpty()) {
                    if (hash0 != hashCode) {
                        vm.rooms.apply {
                            clear()
                            addAll(rooms.map { res -> res.toRoomInfo() })
                        }
                        vm.refreshRooms()
                    }
                }
            }
        }
    }
}
