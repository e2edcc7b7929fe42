package unnamed;

import io.reactivex.functions.Function;

public final class SearchErrorHandler implements Function<Throwable, String> {

    public static final SearchErrorHandler ON_ERROR = new SearchErrorHandler();

    @Override
    public String apply(Throwable throwable) {
        return "";
    }
}
