package unnamed

import javax.inject.Provider

class SubscribeTopicTaskFactory(
    private val reportRepositoryProvider: Provider<ReportRepository>,
    private val dataCacheProvider: Provider<DataCache>
) : Provider<FcmTopicUseCase> {

    /**
     * Builds a new topic task on each call from both providers' current values.
     */
    override fun get(): FcmTopicUseCase {
        return FcmTopicUseCase(reportRepositoryProvider.get(), dataCacheProvider.get())
    }
}
