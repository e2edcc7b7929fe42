/*
 * Sends a plain text string as the request body, encoded with the body charset, and carries no
 * FormParams.
 */
package com.dalveren.shpssdk.uvwuuuvuv.uvwuwvvvv.body;

import com.dalveren.shpssdk.network.http.model.RequestParams;
import com.dalveren.shpssdk.util.StringDecoder;

import java.io.IOException;

public class TextBody extends RequestBody {
    private String text;

    public TextBody(String text) {
        // The one-argument form passes a fixed charset directly instead of relying on the base
        // class default for null.
        super(null, StringDecoder.decode("232231584F", "vvwuwwwuv"));
        this.text = text;
    }

    public TextBody(String text, String charset) {
        super(null, charset);
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public void writeContent() throws IOException {
        // A null text writes nothing, while getContent still returns null for it.
        if (this.text != null)
            this.outputStream.write(this.text.getBytes(this.charset));
    }

    @Override
    public void writeParams(RequestParams params) throws IOException {
        writeContent();
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getContent() {
        return this.text;
    }
}
