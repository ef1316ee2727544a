/*
 * Has the same method signatures as ActionResultCallback: a Bean of Object result, or a Throwable
 * via onError2.
 */
package app.comic.contract;

import com.melvitix.tools.bean.Bean;

public interface ObjectResultCallback {

	void onResult(Bean<Object> result);

	void onError2(Throwable t);
}
