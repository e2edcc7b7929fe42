// Stand-in for the security SDK's callback (com.dalveren.shpssdk), not served by any registry: only the members the app implements.
package com.dalveren.shpssdk;

public interface SPSCallback {
    void isReady(boolean ready);

    void onGetRiskTokenFail(int code, String message);

    void onGetRiskTokenSuccess(String token);

    void onVerifyCertificationFail(String message);

    void pollResult(SPSType riskType);

    void spsLog(int priority, String message);
}
