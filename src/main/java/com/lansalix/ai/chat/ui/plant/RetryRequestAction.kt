/*
 * Retry action that re-runs the plant match request on the activity.
 */
package com.lansalix.ai.chat.ui.plant

class RetryRequestAction(private val plantActivity: PlantMatchActivity):()->Unit {

    override fun invoke() {
        plantActivity.requestPlantMatch()
    }
}
