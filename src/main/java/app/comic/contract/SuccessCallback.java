/*
 * Delivers a Bean of Object via onSuccess, or a Throwable via onError.
 */
package app.comic.contract;

import com.melvitix.tools.bean.Bean;

public interface SuccessCallback {
	void onSuccess(Bean<Object> result);
	void onError(Throwable error);
}
