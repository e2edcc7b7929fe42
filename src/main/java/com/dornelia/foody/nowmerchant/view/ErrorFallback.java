/*
 * A stateless RxJava function that maps any Throwable to an empty string. It is shared through one
 * static instance for use with onErrorReturn.
 */
package com.dornelia.foody.nowmerchant.view;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorFallback<T, R> implements Function {
  public static final ErrorFallback INSTANCE;

  @Override
  public Object apply(Object object) {
    Throwable it = (Throwable) object;
    Intrinsics.checkNotNullParameter(it, "it");
    return "";
  }

  public ErrorFallback() {
  }

  static {
    ErrorFallback instance = new ErrorFallback();
    INSTANCE = instance;
  }
}
