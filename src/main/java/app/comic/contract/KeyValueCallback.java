/*
 * Both key and value are plain strings, and the method returns nothing.
 */
package app.comic.contract;

/**
 * Single-method interface taking a key and a value, so a lambda can implement it.
 */
public interface KeyValueCallback {
	void onValue(String key, String value);
}
