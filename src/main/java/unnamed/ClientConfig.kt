/*
 * Mutable holder pairing an OkHttp event listener factory with one interceptor.
 */
package unnamed

import okhttp3.EventListener
import okhttp3.Interceptor
class ClientConfig(
        var eventListenerFactory: EventListener.Factory, var interceptor: Interceptor)
