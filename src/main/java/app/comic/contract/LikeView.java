/*
 * Success and failure come through separate methods; failures arrive as the raw Throwable, not as
 * a Bean.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.Comic;
import com.melvitix.tools.bean.Bean;

import java.util.List;

/**
 * Shows the "you may like" comics that ComicListCallback.onLoaded asks for, or the error.
 */
public interface LikeView {

	void onComicList(Bean<List<Comic>> result);

	void onError2(Throwable t);
}
