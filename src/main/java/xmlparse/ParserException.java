/*
 * An unchecked-by-name but checked exception for document parsing failures, passing a message key,
 * arguments and cause to the localized superclass.
 */
package xmlparse;

import xmlsec.LocalizedSecurityException;

/**
 * This Exception is thrown when there is a problem parsing a document.
 *
 */
public final class ParserException extends LocalizedSecurityException {

    private static final long serialVersionUID = 1L;

    /**
     * Message is a key resolved by the superclass together with args; cause keeps the underlying
     * parser or I/O exception.
     */
    public ParserException(String message, Object[] args, Exception cause) {
        super(message, args, cause);
    }

}
