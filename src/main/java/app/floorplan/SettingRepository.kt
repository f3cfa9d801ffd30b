/*
 * The data source of the space designer settings screen (JaltaRenSettingViewModel holds one):
 * it asks the agent service, through RefineFloorPlanPrompt, to turn a floor-plan image and the
 * user's style text into a generation prompt.
 */
package app.floorplan

class SettingRepository {
    /**
     * Runs one refine request; RefineFloorPlanPrompt checks the file and throws on a failed or
     * blank answer.
     */
    suspend fun refineFloorPlanPrompt(floorPlanPath: String, style: String): String =
        RefineFloorPlanPrompt(floorPlanPath, style).refine()
}
