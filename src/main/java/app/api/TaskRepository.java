/*
 * Exposes the task and account endpoints to view models as RxJava Observables. Each method returns
 * TaskApi's Observable unchanged, so subscribing, threading and error handling are left to the
 * caller, for example through ReceiverSubscriber.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.FinishTaskBean;
import com.evranix.comic.mvvm.model.bean.SignIn;
import com.evranix.comic.mvvm.model.bean.Task;
import com.evranix.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import io.reactivex.Observable;

/**
 * Tasks, sign-in, feedback, logout and the Mine tab's summary: each method forwards to the
 * TaskApi endpoint of the same name. The auto-buy switch is in AutoBuyService.
 */
public final class TaskRepository extends BaseService {

    /**
     * Created once per repository from BaseApplication's Retrofit, and shared by every method
     * here.
     */
    public final TaskApi api = BaseApplication.getRetrofit().create(TaskApi.class);

    /**
     * Nothing is cached here. The Observable comes from TaskApi, and with Retrofit's Rx adapter
     * the request is made when it is subscribed, once per subscription.
     */
    public Observable<Bean<Task>> getTaskList() {
        return api.getTaskList();
    }

    public Observable<Bean<Object>> submitFeedback(String content, String email) {
        return api.submitFeedback(content, email);
    }

    public Observable<Bean<MyInfo>> getMyInfo() {
        return api.getMyInfo();
    }

    public Observable<Bean<Object>> logout() {
        return api.logout();
    }

    public Observable<Bean<SignIn>> signIn(String welfare) {
        return api.signIn(welfare);
    }

    public Observable<Bean<FinishTaskBean>> finishTask(String taskId) {
        return api.finishTask(taskId);
    }

    public Observable<Bean<Integer>> addGold(String taskId, String welfare) {
        return api.addGold(taskId, welfare);
    }

    public Observable<Bean<SignIn>> getSignDetail() {
        return api.getSignDetail();
    }
}
