/*
 * Holds two key-value callbacks with identical String, String signatures.
 */
package app.comic.contract;

public interface PairActionCallback {
	void onFirst(String key, String value);
	void onSecond(String key, String value);
}
