/*
 * Rebuilds each history entity from its result chat's messages and saves it, skipping results
 * whose history message is not found.
 */
package aid.resultchat

suspend fun ChatRepository.backfillDesignGalleryImages() {
    messageDao.findPersonalizedDesignSessionsWithoutImage().forEach { entity ->
        val historyEntity = resultDao.getMessageById(entity.historyMessageId) ?: return@forEach
        // Fills the history entity in place from the result chat's messages.
        buildRequests(historyEntity, entity.messages)
        resultDao.updateMessages(listOf(historyEntity))
    }
}
