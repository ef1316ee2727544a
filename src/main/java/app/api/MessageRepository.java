/*
 * Implements the message contract by forwarding to a Retrofit proxy of the message endpoints. It
 * maps getSystemMessages, deleteMessage and getInteractMessages onto listSystemMessages,
 * clearMessage and listInteractMessages.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.message.InteractMessage;
import com.evranix.comic.mvvm.model.bean.message.MessageList;
import com.evranix.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import app.comic.contract.MessageApi;
import io.reactivex.Observable;

public final class MessageRepository extends BaseService implements MessageApi {

    /**
     * Fully qualified because the implemented contract interface also has the simple name
     * MessageApi.
     */
    public final app.api.MessageApi api = BaseApplication.getRetrofit().create(app.api.MessageApi.class);

    @Override
    public Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(int page, int limit) {
        return api.listSystemMessages(page, limit);
    }

    /**
     * The messageId is passed through unchanged, and the result carries no typed payload beyond
     * Object.
     */
    @Override
    public Observable<Bean<Object>> deleteMessage(String messageId) {
        return api.clearMessage(messageId);
    }

    @Override
    public Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(int page, int limit) {
        return api.listInteractMessages(page, limit);
    }

}
