/*
 * Implements the oktcp Interceptor with a class that adds no members.
 */
package com.dalveren.hamster.base.apm.api.oktcp

import com.ixtefen.oktcp.Interceptor

class NoopOkTcpInterceptor : Interceptor
