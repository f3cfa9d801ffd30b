/*
 * Defines the built-in chat assistants as a parcelable, Gson-annotated value type that carries
 * Android resource ids for the image, name, title, prompts, guide and content texts, plus a
 * numeric key and an optional prompt string. Each singleton object below fixes one assistant's
 * resources and its key or fallback key, while the secondary constructor and copy() build plain
 * ChatAssistant instances from existing values. Identity is by key. hashCode takes key, then
 * fallbackKey, then textRes, and equals compares only those hash codes, so a copied or parcelled
 * instance equals the singleton it came from. writeToParcel and CREATOR must keep one shared field
 * order, and each nullable value travels as a presence flag followed by the value. The overrides
 * at the end answer app.adapter.Assistant's name, description, guide and prompt lookups from these
 * resource fields.
 */
package com.lansalix.ai.chat.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.bean.PromptReplaceType

/**
 * The parameter order here is also the order of the secondary constructor, copy() and the parcel
 * stream, so adding or moving a field means changing all four together. Gson uses the
 * SerializedName keys for the annotated fields, while enabled, fallbackKey, promptType, key and
 * prompt keep their property names. prompt is the only var, so it can change after construction
 * without affecting equals or hashCode.
 */
open class ChatAssistant(
    @DrawableRes @SerializedName("img_res") val imageRes: Int,
    @StringRes @SerializedName("text_res") val textRes: Int,
    @DrawableRes @SerializedName("title_res") override val titleRes: Int,
    @SerializedName("role_code") val roleCode: Int,

    @StringRes @SerializedName("sys_prompt_res") override val sysPromptRes: Int? = null,
    @StringRes @SerializedName("msg_prompt_res") val msgPromptRes: Int? = null,
    @StringRes @SerializedName("guide_res") val guideRes: Int,

    val enabled: Boolean = false,
    val fallbackKey: Long = -1,
    override val promptType: Int? = null,
    @StringRes @SerializedName("content_title1_res") val contentTitle1Res: Int? = null,
    @StringRes @SerializedName("content_title2_res") val contentTitle2Res: Int? = null,
    @StringRes @SerializedName("content_desc_res") val contentDescRes: Int? = null,
    val key: Long? = null,
    var prompt: String? = null,
) : app.adapter.Assistant(), Parcelable {

    /** A copy of [base] (the AssistantKind objects of app.adapter.Assistant are built so). */
    constructor(base: ChatAssistant) : this(
        base.imageRes, base.textRes, base.titleRes, base.roleCode, base.sysPromptRes, base.msgPromptRes, base.guideRes,
        base.enabled, base.fallbackKey, base.promptType, base.contentTitle1Res, base.contentTitle2Res, base.contentDescRes,
        base.key, base.prompt
    )

    /** The remote prompt id of a built-in assistant is its key (MathMasterActivity sends key as key_remote_id). */
    override val remoteId: Long? get() = key

    /**
     * Rebuilds an assistant from the stream that writeToParcel produces. Reads must follow exactly
     * that order, or every later field shifts into the wrong parameter.
     */
    companion object CREATOR : Parcelable.Creator<ChatAssistant> {
        /**
         * For each nullable field a flag int is read first, and only a non-zero flag is followed
         * by the value. For example, flag 0 leaves sysPromptRes null and the next readInt goes to
         * msgPromptRes's flag.
         */
        override fun createFromParcel(parcel: Parcel): ChatAssistant {
            // This always constructs a new plain ChatAssistant, never one of the singleton
            // objects, so an `is` check or a `when` type branch against a singleton will not match
            // it. A == comparison still matches through equals.
            return ChatAssistant(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { var t: Int? = null; if (it != 0) t = parcel.readInt();t },
                parcel.readInt().let { var t: Int? = null; if (it != 0) t = parcel.readInt();t },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt().let { var t: Int? = null; if (it != 0) t = parcel.readInt();t },
                parcel.readInt().let { var t: Int? = null; if (it != 0) t = parcel.readInt();t },
                parcel.readInt().let { var t: Int? = null; if (it != 0) t = parcel.readInt();t },
                parcel.readInt().let { var t: Int? = null; if (it != 0) t = parcel.readInt();t },
                parcel.readInt().let { var t: Long? = null; if (it != 0) t = parcel.readLong();t },
                parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays. The slots stay null until they are
         * filled.
         */
        override fun newArray(size: Int): Array<ChatAssistant?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The positional arguments are imageRes, textRes, titleRes, roleCode and then sysPromptRes.
     * Key 118 gives hashCode 118 and is also what remoteId returns.
     */
    object AiTherapist : ChatAssistant(
        R.drawable.bg_assistant_therapist,
        R.string.ai_therapist_assistant_text,
        R.drawable.img_assistant_therapist,
        0,
        R.string.ai_therapist_assistant_instruction,
        guideRes = R.string.ai_therapist_assistant_guide_text,
        enabled = false,
        contentDescRes = R.string.ai_therapist_assistant_desc,
        key = 118L,
    )

    object AiDoctor : ChatAssistant(
        R.drawable.bg_assistant_doctor,
        R.string.ai_doctor_assistant_text,
        R.drawable.img_assistant_doctor,
        0,
        R.string.ai_doctor_assistant_instruction,
        guideRes = R.string.ai_doctor_assistant_guide_text,
        enabled = false,
        contentDescRes = R.string.ai_doctor_assistant_desc,
        key = 122L,
    )

    /**
     * Like the other keyed assistants, its key 119 must stay unique, because equals compares
     * nothing else.
     */
    object FitnessCoach : ChatAssistant(
        R.drawable.bg_assistant_fitness,
        R.string.fitness_coach_assistant_text,
        R.drawable.img_assistant_fitness,
        0,
        R.string.fitness_coach_assistant_instruction,
        guideRes = R.string.fitness_coach_assistant_guide_text,
        enabled = false,
        contentDescRes = R.string.fitness_coach_assistant_desc,
        key = 119L,
    )

    object DatingCoach : ChatAssistant(
        R.drawable.bg_assistant_dating,
        R.string.dating_coach_assistant_text,
        R.drawable.img_assistant_dating,
        0,
        R.string.dating_coach_assistant_instruction,
        guideRes = R.string.dating_coach_assistant_guide_text,
        enabled = false,
        contentDescRes = R.string.dating_coach_assistant_desc,
        key = 120L,
    )

    /**
     * roleCode is 2 here rather than the 0 of the four objects above. Copywriter, Teacher, Writing
     * and Lawyer each pass their own non-zero code as well.
     */
    object Advertiser : ChatAssistant(
        R.drawable.bg_assistant_advertiser,
        R.string.advertiser_assistant_text,
        R.drawable.img_assistant_advertiser,
        2,
        R.string.advertiser_assistant_instruction,
        guideRes = R.string.advertiser_assistant_guide_text,
        enabled = false,
        contentDescRes = R.string.advertiser_assistant_desc,
        key = 116L,
    )

    object Copywriter : ChatAssistant(
        R.drawable.bg_assistant_copywriter,
        R.string.copywriter_assistant_text,
        R.drawable.img_assistant_copywriter,
        3,
        R.string.copywriter_assistant_instruction,
        guideRes = R.string.copywriting,
        enabled = false,
        contentDescRes = R.string.copywriter_assistant_text,
        key = 115L,
    )

    object Teacher : ChatAssistant(
        R.drawable.bg_assistant_teacher,
        R.string.teacher_assistant_text,
        R.drawable.img_assistant_teacher,
        6,
        R.string.teacher_assistant_instruction,
        guideRes = R.string.teacher_assistant_guide_text,
        enabled = false,
        contentDescRes = R.string.teacher_assistant_desc,
        key = 114L,
    )

    /**
     * No contentDescRes is given, so titleResId returns null for this assistant.
     */
    object Writing : ChatAssistant(
        R.drawable.bg_assistant_writing,
        R.string.writing_assistant_text,
        R.drawable.img_assistant_writing,
        5,
        R.string.writing_assistant_instruction,
        guideRes = R.string.writing_assistant_guide_text,
        enabled = false,
        key = 117L,
    )

    object Lawyer : ChatAssistant(
        R.drawable.bg_assistant_lawyer,
        R.string.lawyer_assistant_text,
        R.drawable.img_assistant_lawyer,
        4,
        R.string.lawyer_assistant_instruction,
        guideRes = R.string.lawyer_assistant_guide_text,
        enabled = false,
        contentDescRes = R.string.lawyer_assistant_desc,
        key = 113L,
    )

    /**
     * The same drawable fills both imageRes and titleRes. Because key is non-null, hashCode uses
     * 129 and ignores fallbackKey 109 unless a copy clears key.
     */
    object ChristmasGreetings : ChatAssistant(
        R.drawable.bg_assistant_christmas,
        R.string.christmas_greeting_assistant_text,
        R.drawable.bg_assistant_christmas,
        0,
        R.string.christmas_greeting_assistant_instruction,
        guideRes = R.string.christmas_greeting_assistant_guide_text,
        enabled = false,
        fallbackKey = 109,
        key = 129L,
    )

    object RedNote : ChatAssistant(
        R.drawable.bg_assistant_rednote,
        R.string.rednote_assistant_text,
        R.drawable.bg_assistant_rednote,
        0,
        R.string.rednote_assistant_instruction,
        guideRes = R.string.rednote_assistant_guide_text,
        enabled = false,
        fallbackKey = 110L,
        key = 130L,
    )

    /**
     * With guideRes 0, getGuideTextRes returns null. The Int literal 112 becomes a Long because
     * key is typed Long?.
     */
    object HumanizerAI : ChatAssistant(
        R.drawable.bg_assistant_humanizer_ai,
        R.string.humanizer_ai_assistant_text,
        R.drawable.img_assistant_humanizer_ai,
        0,
        R.string.assistant_sys_humanizer_ai,
        guideRes = 0,
        enabled = true,
        fallbackKey = 1000,
        promptType = PromptReplaceType.TEXT.code,
        contentTitle1Res = R.string.assistant_content_human_output,
        contentDescRes = R.string.humanizer_ai_assistant_desc,
        key = 112,
    )

    /**
     * The fifth and sixth positional arguments are sysPromptRes (null) and msgPromptRes, so
     * getPromptRes returns null and only the message prompt resource is set. guideRes is 0, so
     * there is no guide text.
     */
    object EssayWriter : ChatAssistant(
        R.drawable.bg_assistant_essay_writer,
        R.string.essay_writer_assistant_text,
        R.drawable.img_assistant_essay_writer,
        0,
        null,
        R.string.assistant_msg_essay_writer,
        0,
        enabled = true,
        fallbackKey = 6,
        promptType = PromptReplaceType.TEXT_AND_WORD_LIMIT.code,
        contentTitle1Res = R.string.assistant_content_essay_output,
        contentTitle2Res = R.string.assistant_content_input,
        contentDescRes = R.string.essay_writer_assistant_guide_text,
        key = 14
    )

    /**
     * sysPromptRes is passed by name, which leaves msgPromptRes null. Key 121 is the remoteId.
     */
    object MathMaster : ChatAssistant(
        R.drawable.bg_assistant_math_master,
        R.string.math_master_assistant_text,
        R.drawable.img_assistant_math_master,
        0,
        sysPromptRes = R.string.assistant_sys_math_master,
        guideRes = R.string.math,
        enabled = true,
        fallbackKey = 8,
        promptType = PromptReplaceType.MATH.code,
        key = 121L,
    )

    /**
     * Both the system prompt and the message prompt are set positionally, and guideRes is 0, so
     * getGuideTextRes returns null.
     */
    object EmailWriter : ChatAssistant(
        R.drawable.bg_assistant_email,
        R.string.email_writer_assistant_text,
        R.drawable.img_assistant_email_writer,
        0,
        R.string.assistant_sys_email_writer,
        R.string.assistant_msg_email_writer,
        0,
        enabled = true,
        fallbackKey = 24L,
        promptType = PromptReplaceType.TEXT.code,
        contentTitle1Res = R.string.assistant_content_email_writer_output,
        contentDescRes = R.string.assistant_content_email_writer_desc,
        key = 32,
    )

    /**
     * No key is set, so remoteId is null and hashCode falls to fallbackKey 94. The four objects
     * that follow do the same with 97, 95, 96 and 98.
     */
    object TikTok : ChatAssistant(
        R.drawable.svg_tiktok,
        R.string.tiktok_assistant_text,
        R.drawable.svg_tiktok,
        0,
        R.string.assistant_sys_tiktok,
        guideRes = R.string.assistant_text_tiktok,
        enabled = false,
        fallbackKey = 94,
    )

    object Xtreme : ChatAssistant(
        R.drawable.svg_xtreme,
        R.string.xtreme_assistant_text,
        R.drawable.svg_xtreme,
        0,
        R.string.assistant_sys_xtreme,
        guideRes = R.string.assistant_text_xtreme,
        enabled = false,
        fallbackKey = 97,
    )

    object Instagram : ChatAssistant(
        R.drawable.svg_instagram,
        R.string.instagram_assistant_text,
        R.drawable.svg_instagram,
        0,
        R.string.assistant_sys_instagram,
        guideRes = R.string.assistant_text_instagram,
        enabled = false,
        fallbackKey = 95,
    )

    object Facebook : ChatAssistant(
        R.drawable.svg_facebook,
        R.string.facebook_assistant_text,
        R.drawable.svg_facebook,
        0,
        R.string.assistant_sys_facebook,
        guideRes = R.string.assistant_text_facebook,
        enabled = false,
        fallbackKey = 96,
    )

    /**
     * fallbackKey 98 has to stay distinct from the keys and fallback keys above, since equality
     * depends only on it.
     */
    object LinkedIn : ChatAssistant(
        R.drawable.svg_linkedin,
        R.string.linkedin_assistant_text,
        R.drawable.svg_linkedin,
        0,
        R.string.assistant_sys_linkedin,
        guideRes = R.string.assistant_text_linkedin,
        enabled = false,
        fallbackKey = 98,
    )

    /**
     * Uses [key], or [fallbackKey] when it is null, as the hash code; when that is -1, [textRes] is used instead.
     *
     * [equals] compares hash codes, so every assistant needs its own key or fallback key.
     */
    final override fun hashCode(): Int {
        // key wins even when fallbackKey is set. ChristmasGreetings gives 129, not 109, while
        // TikTok, with a null key, gives 94.
        val localKey = key ?: fallbackKey
        // toInt keeps only the low 32 bits of the Long, so only those bits take part in hashing
        // and equality.
        val hashCode = localKey.toInt()
        // -1 is the fallbackKey default. With key null and fallbackKey -1, the result is the name
        // string resource id. An explicit key of -1 also lands here.
        if (hashCode == -1) return textRes
        return hashCode
    }

    /**
     * Compares nothing but the hash codes, so prompt, enabled, promptType and every resource field
     * are ignored. A copy(prompt = "x") still equals its source. The method is final, so the
     * singleton objects cannot change this rule.
     */
    final override fun equals(other: Any?): Boolean {
        if (other is ChatAssistant) {
            return hashCode() == other.hashCode()
        }
        return false
    }

    /**
     * The write order must mirror createFromParcel field for field. The flags argument is not
     * used.
     */
    final override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageRes)
        parcel.writeInt(textRes)
        parcel.writeInt(titleRes)
        parcel.writeInt(roleCode)
        // A nullable Int goes out as a flag (0 for null, 1 for present) and then the value only
        // when it is present. A null therefore costs one int and a set value costs two.
        sysPromptRes.run {
            parcel.writeInt(if (this == null) 0 else 1);
            if (this != null) {
                parcel.writeInt(this)
            }
        }
        msgPromptRes.run {
            parcel.writeInt(if (this == null) 0 else 1);
            if (this != null) {
                parcel.writeInt(this)
            }
        }
        parcel.writeInt(guideRes)
        // enabled is written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (enabled) 1 else 0)
        // fallbackKey is non-null, so it is written directly as a Long with no flag, matching the
        // plain readLong on the reading side.
        parcel.writeLong(fallbackKey)
        promptType.run {
            parcel.writeInt(if (this == null) 0 else 1);
            if (this != null) {
                parcel.writeInt(this)
            }
        }
        contentTitle1Res.run {
            parcel.writeInt(if (this == null) 0 else 1);
            if (this != null) {
                parcel.writeInt(this)
            }
        }
        contentTitle2Res.run {
            parcel.writeInt(if (this == null) 0 else 1);
            if (this != null) {
                parcel.writeInt(this)
            }
        }
        contentDescRes.run {
            parcel.writeInt(if (this == null) 0 else 1);
            if (this != null) {
                parcel.writeInt(this)
            }
        }
        // key is the only nullable Long. Its flag is an int, but its value goes through writeLong,
        // matched by the readLong branch in createFromParcel.
        key.run {
            parcel.writeInt(if (this == null) 0 else 1);
            if (this != null) {
                parcel.writeLong(this)
            }
        }
        // prompt is written last. writeString and readString carry null through without a separate
        // flag.
        parcel.writeString(prompt)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    final override fun describeContents(): Int {
        return 0
    }

    /*
     * The names the explore cards and AssistantUtils read an assistant by. A card shows the
     * assistant's name as its title and the description under it; an assistant made from a custom
     * category would carry literal texts, the built-in ones name everything through resources.
     */

    /** Literal text for the card; null, since the built-in assistants name themselves by resource. */
    override fun nameText(): String? = null

    /** The string resource of the text under the name: the description, when there is one. */
    override fun titleResId(): Int? = contentDescRes

    /** The assistant's name (textRes) in the app's language. */
    override fun displayName(): String =
        com.lansalix.ai.chat.AiChatApplication.getInstance().getString(textRes)

    /** The string resource of the assistant's name (the one displayName reads). */
    override fun getNameRes(): Int = textRes

    /** guideRes, or null where it is 0 (never a real resource id). */
    override fun getGuideTextRes(): Int? = guideRes.takeIf { it != 0 }

    /** The string resource of the assistant's system prompt, or null when it has none. */
    override fun getPromptRes(): Int? = sysPromptRes

    /** Literal label text; null, the built-in assistants carry no label. */
    override fun labelText(): String? = null

    /** The label's string resource; 0, which the callers read as no label. */
    override fun labelResId(): Int = 0

    /**
     * A plain ChatAssistant with the same resources and these five values replaced: the fields a
     * stored history entry keeps under its own short keys (see GsonReaderChatItem.readAssistant).
     */
    fun copy(
        enabled: Boolean = this.enabled,
        fallbackKey: Long = this.fallbackKey,
        promptType: Int? = this.promptType,
        key: Long? = this.key,
        prompt: String? = this.prompt,
    ): ChatAssistant = ChatAssistant(
        imageRes, textRes, titleRes, roleCode, sysPromptRes, msgPromptRes, guideRes,
        enabled, fallbackKey, promptType, contentTitle1Res, contentTitle2Res, contentDescRes, key, prompt
    )
}
