/*
 * Pairs an answer response with whether a limit was reached, which defaults to false.
 */
package app.chat.generate

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

data class GenerateResult(val answerResponse: GetAnswerResponse, val reachLimit: Boolean = false)
