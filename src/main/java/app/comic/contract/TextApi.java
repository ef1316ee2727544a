/*
 * Fetches Bean-wrapped text as an Observable, paged by page and pageSize.
 */
package app.comic.contract;

import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

public interface TextApi {
    Observable<Bean<String>> getText(int page, int pageSize);
}
