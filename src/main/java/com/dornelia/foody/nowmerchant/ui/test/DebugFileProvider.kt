package com.dornelia.foody.nowmerchant.ui.test

import androidx.core.content.FileProvider

/**
 * This class declares no members of its own; all its behaviour comes from FileProvider.
 */
class DebugFileProvider : FileProvider() {

}
