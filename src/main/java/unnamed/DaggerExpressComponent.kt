package unnamed

import android.content.Context

/**
 * The express graph the app builds once (AppGraph): the shared providers of AppComponentImpl2 and
 * the booking host's use cases.
 */
class DaggerExpressComponent(context: Context) : AppComponentImpl2(context), ExpressComponent {
    override fun orderLimitUseCase(): OrderLimitUseCase =
        OrderLimitUseCase(repositoryProvider.get(), appDependencies.threadExecutor(), appDependencies.postExecutionThread())
            .also { it.session = sessionProvider.get() }
}
