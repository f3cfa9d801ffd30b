/*
 * Privileged action returning the configured builder pool capacity, defaulting to 20.
 */
package xmlparse;

import java.security.PrivilegedAction;

public final class PoolSizeAction implements PrivilegedAction {

    @Override
    public final Object run() {
        return Integer.getInteger("org.apache.xml.security.parser.pool-size", 20);
    }
}
