package unnamed;

/**
 * Loads the return code of an order for the return parcel screen.
 */
public class ReturnParcelPresenter extends BasePresenter2<ReturnParcelView> {
    public ReturnCodeUseCase useCase;

    public ReturnParcelPresenter(ReturnParcelView view) {
        super(view);
    }
}
