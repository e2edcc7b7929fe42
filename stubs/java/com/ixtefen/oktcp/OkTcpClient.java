// Stand-in for the OkTcp client library (com.ixtefen.oktcp), which no registry serves: the client and its builder, which collects interceptors.
package com.ixtefen.oktcp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OkTcpClient {
    private final List<Interceptor> interceptors;
    private final List<PushInterceptor> pushInterceptors;

    OkTcpClient(Builder builder) {
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        this.pushInterceptors = Collections.unmodifiableList(new ArrayList<>(builder.pushInterceptors));
    }

    public List<Interceptor> interceptors() {
        return interceptors;
    }

    public List<PushInterceptor> pushInterceptors() {
        return pushInterceptors;
    }

    public static class Builder {
        final List<Interceptor> interceptors = new ArrayList<>();
        final List<PushInterceptor> pushInterceptors = new ArrayList<>();

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder addPushInterceptor(PushInterceptor interceptor) {
            pushInterceptors.add(interceptor);
            return this;
        }

        public OkTcpClient build() {
            return new OkTcpClient(this);
        }
    }
}
