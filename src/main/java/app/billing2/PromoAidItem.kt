/*
 * The base of the AI-feature promotion cards: PromoItem.isFeatured is true, and isNotFeatured
 * false, for every item derived from it unless the item overrides them.
 */
package app.billing2

abstract class PromoAidItem : PromoItem()
