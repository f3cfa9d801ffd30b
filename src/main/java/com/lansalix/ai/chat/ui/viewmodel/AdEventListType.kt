/*
 * Gson type token for reading the ad_events array as a list of ProviderVariant.
 */
package com.lansalix.ai.chat.ui.viewmodel

import com.google.gson.reflect.TypeToken
import model.ProviderVariant

class AdEventListType : TypeToken<List<ProviderVariant>>()
