/*
 * RxJava function that maps any input, whatever its value, to the boxed integer 2.
 */
package unnamed;

public final class ErrorCodeMapper implements io.reactivex.functions.Function {
  public static final ErrorCodeMapper INSTANCE = new ErrorCodeMapper();

  @Override
  public final Object apply(Object throwable) {
    return 2;
  }
}
