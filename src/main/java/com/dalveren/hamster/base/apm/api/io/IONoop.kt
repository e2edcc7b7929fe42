/*
 * Implements the empty IO contract with a class that adds no members.
 */
package com.dalveren.hamster.base.apm.api.io

import com.dalveren.android.spear.SpearNoop

@SpearNoop
class IONoop : IOApi
