/*
 * An IOException whose message ends with a status code and which wraps the causing IOException.
 */
package app.cache;

import java.io.IOException;

/**
 * An {@link IOException} subclass that adds a status code parameter.
 */
public final class StatusException extends IOException {
    private static final long serialVersionUID = 1;

    /**
     * Allows adding a raw status code to the message.
     *
     * @param statusCode the response status code
     * @param e          an {@link IOException}
     * @param errorBody  the error body string
     */
    public StatusException(int statusCode, IOException e, String errorBody) {
        // For example, body "Not Found" with 404 gives "Not Found, status code: 404"; a null body
        // is printed as "null".
        super(errorBody + ", status code: " + statusCode, e);
    }
}
