/*
 * Lazily creates a single shared AuthSdk using double-checked locking; the volatile field lets
 * other threads see the finished instance.
 */
package app.auth;

public class AuthSdk  {
    public static volatile AuthSdk instance;

    public static AuthSdk getInstance() {
        if (instance == null) {
            synchronized (AuthSdk.class) {
                if (instance == null) {
                    instance = new AuthSdk();
                }
            }
        }
        return instance;
    }
}
