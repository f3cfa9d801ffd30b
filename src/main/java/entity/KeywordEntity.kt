package entity

/**
 * One row of aag_keywords: a suggestion keyword (firstKeyword), its category (secondKeyword) and
 * its weight. The id column is filled by the database.
 */
data class KeywordEntity(
    @JvmField val weight: Int,
    @JvmField val firstKeyword: String,
    @JvmField val secondKeyword: String,
)
