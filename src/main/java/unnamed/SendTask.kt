package unnamed

/**
 * Asks the writer to hand one day's file to a sender. beginTime is the day start in epoch
 * milliseconds, written as a string, which is also the name of that day's file.
 */
class SendTask {
    var beginTime: String = ""
    var sender: BaseLogSender? = null
}
