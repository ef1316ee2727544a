/*
 * Same parameter types as ActionCallback, but results arrive through onResult and failures through
 * onError2.
 */
package app.comic.contract;

import com.melvitix.tools.bean.Bean;

public interface ActionResultCallback {
	void onResult(Bean<Object> result);
	void onError2(Throwable t);
}
