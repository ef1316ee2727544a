/*
 * A one-method contract; submitPassword returns nothing, so its results travel by callback.
 */
package app.client.comic.mvvm.contract;

/**
 * Sets the first password of the signed-in account.
 */
public interface SafeSetPasswordViewModel {
	void submitPassword(String password);
}
