package unnamed


import io.reactivex.Observable
import java.util.concurrent.Callable

class DateLookupTask(val owner: SummaryRepositoryImpl, val date: String) : Callable<Observable<SummaryApiService.SummaryItem>> {
	override fun call(): Observable<SummaryApiService.SummaryItem> {
		val result = owner.service.fetchDateSummary(date)
		// A failed result is passed to Observable.error unchanged; only a success is cast.
		return if (result.isSuccess) Observable.just(result as SummaryApiService.SummaryItem)
		else Observable.error(result)
	}
}
