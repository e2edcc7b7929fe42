/*
 * Callback pair: one sets up an HttpURLConnection for an Uploader, the other finishes the
 * connection.
 */
package unnamed;

import java.net.HttpURLConnection;

public interface HttpConnectionConfigurer {
    void configureConnection(HttpURLConnection httpURLConnection, Uploader urlUploader);

    void finishConnection(HttpURLConnection httpURLConnection);
}
