/*
 * Receives a result wrapped in Bean of Object, or a Throwable on failure.
 */
package app.comic.contract;

import com.melvitix.tools.bean.Bean;

public interface ActionCallback {

	void onAction(Bean<Object> result);
	void onError(Throwable t);
}
