/*
 * Privileged action returning the class loader that defined ClassLoaderHolder.
 */
package xmlparse;

import xmlutil.ClassLoaderHolder;

import java.security.PrivilegedAction;

public final class ClassLoaderAction implements PrivilegedAction {

    @Override
    public final Object run() {
        return ClassLoaderHolder.class.getClassLoader();
    }
}
