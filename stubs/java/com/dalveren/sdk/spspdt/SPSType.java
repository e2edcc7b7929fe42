// Stand-in for the security SDK's older API (com.dalveren.sdk.spspdt), which no registry serves: same constants as com.dalveren.shpssdk.SPSType.
package com.dalveren.sdk.spspdt;

public enum SPSType {
    Safe,
    NotInitSDK,
    RootDetected,
    EmulatorDetected,
    DebuggerDetected,
    FridaDetected
}
