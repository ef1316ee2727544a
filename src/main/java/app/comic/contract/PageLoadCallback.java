/*
 * Page-only counterpart of PageCallback: a Bean of Page, with failures through onError rather than
 * onError2.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

public interface PageLoadCallback {

    void onPage(Bean<Page> page);

    void onError(Throwable error);
}
