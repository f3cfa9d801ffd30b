/*
 * The answer HairStyleActivity builds for a prepared (demo) hairstyle result, in the names it
 * uses: selectIndex is the style id (the answer's styleId) and isGenSuccess the generate status
 * ("1" = generated, as updateGenerateStatus(1) marks a finished answer).
 */
package com.lansalix.ai.chat.ui.ape.hairstyle

internal fun GetAnswerResponse(
    msgId: String?,
    imagePath: String,
    resultImage: String?,
    selectIndex: Int,
    isGenSuccess: String,
) = com.lansalix.ai.chat.network.bean.response.GetAnswerResponse(
    msgId = msgId,
    imagePath = imagePath,
    resultImage = resultImage,
    styleId = selectIndex,
    generateStatus = isGenSuccess,
)
