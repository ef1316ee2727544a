/*
 * Delivers a Bean of VipUseBean via onVip and a Bean of Object outcome via onVipResult, with
 * failures through onError.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;

public interface VipCallback {

	void onVip(Bean<VipUseBean> result);
	void onError(Throwable t);
	void onVipResult(Bean<Object> reply);
}
