/*
 * A single call; type is an int, and no result is returned.
 */
package app.comic.contract;

/**
 * Asks the server to send an SMS code. Same parameters as UserApi.sendSmsCode, so an
 * implementation can pass them straight through.
 */
public interface VerifyViewModel {
	void sendCode(String mobile, int type);
}
