package com.lansalix.ai.chat.ui.adapter

// Returns the shared assistant whose hash code matches the given one, or the given assistant itself.
fun findMatchingAssistant(item: ChatAssistant): ChatAssistant {
    val assistants = listOf(
        ChatAssistant.Advertiser,
        ChatAssistant.Copywriter,
        ChatAssistant.Lawyer,
        ChatAssistant.Writing,
        ChatAssistant.Teacher,
        ChatAssistant.TikTok,
        ChatAssistant.Instagram,
        ChatAssistant.Facebook,
        ChatAssistant.Xtreme,
        ChatAssistant.LinkedIn,
        ChatAssistant.HumanizerAI,
        ChatAssistant.EmailWriter,
        ChatAssistant.EssayWriter,
        ChatAssistant.AiTherapist,
        ChatAssistant.FitnessCoach,
        ChatAssistant.DatingCoach,
        ChatAssistant.AiDoctor,
        ChatAssistant.MathMaster,
        ChatAssistant.ChristmasGreetings,
        ChatAssistant.RedNote
    )

    // The match uses hashCode alone, so equal hashes count as a match. On ties, the first entry in
    // list order wins.
    return assistants.find { it.hashCode() == item.hashCode() } ?: item
}

// An assistant built from a prompt category (not a ChatAssistant) has no key and matches none.
fun findMatchingAssistant(item: app.adapter.Assistant): app.adapter.Assistant =
    if (item is ChatAssistant) findMatchingAssistant(item) else item
