// Stand-in for the security SDK's older API (com.dalveren.sdk.spspdt), which no registry serves: the callback SPSSDK forwards to.
package com.dalveren.sdk.spspdt;

public interface SPSCallback {
    void pollResult(SPSType spsType);

    void onGetDeviceFingerprintSuccess(String token);

    void onGetDeviceFingerprintFail(int index, String msg);

    void onVerifyCertificationFail(String msg);

    void isReady(boolean ready);

    void spsLog(int level, String msg);
}
