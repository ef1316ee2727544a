package app.api;

import com.evranix.comic.mvvm.model.bean.PayItem;
import com.evranix.comic.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.bootstrap.BaseApplication;
import app.base.bootstrap.service.BaseService;
import app.comic.contract.PayService;
import kotlin.jvm.internal.Intrinsics;
import u2188.u1d6f.u1fc8;

public final class PayRepository extends BaseService implements PayService {
    /**
     * The field is named payApi but holds an OrderApi proxy.
     */
    public final OrderApi payApi;

    public PayRepository() {
        Object create = BaseApplication.getRetrofit().create(OrderApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "BaseApplication.getRetro…).create(Pay::class.java)");
        this.payApi = (OrderApi) create;
    }

    @Override
    public final u1fc8<Bean<String>> createOrder(String vehicleId, int userId, String commodityId) {
        Intrinsics.checkNotNullParameter(commodityId, "commodityId");
        return this.payApi.createOrder(vehicleId, userId, commodityId);
    }

    @Override
    public final u1fc8<Bean<String>> fetchPayInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        return this.payApi.createDeskOrder(str);
    }

    @Override
    public final u1fc8<Bean<PayResult>> getPayResult() {
        return this.payApi.getOrderStatus();
    }

    @Override
    public final u1fc8<Bean<List<PayItem>>> listPayItems(int type) {
        return this.payApi.getPayList(type);
    }
}
