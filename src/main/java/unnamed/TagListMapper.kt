package unnamed

class TagListMapper(val repository: PreparationTimeRepository)
    : MapFunction<String, ExtendedObservable<List<ScheduleSettings>>> {

    override fun apply(t: String): ExtendedObservable<List<ScheduleSettings>> {
        val dataRs = repository.service.getPreparationSettings(t, repository.dataCached.getCachedValue())
        return if (dataRs.isSuccess()) {
            val responseData = (dataRs as PreparationSettingsResponse).getReply()
            val result = responseData?.getSettings()

            // A successful reply with no reply body or no settings emits an empty list, not an
            // error.
            ExtendedObservable.just(result ?: emptyList())
        } else {
            ExtendedObservable.error(dataRs)
        }
    }
}
