package unnamed

/**
 * Pairs a label with whether it was achieved.
 */
internal class AchievementLabel(
        val isAchieved: Boolean, val label: CharSequence
)
