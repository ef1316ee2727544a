package app.comic.contract;

/**
 * Same parameters as UserApi.rate, so an implementation can pass them straight through.
 */
public interface RateCallback {
	void rate(String token, int rating);
}
