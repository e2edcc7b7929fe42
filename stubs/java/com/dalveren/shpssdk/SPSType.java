// Stand-in for the security SDK's risk type (com.dalveren.shpssdk), not served by any registry: only the values the app reads.
package com.dalveren.shpssdk;

public enum SPSType {
    Safe,
    NotInitSDK,
    RootDetected,
    FridaDetected,
    DebuggerDetected,
    EmulatorDetected
}
