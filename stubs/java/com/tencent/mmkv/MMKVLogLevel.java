// Stand-in for Tencent's MMKV store (com.tencent.mmkv): the levels of its log lines.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
