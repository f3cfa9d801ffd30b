/*
 * Subclassing TypeToken keeps the generic type List<WebOrganic> at runtime, so Gson can
 * deserialize JSON into that typed list.
 */
package com.lansalix.ai.chat.ui.viewmodel

import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.network.bean.response.WebOrganic

internal class WebOrganicListTypeToken : TypeToken<List<WebOrganic>>() {
}
