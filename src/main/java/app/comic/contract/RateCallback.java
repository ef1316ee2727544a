package app.comic.contract;

/**
 * Same parameters as UserApi.sendSmsCode, so an implementation can pass them straight through.
 */
public interface RateCallback {
	void sendCode(String mobile, int type);
}
