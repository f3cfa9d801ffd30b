/*
 * Returns a suspend lambda that, when run, sets imageResult to the response paired with false.
 */
package com.lansalix.ai.chat.ui.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

fun ChatViewModel.FailureResultCoroutine( data: GetAnswerResponse): suspend () -> Unit = {
    imageResult.value = (data to false)
}
