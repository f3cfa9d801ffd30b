/*
 * The getter form FilterDetailAdapter reads a filter style's live preview address by.
 */
@file:JvmName("FilterDetailForms")
package app.filter

/** The Lottie preview address of the style (its livePreViewUrl). */
internal fun FilterSubBean.getLivePreViewUrl(): String = livePreViewUrl
