/*
 * Delivers a Bean of Object via onVerified, or a Throwable through onError2.
 */
package app.comic.contract;

import com.melvitix.tools.bean.Bean;

public interface VerifyCallback {
	void onVerified(Bean<Object> result);
	void onError2(Throwable t);
}
