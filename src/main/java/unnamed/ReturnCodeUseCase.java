package unnamed;

/**
 * Fetches the return parcel code of the order named by its params.
 */
public abstract class ReturnCodeUseCase extends BaseUseCase<ReturnParcelCode, ReturnCodeRequest> {
    public ReturnCodeUseCase(WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
    }
}
