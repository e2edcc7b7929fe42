package unnamed;

public class ControllerBase extends BasePresenter2<CityPickerView> {

    public Controller controller;
    public DataSource dataSource;
    public UserRequestUseCase router;

    /**
     * Creates a presenter with its view.
     */
    public ControllerBase(CityPickerView view) {
        super(view);
    }
}
