package app.comic.contract;

/**
 * Single-method interface taking a key and a value, so a lambda can implement it.
 */
public interface ValueCallback2 {
	void onValue(String key, String value);
}
