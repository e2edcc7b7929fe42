/*
 * Holds a mutable start time, end time and day schedules, defaulting to zero and empty.
 */
package unnamed

class OpeningHoursModel(
    var startTime: Long = 0,
    var endTime: Long = 0,
    var openingDayModel: List<DayTimeSchedule> = emptyList()
)
