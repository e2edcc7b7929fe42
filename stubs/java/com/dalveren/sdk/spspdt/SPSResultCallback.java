// Stand-in for the security SDK's older API (com.dalveren.sdk.spspdt), which no registry serves: the asynchronous risk result.
package com.dalveren.sdk.spspdt;

import java.util.List;

public interface SPSResultCallback {
    void result(List<SPSType> types);
}
