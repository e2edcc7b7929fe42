/*
 * A coroutine context element passed next to a dispatcher when launching coroutines. Its handler
 * drops cancellation exceptions silently and rethrows every other throwable it receives, so real
 * failures still surface.
 */
package com.dornelia.foody.nowmerchant.core.ui.base

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

// Ignores cancellation and rethrows any other failure.
class CancellationExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
  CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    when (exception) {
      is CancellationException -> Unit
      else -> throw exception
    }
  }
}
