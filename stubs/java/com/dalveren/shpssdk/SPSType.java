// Stand-in for the security SDK (com.dalveren.shpssdk), which no registry serves: the risk types the app reads.
package com.dalveren.shpssdk;

public enum SPSType {
    Safe,
    NotInitSDK,
    RootDetected,
    EmulatorDetected,
    DebuggerDetected,
    FridaDetected
}
