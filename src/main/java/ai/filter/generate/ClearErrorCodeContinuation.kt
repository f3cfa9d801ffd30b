package ai.filter.generate

import app.chat.state.FavoriteState

/**
 * Re-renders the task with its current item but a null errorCode, passing requestState through
 * unchanged as the top loading state; being suspend, it must run inside a coroutine.
 */
suspend fun clearErrorCode(task: AIFilterGenerateTask) {
    task.renderState(
        objectWritingState = FavoriteState.Item(
            item = task.currentState.item,
            errorCode = null
        ), topLoadingState = task.requestState
    )
}
