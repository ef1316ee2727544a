/*
 * Delivers a Bean of Object result via onResult, or a Throwable via onError.
 */
package app.comic.contract;

import com.melvitix.tools.bean.Bean;

public interface ResultCallback {
	void onResult(Bean<Object> result);
	void onError(Throwable t);
}
