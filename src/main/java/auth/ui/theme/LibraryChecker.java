package auth.ui.theme;

/**
 * Base of the checks that the SDK's native library is packed in the app.
 */
public abstract class LibraryChecker {
}
