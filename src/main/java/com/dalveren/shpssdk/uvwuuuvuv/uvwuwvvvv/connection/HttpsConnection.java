/*
 * Drives one HTTPS exchange over HttpsURLConnection. configure must run first: it stores the
 * connection and sets the socket factory, method, caching, timeouts, three fixed headers and,
 * optionally, a hostname verifier. writeBody, which flushBody also reaches, sets the content type,
 * opens the output stream and lets the configured RequestBody write into it. readResponse or
 * buildResponse then turn the status code, headers and content length into a Response. disconnect
 * and closeStream release the connection and stream, and the remaining hooks do nothing.
 */
package com.dalveren.shpssdk.uvwuuuvuv.uvwuwvvvv.connection;
import okhttp3.Request;
import okhttp3.Response;

import com.dalveren.shpssdk.network.http.model.RequestParams;
import com.dalveren.shpssdk.network.http.model.ResponseCallback;
import com.dalveren.shpssdk.uvwuuuvuv.uvwuwvvvv.body.RequestBody;
import com.dalveren.shpssdk.network.http.body.Streams;
import com.dalveren.shpssdk.network.http.HttpResponse;
import com.dalveren.shpssdk.network.config.HttpConfig;
import com.dalveren.shpssdk.network.HttpRequest;
import com.dalveren.shpssdk.util.StringDecoder;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ProtocolException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HttpsConnection extends HttpConnection {
    private HttpsURLConnection connection;
    /**
     * Passed unchanged to the request body's writeParams, and stays null when the two-argument
     * constructor is used.
     */
    private RequestParams params;

    public HttpsConnection(Request request, HttpConfig config) {
        super(request, config);
    }

    public HttpsConnection(Request request, HttpConfig config, RequestParams params) {
        super(request, config);
        this.params = params;
    }

    /**
     * Delegates to the platform default verifier, so a host passes only if that verifier accepts
     * it for the session.
     */
    private static boolean verifyAnyHost(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void configure(URLConnection urlConn, String method) throws ProtocolException {
        // The cast throws ClassCastException for a non-HTTPS connection. Every later method relies
        // on this field being set here.
        this.connection = ((HttpsURLConnection) urlConn);
        this.connection.setSSLSocketFactory(SslSocketFactories.getSocketFactory());
        this.connection.setRequestMethod(method);
        this.connection.setUseCaches(true);
        this.connection.setConnectTimeout(NetworkConfig.getTimeout());
        this.connection.setReadTimeout(NetworkConfig.getTimeout());
        this.connection.setRequestProperty(StringDecoder.decode("3716151306025A3916181203171113", "vuvvvvwuw"), StringDecoder.decode("0F1E5A343B", "uvwwuwwww"));
        this.connection.setRequestProperty(StringDecoder.decode("341F1705041202", "wwvwwwvvu"), NetworkConfig.getUserAgent());
        this.connection.setRequestProperty(StringDecoder.decode("35181B181316011E1818", "vwuvvuuww"), StringDecoder.decode("3C1312055A371A1E0312", "wvwuwvvwu"));
        // When the flag is off, no verifier is set here and the connection keeps its existing one.
        if (NetworkConfig.shouldVerifyHost()) {
            this.connection.setHostnameVerifier((host, session) -> verifyAnyHost(host, session));
        }
    }

    @Override
    public void disconnect() {
        // Covers the case where configure never ran and the field is still null.
        if (null != this.connection) {
            this.connection.disconnect();
        }
    }

    @Override
    public void closeStream() {
        Streams.closeQuietly(this.outputStream, request);
    }

    @Override
    public void writeBody() throws IOException {
        // Output must be enabled and Content-Type set before getOutputStream, because request
        // properties can no longer change once the connection is open.
        this.connection.setDoOutput(true);
        this.connection.setRequestProperty(StringDecoder.decode("34181902101B0158230E0712", "wwwvuuuuw"), buildContentType(NetworkConfig.getContentType()));
        outputStream = new DataOutputStream(connection.getOutputStream());
        RequestBody requestBody = NetworkConfig.getRequestBody();
        // With no configured body, the stream is opened but nothing is written to it.
        if (null != requestBody) {
            requestBody.setOutputStream(outputStream);
            requestBody.writeParams(params);
        }
    }

    @Override
    public void readResponse(ResponseCallback callback) throws IOException {
        // A failure reading headers is only printed, so the status code is still reported.
        // Response then receives null headers.
        Map<String, List<String>> headerFields = null;
        try {
            headerFields = connection.getHeaderFields();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        callback.onResponse(new Response(connection.getResponseCode(), request, headerFields, NetworkConfig.getUserAgent(), connection.getContentLength()));
    }

    @Override
    public void onBeforeSend() {
    }

    @Override
    public void flushBody() throws IOException {
        writeBody();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public Response buildResponse() throws IOException {
        // Mirrors readResponse but returns the Response to the caller. An IOException from
        // getResponseCode still propagates.
        Map<String, List<String>> headerFields = null;
        try {
            headerFields = connection.getHeaderFields();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return new Response(connection.getResponseCode(), request, headerFields, NetworkConfig.getUserAgent(), connection.getContentLength());
    }
}
