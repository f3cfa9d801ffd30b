/*
 * Lazily creates one Singleton in the public static instance field, building it inside a
 * class-wide lock on the first getInstance call.
 */
package app.singleton;

public final class Singleton {

    public static Singleton instance;

    public static Singleton getInstance() {

        Singleton result = instance;
        
        if (result != null) {
            return result;
        }

        synchronized (Singleton.class) {

            if (instance == null) {
                instance = new Singleton();
            }

            return instance;
        }
    }
}
