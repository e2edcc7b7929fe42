package com.dornelia.foody.nowmerchant.ui.test

import unnamed.f8

/**
 * This class declares no members of its own; all its behaviour comes from f8.
 */
class DebugFileProvider : f8() {

}
