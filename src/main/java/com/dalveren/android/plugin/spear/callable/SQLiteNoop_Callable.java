/*
 * Each call returns a newly constructed SQLiteNoop; no object is shared across separate calls.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dalveren.hamster.base.apm.api.sqlite.SQLiteNoop;

import java.util.concurrent.Callable;

public class SQLiteNoop_Callable implements Callable<SQLiteNoop> {
    @Override
    public SQLiteNoop call() throws Exception {
        return new SQLiteNoop();
    }
}
