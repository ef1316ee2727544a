/*
 * Delivers a Bean-wrapped SafeInfo; save and bind outcomes arrive as Bean of Object, and failures
 * go through onError.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.SafeInfo;
import com.melvitix.tools.bean.Bean;

public interface SafetyCallback {
	void onSafeInfo(Bean<SafeInfo> info);
	void onError(Throwable t);
	void onSaved(Bean<Object> reply);
	void onBound(Bean<Object> result);
}
