/*
 * A style the design brief offers (AidDesignBriefState.filterResources narrows the bundle's
 * styleList to it): the catalog's StyleEntity, which the resource bundle's styleList holds.
 */
package aid.resultchat.model

typealias DesignChoice = content.catalog.StyleEntity
