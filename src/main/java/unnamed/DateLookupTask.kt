package unnamed


import io.reactivex.Observable
import java.util.concurrent.Callable

class DateLookupTask(val owner: SummaryRepositoryImpl, val date: String) : Callable<Observable<SummaryApiService.SummaryItem>> {
	override fun call(): Observable<SummaryApiService.SummaryItem> {
		val vd = owner.service.fetchDateSummary(date)
		// A failed result is passed to Observable.error unchanged; only a success is cast.
		return if (vd.isSuccess) Observable.just(vd as SummaryApiService.SummaryItem)
		else Observable.error(vd)
	}
}
