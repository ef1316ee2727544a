/*
 * Delivers a Bean-wrapped Config, or the Throwable raised instead.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;

public interface ConfigCallback {
	void onConfig(Bean<Config> config);
	void onError(Throwable t);
}
