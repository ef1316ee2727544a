/*
 * Success and failure arrive through separate methods; the reply is an untyped Bean.
 */
package app.comic.core.mvvm.contract;

import com.melvitix.tools.bean.Bean;

/**
 * Gets the reply to a password change; failures go to onError.
 */
public interface ChangePasswordView {
	void onChangePasswordResult(Bean<Object> result);
	void onError(Throwable t);
}
