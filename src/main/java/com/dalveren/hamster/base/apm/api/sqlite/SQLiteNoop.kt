/*
 * Implements the memberless SQLiteApi in a SpearNoop class that adds nothing.
 */
package com.dalveren.hamster.base.apm.api.sqlite

import com.dalveren.android.spear.SpearNoop

@SpearNoop
class SQLiteNoop : SQLiteApi
