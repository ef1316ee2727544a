/*
 * Abstract base type with no members or behavior of its own.
 */
package auth.ui.theme;

public abstract class AuthPageBase {
}
