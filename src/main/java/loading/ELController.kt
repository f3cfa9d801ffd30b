/*
 * The loading gate AidResultViewModel keeps as loadingGate. The view model creates one per
 * instance and calls nothing on it; its loads are ordered by cancelling the previous job instead.
 */
package loading

class ELController
