/*
 * Each call returns an RxJava Observable of a Bean. createOrder takes the user id as an int
 * alongside string ids. getPayResult takes no arguments, and listPayItems filters by an int type.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.PayItem;
import com.evranix.comic.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

import java.util.List;

/**
 * Orders and payment: createOrder and fetchPayInfo return the server's String data as it comes.
 */
public interface PayService {
    Observable<Bean<String>> createOrder(String vehicleId, int userId, String commodityId);

    Observable<Bean<String>> fetchPayInfo(String str);

    Observable<Bean<PayResult>> getPayResult();

    Observable<Bean<List<PayItem>>> listPayItems(int type);
}
