/*
 * A void contract: the outcome of bindMobile reaches the screen by callback, not by a return
 * value.
 */
package app.client.comic.mvvm.contract;

/**
 * Binds mobile to the signed-in account, proven by the SMS code sent to it; password (may be
 * null) also sets the account's password.
 */
public interface SafeChangeBindMobileViewModel {
	void bindMobile(String mobile, String password, String code);
}
