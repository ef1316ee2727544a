package app.comic.contract;

import com.melvitix.tools.bean.Bean;
import app.call.ApiCall;

/**
 * Paged by page and pageSize, but the result is a single Bean-wrapped String.
 */
public interface TextApi {
    ApiCall<Bean<String>> getText(int page, int pageSize);
}
