package app.comic.contract;

/**
 * Marks a screen that shows sign-in results; the results themselves come through SignInCallback.
 */
public interface SignInView {
}
