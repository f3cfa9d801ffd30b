package app.constraints

import ca.a0_2

/**
 *  返回约束的监听
 */
interface WorkConstraintsCallback {
    /**
     * Called when all constraints are met for an input [a0_2].
     *
     * @param workSpecs The list of [a0_2] objects
     */
    fun onAllConstraintsMet(workSpecs: List<a0_2>)

    /**
     * Called when all constraints for an input [a0_2] are not met.
     *
     * @param workSpecs The list of [a0_2] objects
     */
    fun onAllConstraintsNotMet(workSpecs: List<a0_2>)
}
