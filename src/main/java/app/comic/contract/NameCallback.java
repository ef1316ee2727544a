package app.comic.contract;

/**
 * Follows and unfollows a comic by its id: unfollow unfollows, follow follows.
 */
public interface NameCallback {
	void unfollow(String id);
	void follow(String id);
}
