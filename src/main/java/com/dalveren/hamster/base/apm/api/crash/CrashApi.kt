/*
 * Declares an empty crash service contract, marked @SpearService, with no members.
 */
package com.dalveren.hamster.base.apm.api.crash

import com.dalveren.android.spear.SpearService

@SpearService
interface CrashApi
