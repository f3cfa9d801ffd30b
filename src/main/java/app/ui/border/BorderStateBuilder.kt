/*
 * Collects per-mode border settings for borderWith. putActive and putInactive each store a click
 * callback and a style block keyed by ChatMode, and a later call for the same mode replaces the
 * earlier one.
 */
package app.ui.border

/**
 * 边框状态构建器（支持 Active / Inactive 两态）
 */
class BorderStateBuilder {
    @JvmField
    val stateMap = LinkedHashMap<ChatMode, StateSlot>()

    /**
     * 配置激活状态边框
     */
    fun putActive(
        content: (() -> Unit)? = null,
        builder: BorderStyle.() -> Unit = {}
    ) {
        stateMap[ChatMode.Active] = StateSlot(content, builder)
    }

    /**
     * 配置静默状态边框
     */
    fun putInactive(
        content: (() -> Unit)? = null,
        builder: BorderStyle.() -> Unit = {}
    ) {
        stateMap[ChatMode.Inactive] = StateSlot(content, builder)
    }

    /**
     * putActive and putInactive under the names some callers use.
     */
    fun active(
        content: (() -> Unit)? = null,
        builder: BorderStyle.() -> Unit = {}
    ) = putActive(content, builder)

    fun inactive(
        content: (() -> Unit)? = null,
        builder: BorderStyle.() -> Unit = {}
    ) = putInactive(content, builder)

    /**
     * 状态槽：存储回调与边框样式配置
     */
    class StateSlot(
        @JvmField
        val content: (() -> Unit)?,
        @JvmField
        val block: BorderStyle.() -> Unit
    )
}
