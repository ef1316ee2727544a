/*
 * Retrofit declarations for tasks, sign-in, feedback and the personal page. Calls without fields
 * are bare POSTs with no @FormUrlEncoded and no body; the others send their arguments as form
 * fields.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.FinishTaskBean;
import com.evranix.comic.mvvm.model.bean.SignIn;
import com.evranix.comic.mvvm.model.bean.Task;
import com.evranix.comic.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface TaskApi {
    @POST("task/list")
    Observable<Bean<Task>> getTaskList();

    @FormUrlEncoded
    @POST("about/feedback")
    Observable<Bean<Object>> submitFeedback(@Field("content") String content, @Field("email") String email);

    @POST("my/home")
    Observable<Bean<MyInfo>> getMyInfo();

    /**
     * autoBuy is sent as a string rather than a boolean, so the caller picks its exact text.
     */
    @FormUrlEncoded
    @POST("my/auto_buy")
    Observable<Bean<Object>> setAutoBuy(@Field("autoBuy") String autoBuy);

    @POST("logout")
    Observable<Bean<Object>> logout();

    @FormUrlEncoded
    @POST("my/sign")
    Observable<Bean<SignIn>> signIn(@Field("welfare") String welfare);

    @FormUrlEncoded
    @POST("task/finishTask")
    Observable<Bean<FinishTaskBean>> finishTask(@Field("taskId") String taskId);

    /**
     * Returns an Integer payload inside the Bean and takes both the task id and the welfare value
     * as strings.
     */
    @FormUrlEncoded
    @POST("task/addGold")
    Observable<Bean<Integer>> addGold(@Field("taskId") String taskId, @Field("welfare") String welfare);

    @POST("my/sign_detail")
    Observable<Bean<SignIn>> getSignDetail();
}
