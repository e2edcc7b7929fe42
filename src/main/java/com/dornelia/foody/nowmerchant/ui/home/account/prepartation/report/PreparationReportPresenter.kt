/*
 * Presenter for the preparation report screen. It holds injected data sources, caches and an
 * analytics listener for an ItemListView4 view, plus one disposable for report work. Its only
 * lifecycle logic is releasing that disposable when the presenter is destroyed.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.prepartation.report

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.GlobalSettingsStore
import unnamed.ItemListView4
import unnamed.ParamListUseCase
import unnamed.RepositoryDataSource
import unnamed.WalletActionListener
import io.reactivex.disposables.Disposables

class PreparationReportPresenter(callback: ItemListView4) :
    BasePresenter<ItemListView4>(callback) {
    @Inject lateinit var reportTask: RepositoryDataSource

    @Inject lateinit var overtimeOrderTask: ParamListUseCase

    @Inject lateinit var dataCache: DataCache

    @Inject lateinit var reportCache: GlobalSettingsStore

    @Inject lateinit var analyticsHelper: WalletActionListener

    /**
     * Starts as an already-empty disposable so onDestroy can dispose it even if no report request
     * was ever assigned.
     */
    var reportDisposable = Disposables.empty()

    override fun onDestroy() {
        // Stops any report subscription held in this field before the base class runs its own
        // cleanup.
        reportDisposable.dispose()

        super.onDestroy()
    }
}
