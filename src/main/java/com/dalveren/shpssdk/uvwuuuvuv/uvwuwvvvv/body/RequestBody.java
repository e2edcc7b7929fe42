/*
 * Base for request bodies that write into a DataOutputStream supplied by the connection. A
 * subclass is built with optional FormParams and a charset, and receives the stream through
 * setOutputStream, which must happen before writeContent or writeParams runs. finish writes a
 * fixed trailer, then flushes and closes that stream, so nothing more can be written after it.
 */
package com.dalveren.shpssdk.uvwuuuvuv.uvwuwvvvv.body;

import com.dalveren.shpssdk.network.http.model.RequestParams;
import com.dalveren.shpssdk.network.config.FormParams;
import com.dalveren.shpssdk.util.StringDecoder;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class RequestBody {
    public static final String CONTENT_TYPE;
    public static final String NO_VALUE;
    public FormParams formParams;
    public static final String SEPARATOR;
    public DataOutputStream outputStream;
    public String charset;

    static {
        CONTENT_TYPE = StringDecoder.decode("15191B5916191B1B1818581E0301065B181202", "vvvwuvvvw");
        NO_VALUE = null;
        SEPARATOR = StringDecoder.decode("5B5B", "vvuvuvuuu");
    }

    public RequestBody(FormParams formParams, String charset) {
        // A null charset falls back to a fixed default, so the charset field is non-null right
        // after construction.
        this.charset = charset == null ? StringDecoder.decode("232130584E", "vuvuvvwvw") : charset;
        this.formParams = formParams;
    }

    public void finish() throws IOException {
        this.outputStream.writeBytes(StringDecoder.decode("787C5B581619185B151A1B1B1A1B581D0102055B1810015B58787C", "uvvuuvuuv"));
        this.outputStream.flush();
        this.outputStream.close();
    }

    public abstract void writeContent() throws IOException;

    public void setOutputStream(DataOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public abstract void writeParams(RequestParams params) throws IOException;

    public abstract String getContent();

    /**
     * Encodes with a fixed charset that does not depend on the charset field. If that charset is
     * rejected, the stack trace is printed and null is returned.
     */
    public String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, StringDecoder.decode("2221305B4E", "wuvvvwvwv"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
