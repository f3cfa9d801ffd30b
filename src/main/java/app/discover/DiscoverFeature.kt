/*
 * Describes one catalog entry: a feature type plus its artwork, description and title resource
 * ids.
 */
package app.discover

import app.adapter.ChatPopularType

data class DiscoverFeature(val type: ChatPopularType, val artwork: Int, val description: Int, val title: Int)
