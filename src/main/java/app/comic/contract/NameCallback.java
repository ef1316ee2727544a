package app.comic.contract;

/**
 * Follows and unfollows a comic by its id: onName unfollows, follow follows.
 */
public interface NameCallback {
	void onName(String name);
	void follow(String id);
}
