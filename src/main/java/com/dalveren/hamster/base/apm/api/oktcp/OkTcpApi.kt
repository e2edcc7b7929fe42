/*
 * Declares the TCP monitoring contract: custom turns an optional packet parser, return-code parser
 * and URL splitter into TcpInterceptors, inject takes those same optional pieces plus an
 * OkTcpClient.Builder and returns a builder, and customGsonParser builds a ReturnCodeParser from
 * an optional name list.
 */
package com.dalveren.hamster.base.apm.api.oktcp
import unnamed.ReturnCodeParser

import com.ixtefen.oktcp.OkTcpClient
import com.dalveren.android.spear.SpearService
import unnamed.PacketParser
import unnamed.TcpInterceptors
import unnamed.UrlParamsSplitter

@SpearService
interface OkTcpApi {
    fun custom(
            packetParser: PacketParser?,
            retCodeParser: ReturnCodeParser?,
            customUrlSplitter: UrlParamsSplitter?
    ): TcpInterceptors

    fun customGsonParser(customBlackNames: List<String>?): ReturnCodeParser

    fun inject(
            builder: OkTcpClient.Builder,
            packetParser: PacketParser?,
            retCodeParser: ReturnCodeParser?,
            customUrlSplitter: UrlParamsSplitter?
    ): OkTcpClient.Builder
}
