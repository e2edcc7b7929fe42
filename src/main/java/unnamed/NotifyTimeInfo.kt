package unnamed

class NotifyTimeInfo(
  @field:oi2("last_notify_time")
  val lastNotifyTime: Long = 0
)
