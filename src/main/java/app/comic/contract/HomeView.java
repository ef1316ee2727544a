/*
 * A single callback that receives the ads list still wrapped in its Bean.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

/**
 * A screen that shows the ads of one ad slot.
 */
public interface HomeView {
	void onAds(Bean<List<AD>> bean);
}
