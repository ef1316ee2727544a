/*
 * Text and URL arrive as separate Bean of String callbacks, and failures use onError2.
 */
package app.comic.contract;

import com.melvitix.tools.bean.Bean;

public interface TextResultCallback {
	void onText(Bean<String> text);
	void onError2(Throwable t);
	void onUrl(Bean<String> url);
}
