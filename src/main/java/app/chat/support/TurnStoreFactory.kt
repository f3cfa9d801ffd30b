/*
 * The turn output store that ChatStreamHandler reads through its store function and EventTracker
 * builds interaction snapshots from: the process-wide TurnTracker2 held by ChatTurnHelper's
 * featureLazy (the Kotlin twin of TurnTrackerFactory).
 */
package app.chat.support

internal class TurnStoreFactory : () -> TurnTracker2 {

    override fun invoke(): TurnTracker2 = ChatTurnHelper.featureLazy.value
}
