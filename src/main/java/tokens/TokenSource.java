/*
 * Interface for token open and close characters, a kind value, token comparison, and copying a
 * range between text nodes.
 */
package tokens;

import nodes.TextNode;

import parsing.TokenInfo;

public interface TokenSource {

    void copyRange(TextNode source,
            TextNode destination, int category);

    char openChar();

    int compareTokens(TokenInfo firstInfo,
            TokenInfo secondInfo);

    int kind();

    char closeChar();
}
