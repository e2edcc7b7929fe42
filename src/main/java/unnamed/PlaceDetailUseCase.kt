package unnamed

/**
 * The address search's place details.
 */
class PlaceDetailUseCase(
    repository: PlaceRepository,
    workScheduler: WorkScheduler,
    resultScheduler: ResultScheduler
) : PlaceUseCase(repository, workScheduler, resultScheduler)
