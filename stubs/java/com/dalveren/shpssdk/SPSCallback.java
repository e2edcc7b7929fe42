// Stand-in for the security SDK (com.dalveren.shpssdk), which no registry serves: the callback the app registers.
package com.dalveren.shpssdk;

public interface SPSCallback {
    void isReady(boolean ready);

    void onGetRiskTokenSuccess(String token);

    void onGetRiskTokenFail(int index, String msg);

    void onVerifyCertificationFail(String msg);

    void pollResult(SPSType spsType);

    void spsLog(int level, String msg);
}
