/*
 * Serializes form fields into one URL-encoded string of key and value pairs. The result is either
 * written as bytes in the body charset to the stream set on the base class, or returned as text.
 * Both writeContent and getContent build the pairs through appendPairs, then drop the buffer's
 * last character, which is the end of what was appended after the final pair.
 */
package com.dalveren.shpssdk.uvwuuuvuv.uvwuwvvvv.body;

import com.dalveren.shpssdk.network.http.model.RequestParams;
import com.dalveren.shpssdk.network.config.FormParams;
import com.dalveren.shpssdk.util.StringDecoder;

import java.io.IOException;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

public class FormBody extends RequestBody {
    public FormBody(FormParams formParams, String charset) {
        super(formParams, charset);
    }

    /**
     * Keys come from an IdentityHashMap, so two entries with equal names but distinct objects each
     * produce a pair. Pairs appear in that map's unspecified iteration order.
     */
    private void appendPairs(StringBuffer buffer) {
        Set<FormParams.FormEntry> keys = formParams.getFields().keySet();
        IdentityHashMap<FormParams.FormEntry, String> fields = formParams.getFields();
        Iterator<FormParams.FormEntry> iterator = keys.iterator();
        while (iterator.hasNext()) {
            FormParams.FormEntry formEntry = iterator.next();
            // Name and value both go through urlEncode, which uses its own fixed charset rather
            // than the body charset.
            String key = urlEncode(formEntry.getName());
            String value = urlEncode(fields.get(formEntry));
            buffer.append(key);
            buffer.append(StringDecoder.decode("48", "uwvvvvvvv"));
            buffer.append(value);
            buffer.append(StringDecoder.decode("53", "uwwuvwuwv"));
        }
    }

    @Override
    public void writeContent() throws IOException {
        // When formParams is null or has no fields, nothing is written and the stream gets an
        // empty body.
        if (formParams != null) {
            if (formParams.getFields() != null && formParams.getFields().size() > 0) {
                StringBuffer buffer = new StringBuffer();
                appendPairs(buffer);
                this.outputStream.write(buffer.substring(0, buffer.length() - 1).getBytes(charset));
            }
        }
    }

    @Override
    public void writeParams(RequestParams params) throws IOException {
        // The params argument is not used; the body comes only from the FormParams given at
        // construction.
        writeContent();
    }

    @Override
    public String getContent() {
        if (formParams.getFields() == null || formParams.getFields().size() == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        appendPairs(sb);
        return sb.substring(0, sb.length() - 1);
    }
}
