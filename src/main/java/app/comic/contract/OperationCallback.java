/*
 * Delivers a Bean of Object outcome via onOperation, or a Throwable via onError.
 */
package app.comic.contract;

import com.melvitix.tools.bean.Bean;

public interface OperationCallback {
	void onOperation(Bean<Object> result);
	void onError(Throwable e);
}
