/*
 * Implements the TCP contract while ignoring every argument: custom wraps interceptors that add no
 * members, inject returns the given builder untouched, and customGsonParser returns a parser that
 * never yields a code.
 */
package com.dalveren.hamster.base.apm.api.oktcp
import unnamed.ReturnCodeParser

import com.ixtefen.oktcp.OkTcpClient
import com.dalveren.android.spear.SpearNoop
import unnamed.PacketParser
import unnamed.TcpInterceptors
import unnamed.UrlParamsSplitter

@SpearNoop
class OkTcpNoop : OkTcpApi {
    override fun custom(
        packetParser: PacketParser?,
        retCodeParser: ReturnCodeParser?,
        customUrlSplitter: UrlParamsSplitter?
    ): TcpInterceptors {
        // Each call builds a new NoopOkTcpInterceptor but reuses the single
        // NoopOkTcpPushInterceptor object.
        return TcpInterceptors(
            NoopOkTcpInterceptor(),
            NoopOkTcpPushInterceptor
        )
    }

    override fun inject(
        builder: OkTcpClient.Builder,
        packetParser: PacketParser?,
        retCodeParser: ReturnCodeParser?,
        customUrlSplitter: UrlParamsSplitter?
    ): OkTcpClient.Builder {
        return builder
    }

    override fun customGsonParser(customBlackNames: List<String>?): ReturnCodeParser {
        return object : ReturnCodeParser {
            override fun parse(respBody: String): Int? = null
        }
    }
}
