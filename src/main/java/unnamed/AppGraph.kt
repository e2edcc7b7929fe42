package unnamed

import com.dornelia.foody.nowmerchant.FoodyApp

/**
 * Holds the express object graph, built on first use from the application context.
 */
class AppGraph private constructor() {
    private val graph: DaggerExpressComponent by lazy { DaggerExpressComponent(FoodyApp.getInstance()) }

    fun appComponent(): AppComponentImpl2 = graph

    fun getComponent(): DaggerExpressComponent = graph

    fun component(): AppComponentImpl2 = graph

    fun getAppComponent(): AppComponentImpl2 = graph

    companion object {
        private val instance = AppGraph()

        @JvmStatic
        fun getInstance(): AppGraph = instance

        @JvmStatic
        fun get(): AppGraph = instance
    }
}
