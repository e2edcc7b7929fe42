/*
 * Takes a TCP interceptor and a push interceptor as plain constructor parameters, not properties.
 */
package unnamed

import com.ixtefen.oktcp.Interceptor
import com.ixtefen.oktcp.PushInterceptor

class TcpInterceptors(tcpInterceptor: Interceptor, pushInterceptor: PushInterceptor)
