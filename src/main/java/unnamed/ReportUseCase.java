package unnamed;

import io.reactivex.Observable;

/**
 * Loads a referral's overall report from the express backend.
 */
public class ReportUseCase extends BaseUseCase<OrderSummary3, ReportParams> {
    private final ExpressRepository repository;
    public UserManager userManager;
    public ErrorConverter errorHandler;

    public ReportUseCase(ExpressRepository repository, WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<? extends OrderSummary3> transform(ReportParams params) {
        return repository.getOverallReport(params);
    }
}
