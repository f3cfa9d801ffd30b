/*
 * An assistant the chat can be opened with. The built-in ones are ChatAssistant (its objects carry
 * their prompts, icons and texts as resources); the explore code also builds plain Assistants from
 * a prompt category (ExploreUtils.toAssistant) and fills remote texts into the built-in ones
 * (PromptRepository), so those fields live here. Both travel under the same extras
 * ("key_assistant") and in the same maps (socialMediaAssistantMaps feeds ExploreCategoryItem).
 *
 * The AssistantKind objects are the built-in assistants under the names the explore list, the
 * prompt merge, the scene switch and MathMasterOrPickImageAction use. Each is a ChatAssistant with
 * the fields of the one named beside it, so it equals that one (ChatAssistant compares keys).
 * AssistantKind12 is MathMaster: ExploreUtils opens MathMasterActivity for it and
 * MathMasterOrPickImageAction stores it with TYPE_MATH_MASTER. The others follow from the order
 * ExploreUtils.toItems and ChatAssistantList.findMatchingAssistant list the same assistants in
 * (the social-media ones and the two seasonal ones stand at the same places in both lists).
 */
package app.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lansalix.ai.chat.ui.adapter.ChatAssistant

open class Assistant(
    var id: Int = 0,
    val subId: Int = 0,
    @DrawableRes val iconRes: Int = -1,
    titleRes: Int = 0,
    @JvmField @StringRes val descriptionRes: Int = 0,
    val exploreId: Long? = null,
    promptType: Int? = null,
    remoteId: Long? = null,
    /** Set when the chat shows no guide message for this assistant. */
    val hideGuide: Boolean = false,
) : Parcelable {

    /**
     * The prompt category the assistant was made from (toAssistant sets id from parentCategoryId);
     * -1 marks the chat's default assistant (ChatFragment, AgentAutoCondition and the history
     * restore keep it apart from a chosen one under these names).
     */
    val categoryId: Int get() = id
    val assistantId: Int get() = id

    // Kept under their own field names: ChatAssistant declares titleRes and promptType as fields of
    // its own, and Gson (the history store) refuses two fields of one JSON name in a class line.
    private val titleResValue: Int = titleRes
    private val promptTypeValue: Int? = promptType
    open val titleRes: Int get() = titleResValue
    open val promptType: Int? get() = promptTypeValue
    open val sysPromptRes: Int? get() = null
    open val remoteId: Long? = remoteId

    /** Remote texts (PromptRepository sets them from the remote prompt with this remoteId). */
    var url: String? = null
    var title: String? = null
    var msgPrompt: String? = null
    var desc: String? = null
    var contentTitle1: String? = null
    var contentTitle2: String? = null

    /** The assistant itself, the form the explore list compares and collects the kinds in. */
    val value: Assistant get() = this

    /** Literal name: the remote title, when one was set. */
    open fun nameText(): String? = title

    /** The name shown for the assistant: the literal one, empty when there is none. */
    open fun displayName(): String = nameText() ?: ""

    /** The string resource of the text under the name. */
    open fun titleResId(): Int? = if (descriptionRes != 0) descriptionRes else null

    open fun getPromptRes(): Int? = sysPromptRes

    /** The same resource for Java callers, which read it as a Number. */
    fun getPromptResId(): Int? = getPromptRes()

    /** The string resource of the name; a plain assistant names itself by titleRes. */
    open fun getNameRes(): Int = titleRes

    /** The string resource of the guide message the chat opens with; null when there is none. */
    open fun getGuideTextRes(): Int? = null

    open fun labelText(): String? = null

    open fun labelResId(): Int = 0

    /** The name on the explore cards (PopularCategoryAdapter), as displayName gives it. */
    fun getName(): String = displayName()

    /** The string resource of the text under the name on the cards, as titleResId gives it. */
    fun getDescriptionRes(): Int? = titleResId()

    /**
     * A remote picture of the assistant: the url the remote prompt list sets (PromptRepository,
     * which puts the same url on the category's emoji), null for the built-in ones, which draw
     * their icon resource.
     */
    fun imageUrl(): String? = url

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(subId)
        parcel.writeInt(iconRes)
        parcel.writeInt(titleRes)
        parcel.writeInt(descriptionRes)
        parcel.writeValue(exploreId)
        parcel.writeValue(promptType)
        parcel.writeValue(remoteId)
        parcel.writeInt(if (hideGuide) 1 else 0)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(msgPrompt)
        parcel.writeString(desc)
        parcel.writeString(contentTitle1)
        parcel.writeString(contentTitle2)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Assistant> {
        /** Reads what writeToParcel wrote, in the same order. */
        override fun createFromParcel(parcel: Parcel): Assistant {
            val loader = Assistant::class.java.classLoader
            return Assistant(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Long?,
                hideGuide = parcel.readInt() != 0,
            ).apply {
                url = parcel.readString()
                title = parcel.readString()
                msgPrompt = parcel.readString()
                desc = parcel.readString()
                contentTitle1 = parcel.readString()
                contentTitle2 = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<Assistant?> = arrayOfNulls(size)

        /** The math assistant, under the name the chat reads it by. */
        val MathMaster: Assistant get() = AssistantKind12
    }

    object AssistantKind01 : ChatAssistant(ChatAssistant.HumanizerAI)
    object AssistantKind02 : ChatAssistant(ChatAssistant.Lawyer)
    object AssistantKind03 : ChatAssistant(ChatAssistant.AiTherapist)
    object AssistantKind04 : ChatAssistant(ChatAssistant.EssayWriter)
    object AssistantKind05 : ChatAssistant(ChatAssistant.EmailWriter)
    object AssistantKind06 : ChatAssistant(ChatAssistant.Teacher)
    object AssistantKind07 : ChatAssistant(ChatAssistant.Advertiser)
    object AssistantKind08 : ChatAssistant(ChatAssistant.Copywriter)
    object AssistantKind09 : ChatAssistant(ChatAssistant.Writing)
    object AssistantKind10 : ChatAssistant(ChatAssistant.FitnessCoach)
    object AssistantKind11 : ChatAssistant(ChatAssistant.DatingCoach)
    object AssistantKind12 : ChatAssistant(ChatAssistant.MathMaster)
    /** AiDoctor (key 122, the newest): the one the prompt merge's older list lacks. */
    object AssistantKind13 : ChatAssistant(ChatAssistant.AiDoctor)

    object TikTokKind : ChatAssistant(ChatAssistant.TikTok)
    object InstagramKind : ChatAssistant(ChatAssistant.Instagram)
    object FacebookKind : ChatAssistant(ChatAssistant.Facebook)
    object XtremeKind : ChatAssistant(ChatAssistant.Xtreme)
    object LinkedInKind : ChatAssistant(ChatAssistant.LinkedIn)
    object ChristmasKind : ChatAssistant(ChatAssistant.ChristmasGreetings)
    object RedKind : ChatAssistant(ChatAssistant.RedNote)

    /**
     * The assistants the chat compares its current one against: Preset (the scene list follows
     * the scene state), Builtin (no model name is shown for the turn) and General (the scene list
     * follows the scene state after an answer). They carry no resources of their own.
     */
    object Preset : Assistant()
    object Builtin : Assistant()
    object General : Assistant()

    /** The preset the math screen sends with a scanned question: MathMaster's remote id and prompt. */
    object Presets {
        @JvmField
        val current: Assistant = AssistantKind12

        /** The same preset under the getter name the Java result handler (ai/filter/generate/ActivityResultHandler) calls. */
        fun getCurrent(): Assistant = current
    }
}
