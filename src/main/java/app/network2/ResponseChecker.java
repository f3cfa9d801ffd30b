/*
 * Wraps a URLConnection that callers set directly; getResponseCode2 reads its HTTP status and
 * close2 releases the input stream.
 */
package app.network2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

public final class ResponseChecker {
    public URLConnection connection;

    public final void close2() {
        try {
            // IOExceptions on close are swallowed.
            connection.getInputStream().close();
        } catch (IOException ignored) {
        }
    }

    public final int getResponseCode2() throws IOException {
        URLConnection conn = this.connection;
        // Connections that are not HTTP have no status code, so 0 is returned for them.
        return conn instanceof HttpURLConnection ? ((HttpURLConnection) conn).getResponseCode() : 0;
    }

    public static final class Marker {
    }
}
