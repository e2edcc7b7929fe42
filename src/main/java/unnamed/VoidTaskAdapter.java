package unnamed;

import io.reactivex.Observable;

/**
 * Input is ignored, and each call returns resultFactory.create().
 */
public class VoidTaskAdapter extends BaseUseCase {
    public VoidTaskAdapter(WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
    }

    @Override
    public Observable convert(Object input) {
        Void ignored = (Void) input;
        return resultFactory.create();
    }
}
