/*
 * Installs APM modules one by one, registers each module's task by name in TaskManager, and counts
 * successful installs.
 */
package unnamed

import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState

object SpearInstaller {
  @JvmField
  var installCount = 0

  @JvmStatic
  fun installCollector(obj: Any?): Boolean {
    // Returns false when the object is null or not an ApmModule.
    if (obj == null || obj !is ApmModule) {
      return false
    }
    obj.install()
    obj.taskFactory()?.let { taskFactory ->
      val taskName = taskFactory.property.name
      // A non-null previous value means a duplicate name. The new factory has already replaced the
      // old one in the map.
      if (TaskManager.tasks.put(taskName, taskFactory) != null) {
        val error = IllegalStateException("[addTask] error, already contain task: $taskName")
        // Duplicate tasks are fatal in debug mode and only logged otherwise
        if (HamsterEnv.isDebug) {
          throw error
        }
        HamsterLog.logException("HamsterError", error)
      }
    }
    // The count also goes up after a logged duplicate, because outside debug mode a duplicate does
    // not stop the install.
    installCount++

    run {
      HamsterLog.debug("HamsterSpearCollector", "[install] " + obj.javaClass.simpleName)
    }
    return true
  }
}
