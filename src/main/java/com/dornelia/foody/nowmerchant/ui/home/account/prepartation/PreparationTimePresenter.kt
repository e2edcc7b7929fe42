/*
 * Builds the preparation-time screen. loadPreparationTimes runs the settings task through a mapper
 * that groups the ScheduleSettings by type into a flat item list: type 2 first, then type 1, then
 * type 3, with placeholders where groups are absent. When the mapped PreparationTimeState arrives,
 * it is shown and only then is the report task started. For example, settings of types [1, 2, 2,
 * 3] become title(2), two sorted type-2 items, title(1), one type-1 item and one temporary item.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.prepartation

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BaseItem2
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.GlobalSettingsStore
import unnamed.ItemsView
import unnamed.ListUseCase
import unnamed.PreparationTime
import unnamed.PreparationTimeCallback
import unnamed.PreparationTimeItem
import unnamed.PreparationTimeState
import unnamed.PreparationTitleItem
import unnamed.RefreshDataUseCase
import unnamed.RepositoryDataSource
import unnamed.ScheduleSettings
import unnamed.TemporaryPreparationItem
import unnamed.ValueComparator
import unnamed.WalletActionListener
import unnamed.toOrderModel

class PreparationTimePresenter(callback: ItemsView) : BasePresenter<ItemsView>(callback) {

    lateinit var preparationTimeTask: RefreshDataUseCase

    lateinit var getPreparationTimeTask: ListUseCase

    lateinit var getPreparationTimeReportTask: RepositoryDataSource


    lateinit var preparationTimeOptionTask: GlobalSettingsStore

    lateinit var dataCache: DataCache

    lateinit var analyticsHelper: WalletActionListener

    fun loadPreparationTimes() {
        view.refreshView()
        subscribeMappedTask(getPreparationTimeTask, object : BaseSubscriber<Any>() {
            // pushLoading is ignored, so every loading change hides the loader.
            override fun setLoading(pushLoading: Boolean) {
                view.hideLoading2()
            }

            override fun onData(data: Any?) {
                data as PreparationTimeState
                view.setDisplayData(data)
                view.refreshView()
                // The report request is chained after the main data so that it runs only once the
                // list is on screen.
                subscribeTask(getPreparationTimeReportTask, PreparationTimeCallback(this@PreparationTimePresenter))
            }
        }, {
            val mutableList: MutableList<BaseItem2> = mutableListOf()
            // groupBy never produces empty lists, so each key below is either missing or has at
            // least one entry.
            val groupItem: Map<Byte, List<ScheduleSettings>> = it.groupBy { schedule: ScheduleSettings ->
                schedule.getType()
            }
            // The type-2 section, including its title, appears only when type-2 settings exist.
            groupItem[2]?.let { deviceList ->
                mutableList.add(PreparationTitleItem(2))
                val time = deviceList.sortedWith(ValueComparator()).map { data -> data.toOrderModel() }
                mutableList.addAll(time)
            }
            // The type-1 title is always added, even when that group is empty.
            mutableList.add(PreparationTitleItem(1))
            groupItem[1]?.let { appList ->

                val preparationList = appList.map { data ->
                    data.toOrderModel()
                }
                mutableList.addAll(preparationList)
            } ?: run {

                // When there are no type-1 entries, a placeholder item is added; its third
                // argument is true exactly when no type-2 settings exist either.
                mutableList.add(PreparationTimeItem(PreparationTime(type = 1), false, groupItem[2]?.isEmpty() ?: true))
            }
            // The from and to times are divided by 60 before display, so a fromTime of 5400
            // becomes 90.
            groupItem[3]?.let { shortList ->
                val list = shortList.map { temProfile ->
                    TemporaryPreparationItem(
                            selected = temProfile.isActive(), time =
                    PreparationTime(temProfile.getFromTime() / 60, temProfile.getToTime() / 60, temProfile.getPrepareTime(), temProfile.getType()) , repeatable = temProfile.isApplied(), visible = temProfile.isAllowEdit())
                }
                mutableList.addAll(list)
            } ?: run {
                //use temporary
                mutableList.add(TemporaryPreparationItem())
            }
            // Searches all types in list order; the first applied setting supplies the current
            // preparation time, or -1 when none is applied.
            val setMinProcess = it.find { ti ->
                ti.isApplied()
            }
            PreparationTimeState(mutableList, setMinProcess?.getPrepareTime() ?: -1)
        })

    }
}
