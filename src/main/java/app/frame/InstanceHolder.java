/*
 * Shares one Transformer through a volatile static; getInstance returns null until setInstance
 * gets a non-null value, and a null argument is ignored, so the instance cannot be cleared here.
 */
package app.frame;

public final class InstanceHolder {
    public static volatile Transformer instance = null;
    public static boolean initialized = false;

    public static void init() {
    }

    public static void setInstance(Transformer transformer) {
        if (transformer != null) {
            instance = transformer;
        }
    }

    public static Transformer getInstance() {
        return instance;
    }
}
