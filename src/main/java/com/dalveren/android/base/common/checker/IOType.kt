package com.dalveren.android.base.common.checker

/**
 * RAF: java.io.RandomAccessFile
 *
 * FIS: java.io.FileInputStream
 */
public enum class IOType {
    RAF, FIS
}
