package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.Comic;
import com.melvitix.tools.bean.Bean;

import java.util.List;

/**
 * Unlike ComicListCallback, this one receives the Bean-wrapped list and has an error method.
 */
public interface ComicListCallback2 {

	void onComicList(Bean<List<Comic>> result);

	void onError2(Throwable t);
}
