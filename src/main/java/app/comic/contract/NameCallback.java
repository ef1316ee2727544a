package app.comic.contract;

/**
 * Name and alias arrive through separate methods, and both must be implemented.
 */
public interface NameCallback {
	void onName(String name);
	void onAlias(String alias);
}
