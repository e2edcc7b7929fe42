// Stand-in for the OkTcp client library (com.ixtefen.oktcp), which no registry serves: the request interceptor type the APM layer hands to it.
package com.ixtefen.oktcp;

public interface Interceptor {
}
