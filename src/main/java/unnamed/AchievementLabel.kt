/*
 * Pairs a display label with a flag saying whether its achievement has been reached.
 */
package unnamed

class AchievementLabel(
        val isAchieved: Boolean, val label: CharSequence
)
