/*
 * Subclassing TypeToken keeps List<WebOrganic> as a runtime type, so Gson can parse lists of it.
 */
package com.lansalix.ai.chat.ui.viewmodel

import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.network.bean.response.WebOrganic

class WebOrganicListTypeToken : TypeToken<List<WebOrganic>>()
