/*
 * Base bottom sheet that lists photo sources and hands the picked file to a PhotoSelectListener.
 * Camera and Gallery come first, then whatever a subclass adds through getPhotoOptions. release()
 * finds the dispatcher fragment and builds that list. onViewCreated collects the fragment's
 * resultFlow, logs a file event, forwards the path with any pending FuncAddAnalyticsParams and
 * dismisses the sheet. The params survive recreation through the saved-instance bundle and are
 * used up by one result. The companion stores per-type cached selections in MMKV as JSON and sends
 * analytics events.
 */
package com.lansalix.ai.chat.ui.selectphoto

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.chat.support.AnalyticsUtils
import app.chat.support.ChatTurnHelper
import app.chat.support.EventTracker
import app.chat.support.GsonUtils
import app.chat.support.ThinkingInteractionContext
import app.image.FunctionTitles
import app.selectphoto.SelectPhotoBean
import app.selectphoto.UserCustomPhoto
import app.selectphoto.findDispatcherFragment
import app.ui.binding.RecyclerListBinding3
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import com.tencent.mmkv.MMKV
import image2video.ui.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

abstract class NewSelectPhotoBottomDialog : BaseBottomDialog<RecyclerListBinding3>() {

    var listener: PhotoSelectListener? = null

    var dispatcherFragment: SelectPhotoDispatcherFragment? = null

    var analyticsParams: FuncAddAnalyticsParams? = null

    var isPhotoPending = false

    var session: ResourceState? = null

    var selectedIndex = -1

    var actionKey = ""

    var featureName = ""

    /**
     * Builds the binding by hand, checking the close, rvTopOptions and title views in that order.
     * id always holds the last view looked up, so the exception names the first one that is
     * missing. Only rvTopOptions goes into the binding; the other two only have to exist.
     */
    override fun inflate2(inflater: LayoutInflater): RecyclerListBinding3 {
        val view = inflater.inflate(R.layout.dialog_select_photo, null, false)
        var id = R.id.close
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = R.id.rvTopOptions
            val rvTopOptions = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (rvTopOptions != null) {
                id = R.id.title
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    return RecyclerListBinding3(view as LinearLayout, rvTopOptions)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun release() {
        // The collector in onViewCreated reads this property each time it restarts on STARTED, so
        // a value set here is picked up on its next pass.
        dispatcherFragment = findDispatcherFragment(childFragmentManager)
        val options = arrayListOf(
            SelectPhotoBean(
                type = SelectPhotoItem.Camera,
                resId = SelectPhotoItem.Camera.picRes,
                textId = SelectPhotoItem.Camera.txtRes
            ),
            SelectPhotoBean(
                type = SelectPhotoItem.Gallery,
                resId = SelectPhotoItem.Gallery.picRes,
                textId = SelectPhotoItem.Gallery.txtRes
            ),
        ).apply {
            addAll(getPhotoOptions())
        }
        lifecycleScope.launch { initView(options) }
    }

    abstract fun getPhotoOptions(): List<SelectPhotoBean>

    override fun onSaveInstanceState(outState: Bundle) {
        // Params are saved only when some are pending; otherwise the key is absent and
        // onViewCreated leaves analyticsParams unchanged.
        analyticsParams?.let {
            outState.putParcelable(KEY_FUNC_ADD_ANALYTICS_PARAMS, it)
        }

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val param = savedInstanceState
            ?.getParcelable<FuncAddAnalyticsParams>(KEY_FUNC_ADD_ANALYTICS_PARAMS)
        // A null restored value does not overwrite params already set on this instance.
        if (param != null) {
            analyticsParams = param
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. A result emitted while no
            // collector is active is dropped, because resultFlow keeps no replay.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dispatcherFragment?.resultFlow?.collect { result ->
                    val params = analyticsParams
                    // Params are read and cleared before use, so they go with one result only; a
                    // second result gets null.
                    analyticsParams = null
                    val interaction = ThinkingInteractionContext(
                        taskKey = "feature_task",
                        featureName = ChatTurnHelper.resolveFunctionName(featureName)
                    )
                    // Any other type, including null params, is reported as upload.
                    val method = if (params?.type == "image_camera") {
                        "camera"
                    } else {
                        "upload"
                    }
                    EventTracker.reportFileEventWithDefaults(
                        interaction,
                        "image",
                        method,
                        0,
                        file = File(result.path),
                    )
                    listener?.onPhotoSelected(FuncAddPhotoSelection(result.path, params))
                    // dismissAllowingStateLoss avoids an exception if the host's state was already
                    // saved when the result arrives.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Parcelable analytics context for one add-photo action; type and title are required, while
     * category and resTitle may be null.
     */
    data class FuncAddAnalyticsParams(
        val type: String,
        val title: String,
        val category: String?,
        val resTitle: String?
    ) : Parcelable {

        fun toBundle(): Bundle {
            return AnalyticsUtils.createEventBundle(title, category, resTitle).apply {
                putString("type", type)
            }
        }

        fun attachToIntent(intent: Intent) {
            intent.putExtra(KEY_FUNC_ADD_ANALYTICS_PARAMS, this)
        }

        /**
         * The field order here must match createFromParcel, which reads the same four strings back
         * in sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(title)
            parcel.writeString(category)
            parcel.writeString(resTitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<FuncAddAnalyticsParams> {
                    // The first two reads use !! because type and title are declared non-null.
                    override fun createFromParcel(parcel: Parcel): FuncAddAnalyticsParams {
                        return FuncAddAnalyticsParams(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString(),
                            parcel.readString(),
                        )
                    }

                    override fun newArray(size: Int): Array<FuncAddAnalyticsParams?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    interface PhotoSelectListener {
        fun onPathSelected(path: String)
        fun onOptionSelected(option: SelectPhotoBean)
        fun onPhotoSelected(selection: FuncAddPhotoSelection)
    }

    data class FuncAddPhotoSelection(
        val filePath: String,
        val analyticsParams: FuncAddAnalyticsParams?,
    )

    companion object {
        /** The companion itself, under the static name the decompiled Java pieces read before calling it (tellavia/ChatActionHandler, filter2/PhotoPickerCallback, aid/generate/MessageType). */
        @JvmField
        val companion: Companion = this

        /**
         * A replay of one gives each new collector the latest ChangedEvent, and the extra buffer
         * slot lets an emit proceed without waiting for slow collectors.
         */
        val eventFlow = MutableSharedFlow<ChangedEvent>(replay = 1, extraBufferCapacity = 1)

        private const val KEY_FUNC_ADD_ANALYTICS_PARAMS = "key_func_add_analytics_params"
        private const val KEY_SELECT_PHOTO_CACHE_PREFIX = "key_select_photo_cache_"

        /**
         * Reads the JSON list stored under the prefix plus type. A missing key becomes an empty
         * string, Gson returns null for empty input, and the result then falls back to an empty
         * list. The local type shadows the parameter only after the key has been built.
         */
        fun loadCachedSelections(type: String): List<UserCustomPhoto> {
            val json = MMKV.defaultMMKV()
                .decodeString(KEY_SELECT_PHOTO_CACHE_PREFIX + type)
                .orEmpty()
            val type = object : TypeToken<List<UserCustomPhoto>>() {}.type
            return GsonUtils.getGson().fromJson(json, type) ?: emptyList()
        }

        /**
         * Removal finishes before the insert starts, and both steps run on the IO dispatcher. The
         * insert therefore sees the cache after the old entry for existingId has been deleted.
         */
        suspend fun saveSelection(actionKey: String, existingId: String, filePath: String) {
            removeSelectionCache(actionKey, existingId)
            saveSelectionCache(actionKey, UserCustomPhoto(existingId, filePath))
        }

        suspend fun saveSelectionCache(actionKey: String, photo: UserCustomPhoto) {
            withContext(Dispatchers.IO) {
                insertUserCustomPhoto(photo, key = actionKey)
            }
        }

        suspend fun removeSelectionCache(actionKey: String, id: String) {
            withContext(Dispatchers.IO) {
                deleteUserCustomPhotoContinuation(id, token = actionKey)
            }
        }

        /**
         * Reports success only when the intent carries params placed there by attachToIntent; a
         * null intent or a missing extra does nothing.
         */
        fun reportFromIntent(intent: Intent?) {
            intent
                ?.getParcelableExtra<FuncAddAnalyticsParams>(KEY_FUNC_ADD_ANALYTICS_PARAMS)
                ?.let(::reportSuccess)
        }

        fun reportSuccess(params: FuncAddAnalyticsParams) {
            AnalyticsUtils.logEventWithCommonParams(params.toBundle(), "ac_func_add_suc")
        }

        /**
         * Builds params from the dialog's featureName, its session label and the current resource
         * title. It also logs an actions event before returning them.
         */
        fun createAnalyticsParams(
            dialog: NewSelectPhotoBottomDialog,
            type: String
        ): FuncAddAnalyticsParams {
            return FuncAddAnalyticsParams(
                type = type,
                title = FunctionTitles.getFunctionTitle(dialog.featureName),
                category = dialog.session?.label,
                resTitle = dialog.session?.currentResource?.title
            ).also { params ->
                AnalyticsUtils.logEventWithCommonParams(
                    params.toBundle(),
                    "ac_func_add_actions"
                )
            }
        }

        /**
         * version defaults to System.nanoTime, so two events of the same type are still unequal as
         * data-class values.
         */
        data class ChangedEvent(val type: String, val version: Long = System.nanoTime())
    }
}
