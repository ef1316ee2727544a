/*
 * Delivers a Bean of String via onToken, while onEmpty takes no arguments; there is no Throwable
 * path.
 */
package app.comic.contract;

import com.melvitix.tools.bean.Bean;

public interface TokenCallback {

	void onToken(Bean<String> result);
	void onEmpty();
}
