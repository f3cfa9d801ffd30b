/*
 * Returns a markdown image suffix for imageUrl unless blank or already in content.
 */
package com.lansalix.ai.chat.network.bean.response

import app.chat.support.MarkdownBlocks

internal fun agentV4ImageSuffix(content: String, imageUrl: String): String =
    if (!imageUrl.isBlank() && !MarkdownBlocks.containsImageUrl(content, imageUrl))
        "\n\n![image](${imageUrl})" else ""
