/*
 * A single shared object implementing PushInterceptor that adds no members.
 */
package com.dalveren.hamster.base.apm.api.oktcp

import com.ixtefen.oktcp.PushInterceptor

object NoopOkTcpPushInterceptor : PushInterceptor
