/*
 * Size units in declared order: Byte, KB, MB, then GB.
 */
package com.dalveren.android.base.common.checker

public enum class SizeEnum {
    Byte, KB, MB, GB
}
