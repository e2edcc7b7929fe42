/*
 * Builds a fresh ReactNoop on each call, with no instance kept between calls.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.react.ReactNoop;

import java.util.concurrent.Callable;

public class ReactNoop_Callable implements Callable<ReactNoop> {
    @Override
    public ReactNoop call() throws Exception {
        return new ReactNoop();
    }
}
