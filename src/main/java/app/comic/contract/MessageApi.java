/*
 * Reactive message calls: system and interact lists are both paged by page and pageSize, each
 * returning a Bean-wrapped MessageList of its own message type.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.message.InteractMessage;
import com.evranix.comic.mvvm.model.bean.message.MessageList;
import com.evranix.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

public interface MessageApi {

    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(int page, int pageSize);

    /**
     * Takes a message id string, and its Bean of Object result carries no typed payload.
     */
    Observable<Bean<Object>> deleteMessage(String messageId);

    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(int page, int pageSize);
}
