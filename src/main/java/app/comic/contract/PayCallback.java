/*
 * Payment results arrive as typed Beans: the item list, an order id string, a pay URL string and a
 * PayResult; every failure goes to the shared onError.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.PayItem;
import com.evranix.comic.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface PayCallback {

	void onItems(Bean<List<PayItem>> reply);

	void onOrderId(Bean<String> reply);

	void onPayUrl(Bean<String> reply);

	void onPayResult(Bean<PayResult> reply);

	void onError(Throwable t);
}
