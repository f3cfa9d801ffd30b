/*
 * The names the image result loader (GlideImageTask) reads the screen's views and the database's
 * DAOs by: the result card whose laid-out size the image is loaded at, and the result chat and
 * chat history DAOs.
 */
package app.image

import android.view.View
import androidx.core.view.ViewCompat
import chat.local.dao.ChatLocalDao
import chat.local.dao.ChatMessageDao
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import databinding.ActivityImageEnhancerResultBinding

/** The card that holds the result image (cardResult); its size bounds the loaded image. */
val ActivityImageEnhancerResultBinding.imageContainer: View
    get() = ViewCompat.requireViewById(root, R.id.cardResult)

val ChatDatabase.generateResultDao: ChatLocalDao
    get() = generateResultDao()

val ChatDatabase.messageDao: ChatMessageDao
    get() = messageDao()
