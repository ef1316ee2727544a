/*
 * Retrofit declarations for the message centre: paged lists of system and interaction messages,
 * and clearing a message by id. Every call is a form-encoded POST whose int arguments are sent as
 * decimal text.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.message.InteractMessage;
import com.evranix.comic.mvvm.model.bean.message.MessageList;
import com.evranix.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface MessageApi {
    @FormUrlEncoded
    @POST("message/system_list")
    Observable<Bean<MessageList<SystemMessage>>> listSystemMessages(@Field("page") int page, @Field("limit") int limit);

    /**
     * One messageId per request; there is no batch form here.
     */
    @FormUrlEncoded
    @POST("message/clear")
    Observable<Bean<Object>> clearMessage(@Field("messageId") String messageId);

    @FormUrlEncoded
    @POST("message/interact_list")
    Observable<Bean<MessageList<InteractMessage>>> listInteractMessages(@Field("page") int page, @Field("limit") int limit);
}
