/*
 * Mutable timing and navigation record for one page; its numbers start at zero, its page strings
 * start empty, and both flags start true.
 */
package unnamed

class PageTrackInfo {
  var pageId: Long = 0
  var startTime: Long = 0
  var endTime: Long = 0
  var duration: Long = 0
  var dwellTime: Long = 0
  var firstInfoTime: Long = 0
  var firstFrameTime: Long = 0
  var isVisible: Boolean = true
  var isFinished: Boolean = true
  var fromPage: String = ""       // 前一个页面
  var toPage: String = ""         // 后一个页面
  var uiStack: String = ""        // UI堆栈
}
