/*
 * Constructs a new MenuModuleImpl each time call runs, returning a distinct instance per call.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dornelia.foody.nowmerchant.menu.impl.MenuModuleImpl;

import java.util.concurrent.Callable;

public class MenuModuleImpl_Callable implements Callable<MenuModuleImpl> {
    @Override
    public MenuModuleImpl call() throws Exception {
        return new MenuModuleImpl();
    }
}
