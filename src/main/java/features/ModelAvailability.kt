/*
 * Whether the paywalls may name the advanced model (GPT-4o) as the one the app is built on: only
 * when the app knows the model, offers it in the user's region and hands it out when asked for it
 * (no fallback to another model). Otherwise they show the plain advanced-model text.
 */
package features

import chat.ModelType
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog.ModelUtils

class ModelAvailability private constructor() {

    /** The app knows GPT-4o: it has a display name. */
    fun isAvailable(): Boolean = ModelUtils.toDisplayName(ModelType.TYPE_GPT_4O) != null

    /** GPT-4o is offered in the user's region: the model grid lists it. */
    fun isEnabled(): Boolean =
        ModelUtils.getVisibleModelNames().contains(ModelUtils.toDisplayName(ModelType.TYPE_GPT_4O))

    /** Asking for GPT-4o gives GPT-4o rather than a fallback model. */
    fun isSupported(): Boolean =
        ModelUtils.resolveModelType(ModelType.TYPE_GPT_4O, false) == ModelType.TYPE_GPT_4O

    companion object {
        @JvmField
        val instance = ModelAvailability()

        @JvmStatic
        fun getInstance(): ModelAvailability = instance
    }
}
