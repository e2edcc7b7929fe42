/*
 * Each call builds and returns a new MenuModuleNoop; the Callable stores nothing between its
 * calls.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dornelia.foody.nowmerchant.menuservice.noop.MenuModuleNoop;

import java.util.concurrent.Callable;

public class MenuModuleNoop_Callable implements Callable<MenuModuleNoop> {
    @Override
    public MenuModuleNoop call() throws Exception {
        return new MenuModuleNoop();
    }
}
