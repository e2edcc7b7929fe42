package com.dornelia.foody.nowmerchant.base;

import unnamed.d36;
import unnamed.wq5;

/**
 * Adapts a d36 to wq5 by handing each value to transform.a.
 */
public final class TransformMapper implements wq5 {
    public final d36 transform;

    public TransformMapper(d36 transform) {
        this.transform = transform;
    }

    @Override 
    public final Object apply(Object obj) {
        return this.transform.a(obj);
    }
}
