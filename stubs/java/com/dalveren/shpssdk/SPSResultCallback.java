// Stand-in for the security SDK (com.dalveren.shpssdk), which no registry serves: the asynchronous risk result.
package com.dalveren.shpssdk;

import java.util.List;

public interface SPSResultCallback {
    void result(List<SPSType> types);
}
