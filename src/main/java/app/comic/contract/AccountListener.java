package app.comic.contract;

/**
 * refreshUser reloads the signed-in user and takes no argument. onAccount receives the account as a String.
 */
public interface AccountListener {
	void refreshUser();
	void onAccount(String account);
}
