/*
 * Holds IDs of XML resources. Resources.getXml turns one into an XmlResourceParser that walks the
 * file's elements.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$xml {
    public static final int account_auth = 2132148224;
    public static final int file_paths = 2132148231;
    public static final int firebase_remote_config_defaults = 2132148232;
    public static final int network_security_config_dev = 2132148401;
    public static final int network_security_config_prod = 2132148402;

    private R$xml() {
    }
}
