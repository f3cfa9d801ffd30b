package xmlparse;

import java.io.InputStream;

import org.w3c.dom.Document;

/**
 * The interface for parsing DOM Documents.
 *
 */
public interface DocumentParser {

    /**
     * Parse a document from an InputStream.
     *
     * @param stream the InputStream to parse
     * @param disallowDoctype if true, then prohibit a a DOCTYPE declaration in the document
     * @return a DOM Document
     * @throws ParserException thrown when there is a problem parsing the InputStream
     */
    Document parse2(InputStream stream, boolean disallowDoctype) throws ParserException;
}
