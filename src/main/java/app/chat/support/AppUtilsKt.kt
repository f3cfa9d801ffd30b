@file:JvmName("ExtensionsKt")

package app.chat.support

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import app.chat.ui.MultiClickListener
import app.ui.handlers.BaseBindingActivity
import com.alvatra.keyboard.app.theme.ClickActionListener
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.databinding.LayoutPermissionExplanationBinding
import com.lansalix.ai.chat.service.EnduringForegroundService
import java.util.Locale
import java.util.regex.Pattern
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import androidx.activity.result.ActivityResult
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.view.Gravity

val UNIT_CALLBACK: () -> Unit = UnitCallback

/**
 * The callback fires with true when already granted, and with false when no rationale should be
 * shown. In the rationale branch this function never calls the callback. The dialog cannot be
 * cancelled, so one of its two buttons has to close it.
 */
fun requestCameraPermission(activity: Activity, callback: (Boolean) -> Unit) {
    if (helpers.hasPermission(activity, android.Manifest.permission.CAMERA)) {
        callback(true)
    } else {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA)) {
            val inflater = LayoutInflater.from(activity)
            val binding = LayoutPermissionExplanationBinding.inflate(inflater)
            val dialog = AlertDialog.Builder(activity, R.style.myDialog)
                .setView(binding.root)
                .create()
            dialog.setCancelable(false)
            dialog.show()

            val continueText = binding.tvContinue
            continueText.setOnClickListener(MultiClickListener(2, activity, dialog))
            val noThanksText = binding.tvNoThanks
            noThanksText.setOnClickListener(ClickActionListener(dialog, 24))
        } else {
            callback(false)
        }
    }
}

fun isValidUrl(url: String) = when {
    url.isEmpty() -> false
    url.length > 200 -> false
    !Pattern.compile("https?://(?:www\\.)?[^\\s/$.?#].[^\\s]*", Pattern.CASE_INSENSITIVE).matcher(url).matches() -> false
    else -> true
}

/**
 * Only the host is compared, case-insensitively, against five exact names, so "music.youtube.com"
 * fails. A URL without a scheme has a null host and gives false.
 */
fun isYoutubeUrl(videoUrl: String) = when {
    videoUrl.isEmpty() -> false
    videoUrl.length > 200 -> false
    else -> try {
        val parse = Uri.parse(videoUrl)
        val host = parse.host
        (host.equals("www.youtube.com", ignoreCase = true)
                || host.equals("youtube.com", ignoreCase = true)
                || host.equals("m.youtube.com", ignoreCase = true)
                || host.equals("youtube.googleapis.com", ignoreCase = true)
                || host.equals("youtu.be", ignoreCase = true))
    } catch (e: Exception) {
        false
    }
}

/**
 * This always uses the application's display metrics, and toInt truncates. For example, 1.5 dp at
 * density 1.5 gives 2.25, which becomes 2.
 */
fun Number.dpToPx() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), AiChatApplication.instance.resources.displayMetrics
).toInt()

@JvmName("dpToPxOf")
fun dpToPx(dp: Number) = dp.dpToPx()

/**
 * Returns the English string whatever the current locale is. The given context itself is left
 * unchanged.
 */
fun getLocalizedString(@StringRes resId: Int, context: Context): String {
    val configuration = context.resources.configuration
    val newConfiguration = Configuration(configuration).also {
        // 设置为英语
        it.setLocale(Locale("en"))
    }
    return context.createConfigurationContext(newConfiguration).resources.getString(resId)
}

/**
 * 解析美元金额字符串为Double类型
 * 处理格式：符号$ + 可选空格 + 数字（整数/小数）
 * 示例："$ 7.99" → 7.99, "$10" → 10.0, "$ 5.50" → 5.5
 */
fun parseDollarAmount(text: String): Double {
    val regex = Pattern.compile("\\$")
    val matcher = regex.matcher(text)
    val amountStr = matcher.replaceAll("")
    return amountStr.toDouble()
}

@JvmName("parseDollarAmountOf")
fun String.parseDollarAmount() = parseDollarAmount(this)

/**
 * 获取状态栏高度
 *
 * @param context Context
 * @return 状态栏高度(px)
 */
fun getStatusBarHeight(context: Context): Int {
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    var result = 0
    // Stays 0 when the platform has no such dimen.
    if (resourceId > 0) {
        result = context.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

@JvmName("getStatusBarHeightOf")
fun Context.getStatusBarHeight() = getStatusBarHeight(this)

/**
 * 根据字符串名称获取字符串资源
 *
 * @param context    上下文
 * @param stringName 字符串资源的名称
 * @return 字符串资源（如果未找到则返回 null）
 */
fun getStringResourceByName(context: Context, stringName: String): String? {
    // An empty name returns "" rather than null and skips the lookup.
    if (stringName.isEmpty()) {
        return stringName
    }
    val resources: Resources = context.getResources()
    val resId = resources.getIdentifier(stringName, "string", context.getPackageName())
    return if (resId != 0) {
        resources.getString(resId)
    } else {
        null
    }
}

fun isServiceRunning(context: Context): Boolean {
    val serviceClass =
        EnduringForegroundService::class.java
    val componentName = ComponentName(context, serviceClass)
    val manager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    var isRunning = false
    try {
        // Both the component and this process's pid must match, so the service running in another
        // process is not counted. Any exception leaves the result false.
        val serviceList = manager.getRunningServices(Int.MAX_VALUE)

        // 遍历所有运行中的服务
        serviceList?.forEach { runningServiceInfo ->
            // 精确匹配 Service 名称和所属进程 ID
            if (runningServiceInfo.service == componentName && runningServiceInfo.pid == Process.myPid()) {
                isRunning = true
            }
        }
    } catch (tr: Exception) {
        // 捕获异常，避免崩溃
    }
    return isRunning
}

fun openUrl(context: Context, url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW).setData(uri)
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. When no app
    // handles the URL, the failure is only logged.
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun setRoundedCorners(radius: Int, view: View) {
    view.outlineProvider = RoundRectOutlineProvider(radius)
    // Without clipToOutline the rounded outline would not clip the view's content.
    view.clipToOutline = true
}

fun shareText(activity: Activity, text: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    try {
        activity.startActivity(Intent.createChooser(shareIntent, "Share with"))
    } catch (e: ActivityNotFoundException) {
        val toastContainer = LayoutInflater.from(activity).inflate(R.layout.layout_toast, null)
        val message = toastContainer.findViewById<TextView>(R.id.tv_message)
        val toast = Toast(activity)
        message?.text = "No application found to handle this request"
        toast.view = toastContainer
        toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = Toast.LENGTH_SHORT; toast.show()
    }
}

/**
 * A string of 100 chars or more is cut to its first 100, so 150 chars become 100. Shorter strings,
 * empty strings and null are returned unchanged.
 */
fun truncateTo100(s: String?): String? {
    return s?.takeIf { it.isNotEmpty() && it.length >= 100 }
        ?.substring(0, 100)
        ?: s
}

/** The same cut in the receiver form some callers use. */
@JvmName("truncateTo100Of")
fun String?.truncateTo100(): String? = truncateTo100(this)

fun logRevenue(revenue: Double) {
    Bundle()
        .also { args ->
            args.putDouble("value", revenue)
            args.putString("currency", "USD")
            // logAnalyticsEvent mutates args first, so Facebook also receives membership_status,
            // uid and date.
            logAnalyticsEvent(args, "total_revenue")
            trackFacebookEvent(
                "total_revenue",
                AiChatApplication.instance.applicationContext,
                revenue,
                args
            )
            trackAdjustEvent("YOUR_ADJUST_EVENT_TOKEN", revenue, "USD")
        }
}

/** Same as requestCameraPermission; the callers that open the camera use this name. */
fun checkCameraPermission(activity: Activity, callback: (Boolean) -> Unit) = requestCameraPermission(activity, callback)

/** True to the callback when recording is allowed; false tells the caller to ask for it. */
fun requestRecordAudioPermission(activity: Activity, callback: (Boolean) -> Unit) {
    callback(
        ContextCompat.checkSelfPermission(activity, android.Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
    )
}

/**
 * Runs the save callback with true when the app may write to shared storage: always from Android
 * 10 on, else once the permission is granted. Without it the permission is requested and the
 * callback is not called.
 */
fun requestWriteStoragePermission(activity: Activity, callback: (Boolean) -> Unit) {
    val permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    ) {
        callback(true)
    } else {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
    }
}

/** The file fileName in the cache folder subDir, which is created if missing; the file is not. */
fun getOrCreateFile(context: Context, fileName: String, subDir: String?): File {
    val dir = if (subDir.isNullOrEmpty()) context.cacheDir else File(context.cacheDir, subDir)
    if (!dir.exists()) dir.mkdirs()
    return File(dir, fileName)
}

@JvmName("getOrCreateFileIn")
fun Context.getOrCreateFile(fileName: String, subDir: String): File = getOrCreateFile(this, fileName, subDir)

/** A content URI that other apps may read, served by the app's FileProvider. */
fun File.getFileUri(): Uri {
    val context = AiChatApplication.instance
    return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", this)
}

@JvmName("getFileUriOf")
fun getFileUri(file: File): Uri = file.getFileUri()

/** The extension that the content's MIME type maps to, or null when it has none. */
fun getFileExtension(context: Context, uri: Uri): String? {
    val mimeType = context.contentResolver.getType(uri) ?: return null
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
}

/** Sets the text colour from a colour resource; a missing resource leaves the colour as it was. */
fun TextView.setTextColorSafely(colorRes: Int) {
    runCatching { setTextColor(ContextCompat.getColor(context, colorRes)) }
}

/** The string, or "" when there is no context or no such resource. */
fun getStringOrEmpty(@StringRes resId: Int, context: Context?): String =
    context?.let { runCatching { it.getString(resId) }.getOrNull() } ?: ""

/** The English text of a string resource, whatever the app's language. */
fun getEnglishString(@StringRes resId: Int, context: Context): String = getLocalizedString(resId, context)

fun String?.truncateMessage(): String? = truncateTo100(this)

/** This file's no-op callback (a Function0 that returns Unit), as the Java callers read it. */
@JvmField
val defaultInstance: NoopFactory = NoopFactory()

/** isValidUrl's web address pattern as a Regex, which a text field's handler (TemplateHandler) matches typed text against. */
@JvmField
val urlPattern: Regex = Regex("https?://(?:www\\.)?[^\\s/$.?#].[^\\s]*", RegexOption.IGNORE_CASE)

/** The English string of resId (getLocalizedString), which the scene click and show events log. */
fun resolveString(@StringRes resId: Int, context: Context): String = getLocalizedString(resId, context)

/** getFileUri under the name the image share action calls. */
fun getUriForFile(file: File): Uri = getFileUri(file)

/** Saves the picture at url (a link or a local path) to the gallery: GallerySaver.saveImage. */
fun androidx.lifecycle.LifecycleOwner.saveImageToGallery(
    context: Context, url: String?, interaction: ThinkingInteractionContext?, callback: (Uri?) -> Unit
) = GallerySaver.saveImage(this, context, url, interaction, callback)

/** Saves the video file to the gallery: GallerySaver.saveVideo. */
fun androidx.lifecycle.LifecycleOwner.saveVideoToGallery(
    context: Context, file: File, interaction: ThinkingInteractionContext?, callback: (Uri?) -> Unit
) = GallerySaver.saveVideo(this, context, file, interaction, callback)

/**
 * Opens the image enhancer on imageFile: the enhance function's result screen, started on the
 * photo and generating at once. The intent goes to intentAction, which starts it (the function
 * result screen's "new" photo, PathCallback). token is not carried: this version's enhance screen
 * uploads the photo itself and reads no token.
 */
fun openImageEnhancer(imageFile: File, activity: Activity, token: String, intentAction: (Intent) -> Unit) {
    intentAction(ApeFunctionResultActivity.imageIntent(activity, imageFile.absolutePath, "func_image_enhance", true))
}

/**
 * A photo picked for the function func (an OK result carrying the image's Uri) is copied into the
 * cache folder "image" off the main thread, and the function's result screen opens on it, started
 * through onIntent (ImageFunctionResultActivity's pick result, ResultCallback kind 0). A cancelled
 * pick, one without a Uri or one whose stream cannot be opened opens nothing.
 */
fun handleImagePickWithFunc(
    result: ActivityResult,
    activity: Activity,
    scope: CoroutineScope,
    func: String,
    onIntent: (Intent) -> Unit
) {
    if (result.resultCode != Activity.RESULT_OK) return
    val uri = result.data?.data ?: return
    scope.launch(Dispatchers.IO) {
        val file = getOrCreateFile(activity, "pick_${System.currentTimeMillis()}.jpg", "image")
        val copied = try {
            activity.contentResolver.openInputStream(uri)
        } catch (e: java.io.FileNotFoundException) {
            null
        }?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        if (copied == null) return@launch
        withContext(Dispatchers.Main) {
            onIntent(ApeFunctionResultActivity.imageIntent(activity, file.absolutePath, func, true))
        }
    }
}
