package app.constraints

import androidx.work.impl.model.WorkSpec

/**
 *  返回约束的监听
 */
interface WorkConstraintsCallback {
    /**
     * Called when all constraints are met for an input [WorkSpec].
     *
     * @param workSpecs The list of [WorkSpec] objects
     */
    fun onAllConstraintsMet(workSpecs: List<WorkSpec>)

    /**
     * Called when all constraints for an input [WorkSpec] are not met.
     *
     * @param workSpecs The list of [WorkSpec] objects
     */
    fun onAllConstraintsNotMet(workSpecs: List<WorkSpec>)
}
