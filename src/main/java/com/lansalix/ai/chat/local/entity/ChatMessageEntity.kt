/*
 * Holds one saved chat history record. Its messageContent is a serialized list of chat items, and
 * summary fields are worked out from it before the record is stored. resolveMessages turns the
 * date string into timeStamps and scans the items to set modelType, imagePathList and picDesc, and
 * insertToDB always runs it before the DAO insert. The companion keeps a single draft entity as
 * JSON in the default MMKV store and reads a deleted photo id list from there. writeToParcel and
 * CREATOR must handle the constructor fields in one fixed order.
 */
package com.lansalix.ai.chat.local.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.chat.support.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import chat.result.AidMetadata
import chat.ChatItem
import chat.MessageType
import chat.ModelType

data class ChatMessageEntity(
    val messageTitle: String,
    var messageContent: String,
    val date: String,
    var modelType: ModelType? = null,
    var picDesc: String? = null,
    var imagePathList: List<String>? = null,
    var timeStamps: Long = 0L,
    val resultChatAppliedMsgId: String? = null,
    var aidMetadata: AidMetadata? = null
) : Parcelable {

    /**
     * rowId and lastSyncTime sit outside the constructor, so equals, hashCode, toString and the
     * parcel all leave them out, and a parcelled copy comes back with both at 0.
     */
    var rowId: Long = 0

    var lastSyncTime: Long = 0L

    /**
     * The AI-message kind and the end flag of a streamed answer, kept in the ai_message_type and
     * is_end columns. Like rowId they sit outside the constructor; only the AI-message store
     * (app.chat.viewmodel.AddAiMessageCoroutine and AddAiMessageListCoroutine) writes them, and
     * getMessageById reads them back.
     */
    var aiMessageType: MessageType? = null

    var isEnd: Boolean = false

    /** The message rows as JSON (messageContent), under the name other callers read and write it by. */
    var content: String
        get() = messageContent
        set(value) {
            messageContent = value
        }

    /**
     * Uses messages when it is non-empty; otherwise it merges the items out of messageContent.
     * modelType, imagePathList and picDesc are overwritten on every call, so a list with no
     * matching items ends with an empty image list and a null picDesc.
     */
    suspend fun resolveMessages(messages: List<ChatItem>?) {
        try {
            if (date.isNotEmpty()) {
                // Derive the timestamp from the stored date string
                val parsedDate = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH).parse(date)
                // A date that does not match the pattern throws, and the exception is swallowed,
                // so timeStamps keeps its earlier value.
                timeStamps = parsedDate?.time ?: 0L
            }
        } catch (e: Exception) {
        }
        val actualMessages = if (messages.isNullOrEmpty()) {
            GsonUtils.mergeChatItemList(messageContent)
        } else {
            messages
        }
        // Stays null for an empty list. While no scene change or assistant item has been seen,
        // each item's own model type replaces it, so it ends on the last non-null model type.
        var currentModelType = actualMessages.lastOrNull { it.modelType != null }?.modelType
        var isScene = true
        var examinePic: String? = null
        val imageList = arrayListOf<String>()

        // Example: for items with GPT-4, then changeScene, then GPT-4 again, the second item sets
        // TYPE_GPT_3 and clears isScene. The third item's model type is then ignored, so the
        // result is TYPE_GPT_3.
        actualMessages.forEach { item ->
            if (item.modelType != null && isScene) {
                currentModelType = item.modelType
            }

            if (item.changeScene != null || item.agentModelType != null) {
                currentModelType = ModelType.TYPE_GPT_3
                isScene = false
            }

            // This check runs after the scene check, so an item carrying both an assistant and a
            // scene change ends up as TYPE_ASSISTANT.
            if (item.assistant != null) {
                currentModelType = ModelType.TYPE_ASSISTANT
                isScene = false
            }

            item.content?.imagePath?.let {
                // Images on photo and question items are skipped; only paths on other item types
                // are collected.
                if (it.isNotEmpty() && item.type != MessageType.TYPE_PHOTO && item.type != MessageType.TYPE_QUESTION) {
                    imageList.add(it)
                }
            }

            val status = item.content?.resolvedGenerateStatus()
            // An item counts as awaiting a replay when its generate status is "3", it has a msgId,
            // and it is either a still-loading answer or an error.
            val needReplay = item.content?.generateStatus == "3" &&
                !item.content?.msgId.isNullOrBlank() &&
                (item.type == MessageType.TYPE_ANSWER && item.isLoading || item.type == MessageType.TYPE_ERROR)
            val id = status?.toIntOrNull()
            // picDesc keeps the last numeric status that is not awaiting a replay. For example,
            // statuses "2" then "abc" leave "2", because non-numeric values are skipped.
            if (id != null && !needReplay) {
                examinePic = status
            }
        }

        modelType = currentModelType
        imagePathList = imageList
        picDesc = examinePic
    }

    companion object {
        /**
         * Uses the same pattern that resolveMessages parses, so a date made by create converts
         * back to a timestamp with minute precision.
         */
        val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH)

        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessageEntity> = object : Parcelable.Creator<ChatMessageEntity> {
            // Reads the fields in exactly the order writeToParcel writes them. The int flag says
            // whether a model type name follows, and the first three strings must be present.
            override fun createFromParcel(parcel: Parcel): ChatMessageEntity? {
                return ChatMessageEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0)
                        null
                    else ModelType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readLong(),
                    parcel.readString(), parcel.readParcelable(ChatMessageEntity::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ChatMessageEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * timeStamps stays 0 here until resolveMessages parses the date string.
         */
        fun create(messageTitle: String, messageContent: String): ChatMessageEntity {
            val dateStr = dateFormat.format(Calendar.getInstance().time)
            return ChatMessageEntity(messageTitle, messageContent, dateStr)
        }

        /**
         * A missing key decodes to an empty string, which Gson turns into null, so the caller gets
         * an empty ArrayList.
         */
        fun loadDeletedPhotoIds(): MutableList<Long> {
            val temp = MMKV.defaultMMKV().decodeString("key_delete_photo_id", "")
            return Gson().fromJson<MutableList<Long>?>(
                temp,
                object : TypeToken<MutableList<Long>>() {}.type
            ) ?: ArrayList()
        }

        /**
         * Returns null when no draft has been saved.
         */
        fun loadTempEntity(): ChatMessageEntity? {
            return MMKV.defaultMMKV().decodeString("key_temp_message_entity")
                .takeIf { !it.isNullOrEmpty() }
                ?.let { Gson().fromJson(it, ChatMessageEntity::class.java) }
        }

        fun hasTempEntity(): Boolean {
            val string = MMKV.defaultMMKV().decodeString("key_temp_message_entity")
            return !string.isNullOrEmpty()
        }

        /**
         * The provider is called later on an IO thread in the application scope, not at the call
         * site. A null entity leaves any earlier draft in place, and any exception is ignored.
         */
        fun saveTempDataAsync(entityProvider: () -> ChatMessageEntity?) {
            AiChatApplication.instance.appScope.launch(Dispatchers.IO) {
                try {
                    val entity = entityProvider.invoke()
                    if (entity != null) {
                        MMKV.defaultMMKV().encode("key_temp_message_entity", Gson().toJson(entity))
                    }
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Fills in the derived fields first so that the stored row carries them, then returns the
         * DAO insert result.
         */
        suspend fun insertToDB(entity: ChatMessageEntity): Long {
            entity.resolveMessages(null)
            val database = ChatDatabase.getDatabase(AiChatApplication.instance)
            return database.chatMessageDao().insert(entity)
        }

        /**
         * Writes a stored entity (found by rowId) back, e.g. after its messageContent changed.
         * Room runs it on the calling thread, so callers call it off the main thread.
         */
        fun update(entity: ChatMessageEntity) {
            val database = ChatDatabase.getDatabase(AiChatApplication.instance)
            database.chatMessageDao().updateMessages(listOf(entity))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessageEntity) return false

        if (messageTitle != other.messageTitle) return false
        if (messageContent != other.messageContent) return false
        if (date != other.date) return false
        if (modelType != other.modelType) return false
        if (picDesc != other.picDesc) return false
        if (imagePathList != other.imagePathList) return false
        if (timeStamps != other.timeStamps) return false
        if (resultChatAppliedMsgId != other.resultChatAppliedMsgId) return false
        if (aidMetadata != other.aidMetadata) return false

        return true
    }

    /**
     * Hashes the same nine fields that equals compares, combined with the factor 31, so equal
     * entities always hash alike.
     */
    override fun hashCode(): Int {
        var result = messageTitle.hashCode()
        result = 31 * result + messageContent.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + (modelType?.hashCode() ?: 0)
        result = 31 * result + (picDesc?.hashCode() ?: 0)
        result = 31 * result + (imagePathList?.hashCode() ?: 0)
        result = 31 * result + timeStamps.hashCode()
        result = 31 * result + (resultChatAppliedMsgId?.hashCode() ?: 0)
        result = 31 * result + (aidMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatMessageEntity(messageTitle=$messageTitle, messageContent=$messageContent, date=$date, modelType=$modelType, picDesc=$picDesc, imagePathList=$imagePathList, timeStamps=$timeStamps, resultChatAppliedMsgId=$resultChatAppliedMsgId, aidMetadata=$aidMetadata)"
    }

    /**
     * The model type is written as a 0 or 1 flag followed by its enum name when present, which
     * lets CREATOR rebuild it with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageTitle)
        dest.writeString(messageContent)
        dest.writeString(date)
        if (modelType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(modelType?.name)
        }
        dest.writeString(picDesc)
        dest.writeStringList(imagePathList)
        dest.writeLong(timeStamps)
        dest.writeString(resultChatAppliedMsgId)
        dest.writeParcelable(aidMetadata, flags)
    }
}
