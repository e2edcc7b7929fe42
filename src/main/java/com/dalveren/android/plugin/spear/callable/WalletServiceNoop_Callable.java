/*
 * Returns a newly constructed WalletServiceNoop on every call; nothing is cached, so each call
 * yields a distinct object.
 */
package com.dalveren.android.plugin.spear.callable;

import com.dornelia.foody.nowmerchant.walletservice.noop.WalletServiceNoop;

import java.util.concurrent.Callable;

public class WalletServiceNoop_Callable implements Callable<WalletServiceNoop> {
    @Override
    public WalletServiceNoop call() throws Exception {
        return new WalletServiceNoop();
    }
}
