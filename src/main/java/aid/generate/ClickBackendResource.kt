package aid.generate

/** A list of backend resources with a click key and a click handler. */
data class ClickBackendResource<T : Any>(
    val clickKey: String,
    val list: List<T>,
    val onClick: (T) -> Unit
)
