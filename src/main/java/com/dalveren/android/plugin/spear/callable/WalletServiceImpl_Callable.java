/*
 * Each call builds a new WalletServiceImpl with its no-argument constructor, so every caller gets
 * a separate instance.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dornelia.foody.nowmerchant.wallet.impl.WalletServiceImpl;

import java.util.concurrent.Callable;

public class WalletServiceImpl_Callable implements Callable<WalletServiceImpl> {
    @Override
    public WalletServiceImpl call() throws Exception {
        return new WalletServiceImpl();
    }
}
