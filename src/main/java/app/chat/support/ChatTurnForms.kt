/*
 * The turn-stream calls in the form the image-edit screens make them (HairStyleActivity's demo
 * run): a handler made from the id of an opened turn's output, then begin and finish on it.
 * They hand on to the members ChatTurnHelper and ChatStreamHandler already have; the demo run of
 * AiFilterGenerateTask (fakeGenerateForDemo) does the same steps with those members directly.
 */
package app.chat.support

/**
 * The output stream of the turn whose output id is turnId (the chatId of the stream the turn
 * was opened with), as outputFromTurn and getOutputAlias build theirs; a null id gives a handler
 * that reports nothing.
 */
internal fun ChatTurnHelper.createHandler(turnId: String?): ChatStreamHandler = ChatStreamHandler(turnId)

/**
 * The turn's output has started: count outputs of the given modalities (a demo image run
 * reports 1 and ["image"], as fakeGenerateForDemo does with reportMedia).
 */
fun ChatStreamHandler.begin(count: Int, modalities: List<String>) = reportMedia(count, modalities)

/**
 * The answer is in: marks the turn as answering, the mark renderState sets on the stream once a
 * result reaches it (the demo run delivers its result without renderState).
 */
fun ChatStreamHandler.finish() = markAnswering()
