/*
 * Holds a single key-value callback taking two strings, with no error path.
 */
package app.comic.contract;

public interface PairCallback {
	void onResult(String key, String value);
}
