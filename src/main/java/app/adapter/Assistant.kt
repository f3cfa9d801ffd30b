/*
 * The chat assistants (their prompts, icons and texts) are one class, ChatAssistant; the explore,
 * history and chat code names it Assistant. Both names travel under the same extras
 * ("key_assistant") and in the same maps (socialMediaAssistantMaps feeds ExploreCategoryItem).
 */
package app.adapter

typealias Assistant = com.lansalix.ai.chat.ui.adapter.ChatAssistant
