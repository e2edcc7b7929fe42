/*
 * Declares a memberless service interface marked with SpearService.
 */
package com.dalveren.hamster.base.apm.api.sqlite

import com.dalveren.android.spear.SpearService

@SpearService
interface SQLiteApi
