/*
 * Holds one instance for the whole app, reached through the instance supplier; value() always
 * returns the same Object.
 */
package components;

import java.util.function.Supplier;

/**
 * The one AppComponents, whose value() is the object shared across the app.
 */
public final class AppComponents {
    private static final AppComponents ONE = new AppComponents();
    public static final Supplier<AppComponents> instance = () -> ONE;

    private final Object shared = new Object();

    public Object value() {
        return shared;
    }
}
