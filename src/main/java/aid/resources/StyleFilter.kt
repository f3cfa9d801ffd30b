package aid.resources

/** The name AidResourceLoader gives the style-type predicate. */
internal typealias StyleFilter = AidStyleTypeFilter
