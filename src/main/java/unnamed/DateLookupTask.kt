package unnamed

import java.util.concurrent.Callable

class DateLookupTask(val owner: SummaryRepositoryImpl, val date: String) : Callable<t77<DateSummaryResult.Success>> {
	override fun call(): t77<DateSummaryResult.Success> {
		val vd = owner.service.fetchDateSummary(date)
		// A failed result is passed to t77.error unchanged; only a success is cast.
		return if (vd.isSuccess) t77.just(vd as DateSummaryResult.Success)
		else t77.error(vd)
	}
}
