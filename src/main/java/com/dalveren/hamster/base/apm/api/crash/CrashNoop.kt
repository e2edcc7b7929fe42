/*
 * Implements the empty crash contract with a class that adds no members.
 */
package com.dalveren.hamster.base.apm.api.crash

import com.dalveren.android.spear.SpearNoop

@SpearNoop
class CrashNoop : CrashApi
