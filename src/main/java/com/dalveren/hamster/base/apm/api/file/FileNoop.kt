/*
 * Implements the empty file contract with a class that adds no members.
 */
package com.dalveren.hamster.base.apm.api.file

import com.dalveren.android.spear.SpearNoop

@SpearNoop
class FileNoop : FileApi
