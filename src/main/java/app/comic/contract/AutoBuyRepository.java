/*
 * The switch travels as a String, and the reply is an untyped Bean of Object.
 */
package app.comic.contract;

import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

/**
 * Switches automatic chapter buying on ("1") or off ("0").
 */
public interface AutoBuyRepository {
    Observable<Bean<Object>> onTag(String autoBuy);
}
