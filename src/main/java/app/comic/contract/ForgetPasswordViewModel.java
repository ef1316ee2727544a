/*
 * A void contract; all three values are strings, passed together in one call.
 */
package app.comic.contract;

/**
 * Resets the password of the account with this mobile, proven by the SMS code sent to it.
 */
public interface ForgetPasswordViewModel {
	void resetPassword(String mobile, String password, String code);
}
