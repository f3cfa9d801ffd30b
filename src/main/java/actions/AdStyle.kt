/*
 * The native ad placements of the lists, each with the placement name that its ads are logged and
 * released under. The assistants list and the recents list share one placement.
 */
package actions

enum class AdStyle(@JvmField val placementName: String) {
    Explore_NB("AI Chat_MDM_NB_Explore"),
    Assitant_NB("AI Chat_MDM_NB_Assistants"),
    Recents_NB("AI Chat_MDM_NB_Assistants")
}
