package unnamed


import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.Collections
import java.util.Locale
import java.util.UUID

internal class WorkStateObserverTask(private val manager: PrintOrderManager, private val id: UUID) {
    fun run() {
        // Queries the state of the given work and observes it with the print failure observer
        val workManager = qq.a(manager.application)
        val workSpecDao = workManager.c.u() as us
        // A single id, so the IN list gets one placeholder.
        val ids = Collections.singletonList(id.toString())
        val builder = StringBuilder()
        builder.append("SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (")
        val size = ids.size
        sm.a(builder, size)
        val sql = builder.append(")").toString()
        val query = jm.P(sql, size + 0)
        // Bind indexes start at 1, matching SQL parameter numbering.
        var index = 1
        for (value in ids) {
            if (value == null) {
                query.S(index)
            } else {
                query.d(index, value)
            }
            index++
        }
        val invalidationTracker = workSpecDao.a.e
        val tables = arrayOf("WorkTag", "WorkProgress", "workspec")
        val computeFunction = ts(workSpecDao, query)
        val container = invalidationTracker.i
        val resolvedTables = invalidationTracker.d(tables)
        // Each table name is checked after lowercasing in Locale.US. An unknown name throws before
        // any observer is attached.
        for (table in resolvedTables) {
            if (!invalidationTracker.a.containsKey(table.lowercase(Locale.US))) {
                throw IllegalArgumentException("There is no table with name $table")
            }
        }
        val liveData = km(container.b, container, true, computeFunction, resolvedTables)
        val mapper = pq(workManager)
        val taskExecutor = workManager.d
        val lock = Any()
        val mediator = MediatorLiveData<Any?>()
        val observer = et(taskExecutor, lock, mapper, mediator)
        val source = MediatorLiveData.a(liveData, observer)
        val existing = mediator.l.i(liveData, source) as MediatorLiveData.a<*>?
        if (existing != null && existing.b !== observer) {
            throw IllegalArgumentException("This source was already added with the different observer")
        }
        if (existing == null && mediator.d()) {
            source.a.f(source)
        }
        // The print failure observer is attached last, after the source is registered.
        mediator.e(ProcessLifecycleOwner.s, PrintFailureObserver(manager))
    }
}
