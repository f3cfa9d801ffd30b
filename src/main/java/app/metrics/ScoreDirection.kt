package app.metrics

/**
 * Whether a lower or a higher score is the better one.
 */
enum class ScoreDirection(val value: String) {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");

    /**
     * Prints the stored text, such as "LOWER_IS_BETTER", not the constant's name.
     */
    override fun toString(): String = value
}
