package com.dornelia.foody.nowmerchant.base;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to an rx Function by handing each value to transform.
 */
public final class TransformMapper implements Function {
    public final Function1 transform;

    public TransformMapper(Function1 transform) {
        this.transform = transform;
    }

    @Override 
    public final Object apply(Object obj) {
        return this.transform.invoke(obj);
    }
}
