/*
 * A constant holder that cannot be instantiated; the array names two storage permissions by their
 * full manifest strings.
 */
package app.bootstrap.core.util;

/**
 * Permissions the customer-service chat needs before it opens the file picker.
 */
public final class Permissions {

    public static final String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    private Permissions() {
    }
}
