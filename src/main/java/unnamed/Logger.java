package unnamed;

public interface Logger extends BasePresenter3 {
    void log(String message);
}
