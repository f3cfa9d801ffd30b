package ads

/**
 * The ad SDK's process-wide configuration holder. Settings reads fetch it before they read
 * OxAdConfig, so it exists from the first read on.
 */
class InitializationConfig private constructor() {
    companion object {
        @Volatile
        private var instance: InitializationConfig? = null

        @JvmStatic
        fun getInstance(): InitializationConfig =
            instance ?: synchronized(this) { instance ?: InitializationConfig().also { instance = it } }
    }
}
