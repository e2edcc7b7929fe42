/*
 * Pairs an items-loaded listener with a replaceable container of RxJava disposables.
 */
package unnamed

import io.reactivex.disposables.CompositeDisposable
internal class CallbackHolder(val callback: ItemsLoadedListener) {
    var disposables: CompositeDisposable = CompositeDisposable()
}
