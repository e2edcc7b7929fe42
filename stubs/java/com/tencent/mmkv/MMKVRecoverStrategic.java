// Stand-in for Tencent's MMKV store (com.tencent.mmkv): what the store does with data that fails its checks.
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
