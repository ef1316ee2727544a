/*
 * Forwards the payment contract to a Retrofit OrderApi proxy built in the constructor. It covers
 * creating an order, fetching payment info for a string, reading the payment result and listing
 * purchasable items by type. Returned Observables are passed back unchanged, so each request runs
 * only when it is subscribed.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.PayItem;
import com.evranix.comic.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import app.comic.contract.PayService;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class PayRepository extends BaseService implements PayService {
    public final OrderApi payApi;

    public PayRepository() {
        Object create = BaseApplication.getRetrofit().create(OrderApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "BaseApplication.getRetro…).create(Pay::class.java)");
        this.payApi = (OrderApi) create;
    }

    @Override
    public final Observable<Bean<String>> createOrder(String vehicleId, int userId, String commodityId) {
        // Only commodityId is null-checked; vehicleId may be null and userId is a plain int.
        Intrinsics.checkNotNullParameter(commodityId, "commodityId");
        return this.payApi.createOrder(vehicleId, userId, commodityId);
    }

    @Override
    public final Observable<Bean<String>> fetchPayInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        return this.payApi.createDeskOrder(str);
    }

    @Override
    public final Observable<Bean<PayResult>> getPayResult() {
        // Takes no order id, so the result returned depends on nothing the caller passes.
        return this.payApi.getOrderStatus();
    }

    @Override
    public final Observable<Bean<List<PayItem>>> listPayItems(int type) {
        return this.payApi.getPayList(type);
    }
}
