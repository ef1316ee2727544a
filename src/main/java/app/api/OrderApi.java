/*
 * Declares the order and payment endpoints: creating an order, creating a desk order, reading the
 * order status and listing payment items.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.PayItem;
import com.evranix.comic.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface OrderApi {

    /**
     * The Java parameter named object_id is sent under the form key id, not object_id.
     */
    @FormUrlEncoded
    @POST("order/pay")
    Observable<Bean<String>> createOrder(@Field("comic_id") String comic_id, @Field("pay_type") int pay_type, @Field("id") String object_id);

    /**
     * Plain POST with no fields, so the request carries no identifying parameters from the caller.
     */
    @POST("pay/orderStatus")
    Observable<Bean<PayResult>> getOrderStatus();

    /**
     * The single str value makes up the whole form payload.
     */
    @FormUrlEncoded
    @POST("order/desk")
    Observable<Bean<String>> createDeskOrder(@Field("str") String str);

    @FormUrlEncoded
    @POST("pay/list")
    Observable<Bean<List<PayItem>>> getPayList(@Field("type") int type);
}
