/*
 * The one-time local data steps under the names resetStatus (ResetStatusCoroutine) runs them by;
 * each file holds its step as doLogic<Name>.
 */
package com.lansalix.ai.chat.local

suspend fun handleGalleryDeleteWrong() = doLogicHandleGalleryDeleteWrong()

suspend fun migrationFrom2To3() = doLogicMigrationFrom2To3()

suspend fun migrationFrom3To4() = doLogicMigrationFrom3To4()

suspend fun migrationForGenerateStatus() = doLogicMigrationForGenerateStatus()
