package app.comic.contract;

/**
 * onLogout takes no argument. onAccount receives the account as a String.
 */
public interface AccountListener {
	void onLogout();
	void onAccount(String account);
}
