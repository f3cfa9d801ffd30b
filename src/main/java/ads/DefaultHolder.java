/*
 * Lazily creates a single DefaultHolder with double-checked locking; volatile lets other threads
 * see the instance only once it is fully built.
 */
package ads;

public final class DefaultHolder {

    public static volatile DefaultHolder instance;

    public static DefaultHolder getInstance() {
        if (instance == null) {
            synchronized (DefaultHolder.class) {
                if (instance == null) {
                    instance = new DefaultHolder();
                }
            }
        }
        return instance;
    }
}
