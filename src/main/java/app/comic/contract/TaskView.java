/*
 * Three callbacks, one per kind of request, each receiving the server reply still wrapped in its
 * Bean.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.FinishTaskBean;
import com.evranix.comic.mvvm.model.bean.Task;
import com.melvitix.tools.bean.Bean;

/**
 * Task results: the task lists, a finished task, and the coins a claim added.
 */
public interface TaskView {

	void onTaskListLoaded(Bean<Task> result);

	void onTaskFinished(Bean<FinishTaskBean> result);

	void onCoinsAdded(Bean<Integer> result);
}
