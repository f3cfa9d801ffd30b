/*
 * Models one message in a chat that generates images, with each field mapped to a JSON key through
 * Gson's SerializedName. A message holds its role, text, image references, task and conversation
 * ids, generation status, user feedback flags and optional ChatDesignParams. Hand-written equals
 * and hashCode replace the data-class versions and cover every field, createdAt included. Nested
 * values such as MediaResource, JsonObject and ChatDesignParams take part through their own equals
 * and hashCode. Gson keys and property names differ in places, for example snapshotId is stored
 * under "id", so renaming a property is safe but changing a key breaks stored or received JSON.
 */
package chat.result

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import content.catalog.MediaResource
import hashing.HashCombiner

/**
 * Kotlin defaults, such as createdAt taken from the clock, apply only when this constructor runs.
 * Two snapshots built a millisecond apart with otherwise equal arguments are therefore unequal.
 */
data class ChatSnapshot(
    @SerializedName("id")
    val snapshotId: String,
    @SerializedName("role")
    val role: MessageRole,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("originImagePath")
    val originImagePath: String? = null,
    @SerializedName("imageReference")
    val imageReference: MediaResource = MediaResource(null, null),
    @SerializedName("operation")
    val operation: JsonObject? = null,
    @SerializedName("attachments")
    val attachments: List<MediaResource?>? = null,
    @SerializedName("questionId")
    val questionId: String? = null,
    @SerializedName("taskRequestId")
    val taskRequestId: String? = null,
    @SerializedName("conversationId")
    val conversationId: String? = null,
    @SerializedName("state")
    val state: GenerationStatus? = null,
    @SerializedName("isGood")
    val isGood: Boolean? = null,
    @SerializedName("isReported")
    val isReported: Boolean = false,
    @SerializedName("isReferImage")
    val isReferImage: Boolean = false,
    @SerializedName("materialId")
    val materialId: Int? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @SerializedName("requiresSubscription")
    val requiresSubscription: Boolean? = null,
    @SerializedName("createdAt")
    val createdAt: Long = System.currentTimeMillis(),
    @SerializedName("designParams")
    val designParams: ChatDesignParams? = null,
    @SerializedName("requestImageReference")
    val requestImageReference: MediaResource? = null,
    @SerializedName("requestReference")
    val requestReference: Boolean? = null
) {

    companion object {
        /**
         * The copy form the decompiled Java calls (ExploreTabsOrImageResultMapper): the snapshot,
         * eleven values of which only isGood (bit 11 of the mask) and isReported (bit 12) are
         * ever taken, and copy's default mask (a set bit keeps the snapshot's value).
         */
        @JvmStatic
        fun copy(
            snapshot: ChatSnapshot, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?,
            isGood: Boolean?, isReported: Boolean, f: Any?, g: Any?, h: Any?, i: Any?, mask: Int,
        ): ChatSnapshot = snapshot.copy(
            isGood = if (mask and (1 shl 11) != 0) snapshot.isGood else isGood,
            isReported = if (mask and (1 shl 12) != 0) snapshot.isReported else isReported,
            // Bit 18 is designParams, passed as g (FragmentCallbackLambda kind 2 stamps it).
            designParams = if (mask and (1 shl 18) != 0) snapshot.designParams else g as ChatDesignParams?,
        )
    }

    /** The task's request id under the name the recents delete handler (app/tellavia ChatActionHandler) reads. */
    fun getTaskId(): String? = taskRequestId

    // Checks every property, so copies that differ only in createdAt or a feedback flag are not
    // equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatSnapshot) return false

        if (snapshotId != other.snapshotId) return false
        if (role != other.role) return false
        if (content != other.content) return false
        if (originImagePath != other.originImagePath) return false
        if (imageReference != other.imageReference) return false
        if (operation != other.operation) return false
        if (attachments != other.attachments) return false
        if (questionId != other.questionId) return false
        if (taskRequestId != other.taskRequestId) return false
        if (conversationId != other.conversationId) return false
        if (state != other.state) return false
        if (isGood != other.isGood) return false
        if (isReported != other.isReported) return false
        if (isReferImage != other.isReferImage) return false
        if (materialId != other.materialId) return false
        if (statusCode != other.statusCode) return false
        if (requiresSubscription != other.requiresSubscription) return false
        if (createdAt != other.createdAt) return false
        if (designParams != other.designParams) return false
        if (requestImageReference != other.requestImageReference) return false
        return requestReference == other.requestReference
    }

    override fun hashCode(): Int {
        // The non-null snapshotId and role seed the hash directly. Nullable fields add 0 when
        // null.
        var result = snapshotId.hashCode()
        result = 31 * result + role.hashCode()
        // The running value times 31 goes into HashCombiner.combine together with content and 31.
        // The hash of originImagePath is then added to the result without a further multiply.
        result = HashCombiner.combine(31 * result, 31, content)
        result += originImagePath?.hashCode() ?: 0
        result = 31 * result + imageReference.hashCode()
        result = 31 * result + (operation?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (questionId?.hashCode() ?: 0)
        result = 31 * result + (taskRequestId?.hashCode() ?: 0)
        result = 31 * result + (conversationId?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (isGood?.hashCode() ?: 0)
        result = 31 * result + isReported.hashCode()
        result = 31 * result + isReferImage.hashCode()
        result = 31 * result + (materialId?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (requiresSubscription?.hashCode() ?: 0)
        // Folds the 64-bit timestamp into an int. For example, 0x1_0000_0002 xor 0x1 gives
        // 0x1_0000_0003, which becomes 3.
        result = 31 * result + (createdAt xor (createdAt ushr 32)).toInt()
        // Depends on ChatDesignParams.hashCode matching its equals, so equal snapshots keep equal
        // hashes.
        result = 31 * result + (designParams?.hashCode() ?: 0)
        result = 31 * result + (requestImageReference?.hashCode() ?: 0)
        result = 31 * result + (requestReference?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field, including the full content text and the raw operation JSON.
        return "GenerateResultChatSnapshot(id=$snapshotId, role=$role, content=$content, originImagePath=$originImagePath, imageReference=$imageReference, operation=$operation, attachments=$attachments, questionId=$questionId, taskRequestId=$taskRequestId, conversationId=$conversationId, state=$state, isGood=$isGood, isReported=$isReported, isReferImage=$isReferImage, materialId=$materialId, statusCode=$statusCode, requiresSubscription=$requiresSubscription, createdAt=$createdAt, designParams=$designParams, requestImageReference=$requestImageReference, requestReference=$requestReference)"
    }

}

/**
 * A copy of the snapshot with isReported set, leaving the one given unchanged (the mapping
 * ValueMapper's other kind applies once a message is reported).
 */
fun reportedCopy(snapshot: ChatSnapshot): ChatSnapshot = snapshot.copy(isReported = true)
