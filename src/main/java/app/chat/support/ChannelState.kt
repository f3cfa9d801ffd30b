/*
 * The install channel reported to Thinking Analytics (super property and user property
 * "channel"). It starts from the id kept in the channel store ("organic" when none is kept);
 * DeepLinkRouter switches it to "ddl" under this object's lock and hands it to [state], which
 * writes it back to the store.
 */
package app.chat.support

/**
 * [loader] reads the stored channel id (j6.ChannelIdLoader(1)); [writer] stores an id
 * (ChatInputChannelUpdater(1), which writes "channel" into LazyServices.firstLazy's MMKV).
 */
class ChannelState(loader: () -> Any?, writer: (String) -> Any?) {
    var channel: String = (loader() as? String)?.takeIf { it.isNotBlank() } ?: "organic"

    val state = Store(writer)

    /** Persists the channel id through the writer. */
    class Store(private val writer: (String) -> Any?) {
        fun setChannel(id: String) {
            writer(id)
        }
    }
}
