package aid.resources

/** The name AidResourceLoader gives the style-type predicate. */
typealias StyleFilter = AidStyleTypeFilter
