package com.dalveren.shopeetracker.interfaces;

/**
 * Values of the signed-in user the tracker adds to events.
 */
public interface ShopeeTrackerConfigInterface {
    String getAbtestSignature();

    String getFingerPrint();

    String getRNVersion();

    Long getUserId();
}
