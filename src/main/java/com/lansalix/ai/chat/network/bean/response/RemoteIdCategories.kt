/*
 * RemoteIdCategoryMap (the remote id -> category id table) through the getter form the prompt
 * repository calls.
 */
package com.lansalix.ai.chat.network.bean.response

fun getRemoteIdCategoryMap(): Map<Long, Long> = RemoteIdCategoryMap
