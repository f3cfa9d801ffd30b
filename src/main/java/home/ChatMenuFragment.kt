/*
 * Drives a chat home screen: a horizontal row of feature tiles, a paged grid of assistants filled
 * by a background loader, four paged grids of example prompts, and a bottom panel for taking or
 * picking a photo. onViewCreated builds every list and wires its click handlers. A captured or
 * gallery image, or a tapped example, ends in MainActivity.openChatWithArgs. Each list logs an
 * analytics "show" event once per item when enough of the item is on screen, and keeps the
 * reported items in sets that onHiddenChanged partly resets. The capture path lives in
 * cameraImagePath and survives recreation through the saved instance state, so onActivityResult
 * can still find the captured file.
 */
package home

import app.chat.ui2.ChatHomeScrollListener
import app.chat.ui2.AssistantResultCallback
import app.chat.ui2.AssistantItemClickHandler
import app.chat.ui2.DeepSeekChatAction
import app.chat.ui2.DiscoverCategoryLoader
import app.chat.ui2.ExploreScrollListener
import app.chat.ui2.FragmentActionInvoker
import app.chat.ui2.ImagePickerSheet
import app.chat.ui2.MindMapOpenAction
import app.chat.ui2.OpenGrokChatAction
import app.chat.ui2.OpenPdfDialogAction
import app.chat.ui2.OpenYoutubeDialogAction
import app.chat.ui2.PhotoPickCallback
import app.chat.ui2.PortalClickHandler
import app.chat.ui2.ToolbarClickListener
import app.chat.ui2.UploadFileSheet
import app.chat.ui2.UrlInputDialog
import app.chat.ui2.UrlInputSheet
import app.chat.ui2.VipStateHandler
import app.chat.ui2.WebSearchAction
import app.chat.ui2.ClickDispatcher
import app.chat.ui2.BindingFragment
import actions.ChatClickListener
import app.ads.SheetCloseListener
import app.ads.ViewClickDispatcher
import app.chat.ui.AssistantAdapter
import app.chat.ui.ChatAdapter
import app.chat.ui.ChatPopularItem
import app.chat.ui.QuickAnswerAdapter
import app.chat.ui.QuickAnswerItem
import actions.AdPreloader as AdPool
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.f_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.c0_2
import androidx.camera.core.h
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import callbacks.PermissionCallback
import app.ui.click.SwitchClickListener
import com.alvatra.keyboard.app.theme.ClickActionListener
import com.alvatra.keyboard.app.theme.ThemeClickListener
import com.amazon.aps.ads.util.adview.g_2
import com.applovin.impl.mediation.debugger.ui.testmode.b_2
import com.applovin.impl.sx
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.fragment.NewChatClickAction
import com.lansalix.ai.chat.ui.view.ChatNestedScrollView
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import app.remoteconfig.RemoteConfigDefaults
import app.binding.BottomPanelBinding2
import app.binding.FragmentChatBinding
import java.io.File
import java.io.FileOutputStream
import app.keyboard.ClickDispatcher as KeyboardClickDispatcher
import kotlinx.coroutines.launch
import app.chat.support.BitmapUtils
import app.chat.support.GridSpacingItemDecoration
import app.chat.support.LocaleHelper
import app.chat.support.NetworkStatusUtils
import app.chat.support.SpacedPagerSnapHelper
import app.chat.support.getLocalizedString
import app.chat.support.logAnalyticsEvent
import app.chat.viewmodel.SubscriptionViewModel as AppViewModel
import app.chat.viewmodel.ChatViewModel

/**
 * Views are read through binding!! cast to FragmentChatBinding. Every method that does so throws
 * if it is called while the base class holds no binding, or holds a binding of another type.
 */
class ChatMenuFragment : BindingFragment<ViewBinding>() {
    /**
     * Holds the most recent image-picker sheet opened from an image example. A new tap replaces
     * the reference; nothing here dismisses the earlier sheet.
     */
    var assistantDialog: ImagePickerSheet? = null
    /**
     * Assigned in onViewCreated. trackFeatureExposure treats a null adapter as an empty list and
     * reports nothing.
     */
    var popularAdapter: ChatAdapter? = null
    /**
     * Assigned in onViewCreated after the loader starts. loadAssistants does nothing while this is
     * null, and trackAssistantExposure treats null as an empty list.
     */
    var assistantAdapter: AssistantAdapter? = null
    var taskHolder: UrlInputSheet? = null
    var dialogHolder: UploadFileSheet? = null
    var actionHolder: UrlInputDialog? = null
    /**
     * Read once, when the fragment object is constructed, from the application singleton. The VIP
     * LiveData observed in onViewCreated therefore comes from that application-wide model, not
     * from a fragment-scoped one.
     */
    val appRepository: AppViewModel = AiChatApplication.getInstance().mainViewModel
    val viewModel: ChatViewModel by viewModels()
    /**
     * Emptied in onStart, when the app is in the foreground and this fragment is visible, and
     * again each time the fragment is shown.
     */
    val pendingItems: ArrayList<Any> = ArrayList()
    /**
     * Stays empty until openCamera runs. It is written to and restored from the saved state under
     * "camera_image_path", and read by the request-101 branch of onActivityResult.
     */
    var cameraImagePath: String = ""
    /**
     * Keyed by ChatPopularItem.type, so tiles that share a type are reported once together.
     * onHiddenChanged clears it on every showing, so visible tiles are reported again each time
     * the fragment comes back.
     */
    val exposedFeatureIds: LinkedHashSet<Int> = LinkedHashSet()
    /**
     * Keyed by the assistant's category event name. Nothing in this class clears it, so each name
     * is reported at most once per fragment instance, even across hide and show.
     */
    val exposedAssistantNames: LinkedHashSet<String> = LinkedHashSet()

    // Registered for its callback only; the launcher itself is not kept.
    init {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { AssistantResultCallback(this, 1).onActivityResult(it) }
    }

    /**
     * Registered in a property initializer, so it runs during construction, in declaration order
     * together with the init blocks. That meets the rule that result launchers are registered
     * before the fragment is created. The result goes to the callback passed here.
     */
    @SuppressLint("SetTextI18n")
    val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        sx(this, 2)
    )

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), h())
    }

    /**
     * Takes a permission name when launched. The granted-or-denied result goes to
     * PermissionCallback.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionCallback(this, 2)
    )

    /**
     * Closes the bottom panel and its shadow and picks the setting icon by GPT support, the same
     * way onViewCreated does. It also shows the activity's bottom navigation again when the host
     * is MainActivity.
     */
    fun hidePanel() {
        val chatBinding = binding!! as FragmentChatBinding

        val panelRoot = chatBinding.layoutCustomPanel.root
        panelRoot.visibility = View.GONE
        // The singleton is created before the static support check, a pattern repeated before each
        // such check in this class.
        if (RemoteConfigDefaults.instance == null) {
            RemoteConfigDefaults.instance = RemoteConfigDefaults()
        }
        if (RemoteConfigDefaults.isGptSupported()) {
            chatBinding.settingIcon.setImageResource(R.drawable.ic_panel2)
        } else {
            chatBinding.settingIcon.setImageResource(R.drawable.ic_panel)
        }
        chatBinding.panelShadow.visibility = View.GONE
        val currentActivity = activity
        // With any other host activity the cast yields null, so the navigation call is skipped.
        val mainActivity = currentActivity as? MainActivity
        mainActivity?.showBottomNavigation(true)
    }

    /**
     * Hides the panel, prepares a temporary file, then launches the camera with request code 101.
     * The captured image is handled by the 101 branch of onActivityResult.
     */
    fun openCamera() {
        hidePanel()

        val currentContext = requireContext()
        val storageState = Environment.getExternalStorageState()
        // Uses the external cache when storage is mounted, and the internal cache when it is not
        // or when externalCacheDir returns null.
        val baseDir = if (storageState == Environment.MEDIA_MOUNTED) {
            currentContext.externalCacheDir ?: currentContext.cacheDir
        } else {
            currentContext.cacheDir
        }
        val pictureDir = File(baseDir, "pic")
        // The gallery branch of onActivityResult writes to this same file name, so each capture or
        // pick overwrites the previous image.
        val imageFile = File(pictureDir, "selectTemp.jpeg")
        if (!pictureDir.exists()) {
            pictureDir.mkdirs()
        }
        // Creates an empty file, so the provider maps an existing file.
        if (!imageFile.exists() && pictureDir.isDirectory) {
            imageFile.createNewFile()
        }

        val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                requireContext(),
                requireActivity().packageName + ".fileprovider",
                imageFile
            )
        } else {
            Uri.fromFile(imageFile)
        }

        // Stored before launching, so onSaveInstanceState can keep it if the activity is recreated
        // while the camera app is in front.
        cameraImagePath = imageFile.absolutePath
        // "output" is the key of MediaStore.EXTRA_OUTPUT. With it, the camera writes the full
        // image to the URI instead of returning only a thumbnail.
        val captureIntent = Intent("android.media.action.IMAGE_CAPTURE").apply {
            putExtra("output", imageUri)
        }
        // Any exception from the launch, such as when no activity handles the capture intent, is
        // dropped. The panel stays closed and nothing opens.
        try {
            safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(
                this,
                captureIntent,
                101
            )
        } catch (exception: Exception) {
        }
    }

    /**
     * Falls back to the application when the fragment is detached. Label and prompt lookups in
     * click and tracking code then work where requireContext would throw.
     */
    fun requireSafeContext(): Context = context ?: AiChatApplication.getInstance()

    // Reports each example once, when at least about two thirds of its width is on screen.
    fun trackExampleExposure(view: RecyclerView) {
        val context = requireSafeContext()
        for (child in view.children) {
            // The adapter is checked per child. A list bound to another adapter type reports
            // nothing.
            val adapter = view.adapter as? QuickAnswerAdapter ?: continue
            // The position comes from the child's layout params, and is null only when the list
            // has no layout manager.
            val position = if (view.layoutManager != null) {
                (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            } else {
                null
            }
            if (position == null) continue

            // Items are indexed by layout position. The adapter's selectedItems set serves here as
            // the record of items already reported.
            val item = adapter.items[position]
            val seen = adapter.selectedItems
            if (seen.contains(item)) continue

            val visibleRect = Rect()
            // Only width is compared. A 300 px wide child with 210 px on screen gives 0.7 and is
            // reported; with 180 px it gives 0.6 and is skipped. A false result from
            // getLocalVisibleRect means the child is off screen, and it is skipped whatever the
            // rect holds.
            val isVisible = child.getLocalVisibleRect(visibleRect)
            val visibleRatio = visibleRect.width().toFloat() / child.width.toFloat()
            if (!isVisible || visibleRatio < 0.67) continue

            val label = getLocalizedString(item.titleRes, context)
            // The two events differ only in qus_type: "pic" for image examples, "chat" for all
            // others.
            if (item.isImage) {
                logAnalyticsEvent(
                    bundleOf(
                        "title" to label,
                        "qus_type" to "pic"
                    ),
                    "ac_chat_example_show"
                )
            } else {
                logAnalyticsEvent(
                    bundleOf(
                        "title" to label,
                        "qus_type" to "chat"
                    ),
                    "ac_chat_example_show"
                )
            }
            // The item is added only after logging, so each example item is logged once per
            // adapter.
            seen.add(item)
        }
    }

    /**
     * Checks all four example lists. It runs from onViewCreated, on every scroll of any example
     * list, and when the fragment is shown again.
     */
    fun trackQuickExposure() {
        val chatBinding = binding!! as FragmentChatBinding

        trackExampleExposure(chatBinding.rvQuicklyNew)
        trackExampleExposure(chatBinding.rvQuicklyEducation)
        trackExampleExposure(chatBinding.rvQuicklyFun)
        trackExampleExposure(chatBinding.rvQuicklyLife)
    }

    /**
     * Lays items out in three rows that scroll sideways and snap by page. For example, six items
     * fill three rows of two columns.
     */
    fun setupExampleList(recyclerView: RecyclerView, items: List<QuickAnswerItem>) {
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
        val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.chat_item_space)
        // The spacing decoration and the snap helper take the same spacing dimension.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, spacing, spacing, true))
        SpacedPagerSnapHelper(spacing).attachToRecyclerView(recyclerView)

        recyclerView.setAdapter(
            QuickAnswerAdapter(items, object : Function1<QuickAnswerItem, Unit> {
            override fun invoke(quickAnswerItem: QuickAnswerItem) {
                val resId = quickAnswerItem.titleRes
                if (quickAnswerItem.isImage) {
                    val label = getLocalizedString(resId, requireSafeContext())
                    val bundle = bundleOf(
                        "title" to label,
                        "qus_type" to "pic"
                    )
                    logAnalyticsEvent(bundle, "ac_chat_example_click")

                    // The analytics label comes from getLocalizedString, while the sheet title and
                    // the chat prompt come from the context's getString; they are resolved
                    // separately.
                    val title = requireSafeContext().getString(resId)
                    val sheet = ImagePickerSheet()
                    // The callback receives this fragment, the sheet and the resolved title.
                    sheet.listener = PhotoPickCallback(this@ChatMenuFragment, sheet, title)
                    assistantDialog = sheet
                    sheet.show(childFragmentManager, "")
                    return
                }

                val label = getLocalizedString(resId, requireSafeContext())
                val bundle = bundleOf(
                    "title" to label,
                    "qus_type" to "chat"
                )
                logAnalyticsEvent(bundle, "ac_chat_example_click")
                val activity = activity as? MainActivity
                // With a host other than MainActivity the click is still logged, but no chat
                // opens.
                if (activity != null) {
                    activity.openChatWithArgs(requireSafeContext().getString(resId))
                }
            }
        }
        ))

        // A scroll of any one list rechecks all four example lists, not only the one that moved.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                this@ChatMenuFragment.trackQuickExposure()
            }
        })
    }

    /** The popular list's first exposure check, under the name its posted runnable calls it by. */
    fun setupRecyclerView(view: RecyclerView) = trackFeatureExposure(view)

    // Reports each feature once, when at least two thirds of its area is on screen.
    fun trackFeatureExposure(view: RecyclerView) {
        // Returns at once unless the layout manager is a LinearLayoutManager. The popular row uses
        // one directly.
        val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        // An ordered first-to-last range is needed for the loop below.
        if (firstVisible > lastVisible) return

        for (position in firstVisible..lastVisible) {
            // The child index is the offset from the first visible position: with first visible 4,
            // position 6 reads child 2.
            val child = layoutManager.getChildAt(position - firstVisible)
            // Zero-size children are skipped, which also keeps the area division below from
            // dividing by zero.
            if (child == null || child.width == 0 || child.height == 0) continue

            val adapterPosition = (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // -1 is RecyclerView.NO_POSITION, meaning the child has no layout position yet.
            if (adapterPosition == -1) continue

            // On-screen area over laid-out area. A 300×300 child with 300×150 on screen gives 0.5
            // and is skipped; a fully shown 300×300 gives 1.0 and is reported.
            val visibleRect = Rect()
            val visibleRatio = if (child.getLocalVisibleRect(visibleRect)) {
                visibleRect.width() * visibleRect.height() * 1.0f / (child.width * child.height)
            } else {
                0f
            }
            if (visibleRatio < 2.0f / 3.0f) continue

            // A null adapter is treated as an empty list, so every position fails the range check
            // below.
            val items = popularAdapter?.items ?: ArrayList()
            if (adapterPosition !in items.indices) continue

            val item = items[adapterPosition]
            val featureType = item.type
            if (exposedFeatureIds.contains(featureType)) continue

            // Type 100 is recorded as seen without logging. Every other type logs its tile string
            // as "title".
            if (featureType != 100) {
                val name = item.tile
                val bundle = Bundle()
                bundle.putString("title", name)
                logAnalyticsEvent(bundle, "ac_chat_new_function_show")
            }
            exposedFeatureIds.add(featureType)
        }
    }

    /**
     * Handles request 101 from openCamera, and request 102, whose data carries a content URI to
     * copy into the cache.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. Cancelled or failed results are ignored for both requests.
        if (resultCode != -1) return

        when (requestCode) {
            101 -> {
                // When the stored orientation reads nonzero, the file is rewritten through
                // BitmapUtils before the chat opens.
                if (BitmapUtils.readRotation(cameraImagePath) != 0) {
                    BitmapUtils.rotateImageFile(File(cameraImagePath))
                }

                // A null context means the fragment has detached. Nothing is logged or opened
                // then, though the rewritten file stays on disk.
                val currentContext = context
                if (currentContext != null) {
                    val bundle = Bundle()
                    bundle.putString("type", "photos")
                    logAnalyticsEvent(bundle, "ac_chat_add_suc")
                    val activity = activity as? MainActivity
                    if (activity != null) {
                        activity.openChatWithArgs(imagePath = cameraImagePath, source = "from_camera")
                    }
                }
            }
            102 -> {
                // Returns without action when the result has no intent or no URI.
                if (data == null) return
                val uri = data.data ?: return
                try {
                    // A failure to open the stream, such as a revoked grant, is caught by the
                    // outer catch. A null stream returns quietly.
                    val inputStream = context?.contentResolver?.openInputStream(uri) ?: return
                    val currentContext = requireSafeContext()
                    val storageState = Environment.getExternalStorageState()
                    val baseDir = if (storageState == Environment.MEDIA_MOUNTED) {
                        currentContext.externalCacheDir ?: currentContext.cacheDir
                    } else {
                        currentContext.cacheDir
                    }
                    val pictureDir = File(baseDir, "pic")
                    // This is the same file openCamera uses, so the picked image replaces any
                    // earlier capture.
                    val outFile = File(pictureDir, "selectTemp.jpeg")
                    if (!pictureDir.exists()) {
                        pictureDir.mkdirs()
                    }
                    if (!outFile.exists() && pictureDir.isDirectory) {
                        outFile.createNewFile()
                    }
                    try {
                        FileOutputStream(outFile).use { output ->
                            var read: Int
                            val buffer = ByteArray(1024)
                            // read returns -1 at end of stream, and the loop stops on any count of
                            // zero or less. A 2500-byte image is copied as 1024, 1024 and 452
                            // bytes.
                            while (inputStream.read(buffer).also { read = it } > 0) {
                                output.write(buffer, 0, read)
                            }
                        }
                    } catch (exception: Exception) {
                        // A failed copy opens no chat.
                        return
                    } finally {
                        // Closes the input both after a full copy and after the early return in
                        // the catch.
                        inputStream.close()
                    }

                    // Opens the chat only while the fragment is still attached and the host is
                    // MainActivity, passing the copied file's path.
                    val hostContext = context
                    if (hostContext != null) {
                        val bundle = Bundle()
                        bundle.putString("type", "photos")
                        logAnalyticsEvent(bundle, "ac_chat_add_suc")
                        val activity = activity as? MainActivity
                        if (activity != null) {
                            activity.openChatWithArgs(
                                imagePath = outFile.absolutePath,
                                source = "from_gallery"
                            )
                        }
                    }
                } catch (exception: Exception) {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Restores the capture path after recreation. With no saved state or no stored key, it keeps
     * the current value, which is empty on a new instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraImagePath = savedInstanceState?.getString("camera_image_path") ?: cameraImagePath
    }

    /**
     * Pairs with onCreate, so a capture started before recreation still finds its file.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("camera_image_path", cameraImagePath)
    }

    /**
     * On each showing, feature exposure starts over because its set is cleared first. Examples and
     * assistants keep their records, so only items not yet reported are logged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            pendingItems.clear()
            trackQuickExposure()
            exposedFeatureIds.clear()
            val chatBinding = binding!! as FragmentChatBinding
            trackFeatureExposure(chatBinding.popularRv)
            trackAssistantExposure(chatBinding.rvAssistant)
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Inflates without a parent, then looks up each required view in order. currentId always holds
     * the id being sought, so the thrown message names the first missing view. If the root is not
     * a ConstraintLayout, the cast throws ClassCastException.
     */
    override fun inflateBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.fragment_chat, null, false)
        var currentId = R.id.btnCheckoutExploreMore

        val btnCheckoutExploreMore = ViewBindings.findChildViewById<TextView>(root, R.id.btnCheckoutExploreMore)
        if (btnCheckoutExploreMore != null) {
            currentId = R.id.btnMore
            val btnMore = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.btnMore)
            if (btnMore != null) {
                currentId = R.id.btnNewChat
                // This check, the next one and the title TextView checks below only require the
                // views to exist; those views are not stored in the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.btnNewChat) != null) {
                    currentId = R.id.btnOpenPanel
                    if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.btnOpenPanel) != null) {
                        currentId = R.id.etInput
                        val etInput = ViewBindings.findChildViewById<EditText>(root, R.id.etInput)
                        if (etInput != null) {
                            currentId = R.id.layoutCustomPanel
                            val panelView = ViewBindings.findChildViewById<View>(root, R.id.layoutCustomPanel)
                            if (panelView != null) {
                                // The included panel layout is bound to its own binding and passed
                                // in as layoutCustomPanel.
                                val panelBinding = BottomPanelBinding2.bind(panelView)
                                currentId = R.id.ivCamera
                                val ivCamera = ViewBindings.findChildViewById<ImageView>(root, R.id.ivCamera)
                                if (ivCamera != null) {
                                    currentId = R.id.ivOpenFileBtn
                                    val ivOpenFileBtn = ViewBindings.findChildViewById<ImageView>(root, R.id.ivOpenFileBtn)
                                    if (ivOpenFileBtn != null) {
                                        currentId = R.id.ivPanel
                                        val ivPanel = ViewBindings.findChildViewById<ImageView>(root, R.id.ivPanel)
                                        if (ivPanel != null) {
                                            currentId = R.id.panelShadow
                                            val panelShadow = ViewBindings.findChildViewById<View>(root, R.id.panelShadow)
                                            if (panelShadow != null) {
                                                currentId = R.id.popularRv
                                                val popularRv = ViewBindings.findChildViewById<RecyclerView>(root, R.id.popularRv)
                                                if (popularRv != null) {
                                                    currentId = R.id.popularMore
                                                    val popularMore = ViewBindings.findChildViewById<TextView>(root, R.id.popularMore)
                                                    if (popularMore != null) {
                                                        currentId = R.id.rvAssistant
                                                        val rvAssistant = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvAssistant)
                                                        if (rvAssistant != null) {
                                                            currentId = R.id.rvQuicklyEducation
                                                            val rvQuicklyEducation = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvQuicklyEducation)
                                                            if (rvQuicklyEducation != null) {
                                                                currentId = R.id.rvQuicklyFun
                                                                val rvQuicklyFun = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvQuicklyFun)
                                                                if (rvQuicklyFun != null) {
                                                                    currentId = R.id.rvQuicklyLife
                                                                    val rvQuicklyLife = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvQuicklyLife)
                                                                    if (rvQuicklyLife != null) {
                                                                        currentId = R.id.rvQuicklyNew
                                                                        val rvQuicklyNew = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvQuicklyNew)
                                                                        if (rvQuicklyNew != null) {
                                                                            currentId = R.id.scrollView
                                                                            val scrollView = ViewBindings.findChildViewById<ChatNestedScrollView>(root, R.id.scrollView)
                                                                            if (scrollView != null) {
                                                                                currentId = R.id.settingIcon
                                                                                val settingIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.settingIcon)
                                                                                if (settingIcon != null) {
                                                                                    currentId = R.id.settingRedDot
                                                                                    val settingRedDot = ViewBindings.findChildViewById<ImageView>(root, R.id.settingRedDot)
                                                                                    if (settingRedDot != null) {
                                                                                        currentId = R.id.tvAcademic
                                                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.tvAcademic) != null) {
                                                                                            currentId = R.id.tvAssistants
                                                                                            if (ViewBindings.findChildViewById<TextView>(root, R.id.tvAssistants) != null) {
                                                                                                currentId = R.id.tvEntertainment
                                                                                                if (ViewBindings.findChildViewById<TextView>(root, R.id.tvEntertainment) != null) {
                                                                                                    currentId = R.id.tvExample
                                                                                                    if (ViewBindings.findChildViewById<TextView>(root, R.id.tvExample) != null) {
                                                                                                        currentId = R.id.tvHelpLife
                                                                                                        if (ViewBindings.findChildViewById<TextView>(root, R.id.tvHelpLife) != null) {
                                                                                                            currentId = R.id.tvPhoto
                                                                                                            val tvPhoto = ViewBindings.findChildViewById<TextView>(root, R.id.tvPhoto)
                                                                                                            if (tvPhoto != null) {
                                                                                                                currentId = R.id.uploadPdfTitle
                                                                                                                if (ViewBindings.findChildViewById<TextView>(root, R.id.uploadPdfTitle) != null) {
                                                                                                                    currentId = R.id.uploadTaskTitle
                                                                                                                    if (ViewBindings.findChildViewById<TextView>(root, R.id.uploadTaskTitle) != null) {
                                                                                                                        return FragmentChatBinding(
                                                                                                                            root as ConstraintLayout,
                                                                                                                            btnCheckoutExploreMore,
                                                                                                                            btnMore,
                                                                                                                            etInput,
                                                                                                                            panelBinding,
                                                                                                                            ivCamera,
                                                                                                                            ivOpenFileBtn,
                                                                                                                            ivPanel,
                                                                                                                            panelShadow,
                                                                                                                            popularRv,
                                                                                                                            popularMore,
                                                                                                                            rvAssistant,
                                                                                                                            rvQuicklyEducation,
                                                                                                                            rvQuicklyFun,
                                                                                                                            rvQuicklyLife,
                                                                                                                            rvQuicklyNew,
                                                                                                                            scrollView,
                                                                                                                            settingIcon,
                                                                                                                            settingRedDot,
                                                                                                                            tvPhoto
                                                                                                                        )
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; currentId holds that view's id.
        throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(currentId)}"
        )
    }

    /**
     * Clears pendingItems only while the app is in the foreground and this fragment is not hidden.
     * The posted runnable runs later from the root view's message queue, not inside onStart.
     */
    override fun onStart() {
        super.onStart()

        if (AiChatApplication.getInstance().isForeground && !isHidden()) {
            pendingItems.clear()
        }

        val chatBinding = binding!! as FragmentChatBinding
        chatBinding.root.post(f_2(this, 23))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The singleton is created before the support checks below.
        if (RemoteConfigDefaults.instance == null) {
            RemoteConfigDefaults.instance = RemoteConfigDefaults()
        }
        val chatBinding = binding!! as FragmentChatBinding
        if (RemoteConfigDefaults.isGptSupported()) {
            chatBinding.settingIcon.setImageResource(R.drawable.ic_panel2)
        } else {
            chatBinding.settingIcon.setImageResource(R.drawable.ic_panel)
        }
        // The suffix is appended once per created view, since each onViewCreated starts from a
        // freshly inflated text.
        chatBinding.tvPhoto.append("\ud83d\udd25")
        chatBinding.settingRedDot.visibility = if (MMKV.i().b("key_is_settings_has_new_feature", true)) View.VISIBLE else View.GONE
        val isVipLive = appRepository.isVipLive
        val lifecycleOwner = viewLifecycleOwner
        val vipStateHandler = VipStateHandler(this)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and never
        // reach an old binding. FunctionObserver passes every value, null included, to
        // VipStateHandler.
        isVipLive.observe(lifecycleOwner, FunctionObserver(vipStateHandler))
        chatBinding.ivCamera.setOnClickListener(ToolbarClickListener(this, 0))
        chatBinding.ivPanel.setOnClickListener(ViewClickDispatcher(this, 9))
        MMKV.i().m("key_chat_model", "GPT-3")
        val portalClickHandler = PortalClickHandler(this)
        chatBinding.btnMore.setOnClickListener(SheetCloseListener(portalClickHandler, 10))
        chatBinding.etInput.setOnClickListener(ThemeClickListener(portalClickHandler, 13))
        chatBinding.ivOpenFileBtn.setOnClickListener(ClickActionListener(this, 13))
        chatBinding.scrollView.setOnScrollChanged(ChatHomeScrollListener(this))
        chatBinding.settingIcon.setOnClickListener(SwitchClickListener(this, 7))
        chatBinding.panelShadow.setOnClickListener(ToolbarClickListener(this, 1))
        val bottomPanelBinding = chatBinding.layoutCustomPanel
        bottomPanelBinding.btnCamera.setOnClickListener(b_2(this, 11))
        bottomPanelBinding.btnAlbum.setOnClickListener(ChatClickListener(this, 15))
        bottomPanelBinding.btnFile.setOnClickListener(ClickDispatcher(this, 1))
        val newChatAction = NewChatClickAction(this)
        // Tile order: deepseek and grok first when remote config supports them, then fixed tiles
        // with two locale-gated ones. An English locale with neither model supported gives aag,
        // websearch, pdf, ak if supported, weblink, mindmap, plant, youtube.
        popularAdapter = ChatAdapter().apply {
            if (RemoteConfigDefaults.instance == null) {
                RemoteConfigDefaults.instance = RemoteConfigDefaults()
            }
            if (RemoteConfigDefaults.isDeepseekSupported()) {
                items.add(ChatPopularItem(9, "deepseek"))
            }
            if (RemoteConfigDefaults.instance == null) {
                RemoteConfigDefaults.instance = RemoteConfigDefaults()
            }
            if (RemoteConfigDefaults.isGrokSupported()) {
                items.add(ChatPopularItem(10, "grok"))
            }
            items.add(ChatPopularItem(1, "aag"))
            items.add(ChatPopularItem(3, "websearch"))
            items.add(ChatPopularItem(2, "pdf"))
            // The "ak" tile is added only when NetworkStatusUtils.isLocaleSupported accepts the
            // current locale.
            if (NetworkStatusUtils.isLocaleSupported(LocaleHelper.getCurrentLocale())) {
                items.add(ChatPopularItem(6, "ak"))
            }
            items.add(ChatPopularItem(5, "weblink"))
            items.add(ChatPopularItem(7, "mindmap"))
            // Only the language code is compared, so any English region, such as en-GB, gets the
            // "plant" tile and fr does not.
            if (LocaleHelper.getCurrentLocale().language == "en") {
                items.add(ChatPopularItem(8, "plant"))
            }
            items.add(ChatPopularItem(4, "youtube"))
            // Each of the adapter's callback slots is filled with an action object built around
            // this fragment.
            onCopyClick = FragmentActionInvoker(newChatAction)
            onShareClick = OpenPdfDialogAction(this@ChatMenuFragment)
            onGoodClick = OpenYoutubeDialogAction(this@ChatMenuFragment)
            onBadClick = WeblinkClickAction(this@ChatMenuFragment)
            onReportClick = KeyboardSetupNavigator(this@ChatMenuFragment)
            onRegenerateClick = WebSearchAction(this@ChatMenuFragment)
            onEditClick = MindMapOpenAction(this@ChatMenuFragment)
            onSpeakClick = SpeakClickAction(this@ChatMenuFragment)
            onImageClick = DeepSeekChatAction(this@ChatMenuFragment)
            onFeedbackClick = OpenGrokChatAction(this@ChatMenuFragment)
        }
        val rvPopular = chatBinding.popularRv
        // The horizontal linear layout is what trackFeatureExposure requires; with another layout
        // manager, exposure would return without reporting.
        rvPopular.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvPopular.adapter = popularAdapter
        rvPopular.addOnScrollListener(ChatScrollListener2(this))
        rvPopular.post(g_2(17, this, rvPopular))

        val rvAssistant = chatBinding.rvAssistant
        // The same three-row paged grid setup as setupExampleList, reading the same spacing
        // dimension.
        rvAssistant.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
        val spacing = rvAssistant.resources.getDimensionPixelSize(R.dimen.chat_item_space)
        rvAssistant.addItemDecoration(GridSpacingItemDecoration(3, spacing, spacing, true))
        SpacedPagerSnapHelper(spacing).attachToRecyclerView(rvAssistant)
        // The adapter starts with showLoading set. Taps go to AssistantItemClickHandler.
        val adapter = AssistantAdapter().apply {
            showLoading = true
            onItemClick = AssistantItemClickHandler(this@ChatMenuFragment)
        }
        // The loader runs on the IO dispatcher in the fragment's lifecycleScope, which follows the
        // fragment's lifecycle rather than the view's. It receives the list and the adapter
        // directly.
        lifecycleScope.launch(
            kotlinx.coroutines.Dispatchers.IO,
            block = DiscoverCategoryLoader(rvAssistant, adapter, this)
        )
        // The adapter is stored and attached after the launch. The loader already holds its own
        // references, so this order does not affect it.
        assistantAdapter = adapter
        rvAssistant.adapter = adapter
        rvAssistant.addOnScrollListener(ExploreScrollListener(this))
        rvAssistant.post(c0_2(19, this, rvAssistant))

        chatBinding.popularMore.setOnClickListener(ClickDispatcher(this, 0))
        chatBinding.btnCheckoutExploreMore.setOnClickListener(KeyboardClickDispatcher(this, 14))
        // The image example comes first only when GPT or Grok is supported, so this list holds
        // five or six items.
        val rvExample = chatBinding.rvQuicklyNew
        val quickItems = ArrayList<QuickAnswerItem>()
        if (RemoteConfigDefaults.instance == null) {
            RemoteConfigDefaults.instance = RemoteConfigDefaults()
        }
        if (RemoteConfigDefaults.isGptSupported() || RemoteConfigDefaults.isGrokSupported()) {
            quickItems.add(QuickAnswerItem("\ud83d\uddbc\ufe0f", R.string.chat_image_key, true))
        }
        quickItems.add(QuickAnswerItem("\u2764\ufe0f\ufe0f", R.string.chat_love_key, false))
        quickItems.add(QuickAnswerItem("\ud83d\udcc8\ufe0f", R.string.chat_key, false))
        quickItems.add(QuickAnswerItem("\ud83e\udd16\ufe0f", R.string.chat_robot_key, false))
        quickItems.add(QuickAnswerItem("\ud83d\udcb0", R.string.chat_money_key, false))
        quickItems.add(QuickAnswerItem("\ud83d\udce7", R.string.chat_letter_key, false))

        // toList hands the adapter a new list, so later changes to quickItems do not reach it.
        setupExampleList(rvExample, quickItems.toList())

        setupExampleList(
            chatBinding.rvQuicklyEducation,
            listOf(
                QuickAnswerItem("\u270d\ufe0f", R.string.chat_sentences_key, false),
                QuickAnswerItem("\ud83d\udd0d", R.string.chat_sentences_key2, false),
                QuickAnswerItem("\ud83d\udcaf", R.string.chat_English_words_key, false),
                QuickAnswerItem("\ud83d\udd2c", R.string.chat_translate_key, false),
                QuickAnswerItem("\ud83d\udd20", R.string.chat_word_keys, false)
            )
        )
        setupExampleList(
            chatBinding.rvQuicklyFun,
            listOf(
                QuickAnswerItem("\ud83d\ude04", R.string.chat_emoji_key, false),
                QuickAnswerItem("\ud83d\udcd6", R.string.chat_word_game_key, false),
                QuickAnswerItem("\ud83c\udfb5", R.string.chat_song_key, false),
                QuickAnswerItem("\ud83c\udfae", R.string.chat_game_key, false)
            )
        )
        setupExampleList(
            chatBinding.rvQuicklyLife,
            listOf(
                QuickAnswerItem("\ud83c\udfde\ufe0f", R.string.chat_place_key, false),
                QuickAnswerItem("\ud83d\ude3c", R.string.chat_cat_key, false),
                QuickAnswerItem("\ud83d\ude34", R.string.chat_sleep_key, false),
                QuickAnswerItem("\ud83c\udf0d", R.string.chat_study_key, false)
            )
        )
        // This runs before the lists' first layout pass, so lists with no laid-out children report
        // nothing until they scroll or the fragment is shown again.
        trackQuickExposure()
    }

    /**
     * Removes pooled entries for the assistants placement, then calls updateSelection with the
     * flag and a check of whether MainActivity's current fragment is a ChatMenuFragment. With any
     * other host the check yields false.
     */
    fun loadAssistants(showLoading: Boolean) {
        AdPool.removeByPlacement("AI Chat_MDM_NB_Assistants")
        assistantAdapter?.updateSelection(showLoading, null) {
            val activity = activity as? MainActivity
            activity?.currentFragment is ChatMenuFragment
        }
    }

    // Reports each assistant once, when at least two thirds of its area is on screen.
    fun trackAssistantExposure(view: RecyclerView) {
        // Same visibility rule as trackFeatureExposure: two thirds of its area on screen, for
        // example 300×150 of 300×300 is 0.5 and is skipped.
        val layoutManager = view.layoutManager as? LinearLayoutManager ?: return
        // The same first-to-last range as trackFeatureExposure; GridLayoutManager extends
        // LinearLayoutManager, so the assistant grid passes the cast above.
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (firstVisible > lastVisible) return

        for (position in firstVisible..lastVisible) {
            // The child index is the offset from the first visible position, as in
            // trackFeatureExposure.
            val child = layoutManager.getChildAt(position - firstVisible)
            if (child == null || child.width == 0 || child.height == 0) continue

            val adapterPosition = (child.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            if (adapterPosition == -1) continue

            val visibleRect = Rect()
            val visibleRatio = if (child.getLocalVisibleRect(visibleRect)) {
                visibleRect.width() * visibleRect.height() * 1.0f / (child.width * child.height)
            } else {
                0f
            }
            if (visibleRatio < 2.0f / 3.0f) continue

            // A null adapter is treated as an empty list, so nothing is reported while it is
            // unset.
            val items = assistantAdapter?.items ?: ArrayList()
            if (adapterPosition !in items.indices) continue

            val eventName = items[adapterPosition].categoryEventName
            // Assistants with the same event name count as one, and the first one reported covers
            // the rest.
            if (exposedAssistantNames.contains(eventName)) continue

            val bundle = Bundle()
            bundle.putString("title", eventName)
            logAnalyticsEvent(bundle, "ac_assistants_show")
            exposedAssistantNames.add(eventName)
        }
    }

    /**
     * Adapts a plain (Any?) -> Unit function to the LiveData Observer interface, so
     * VipStateHandler can be passed to observe.
     */
    private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }

    companion object {
        /**
         * Logs a fixed line, then forwards to the fragment's startActivityForResult. A null intent
         * returns without launching; openCamera always passes a non-null one.
         */
        @JvmStatic
        fun safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(fragment: Fragment, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) return
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
