package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.message.InteractMessage;
import com.evranix.comic.mvvm.model.bean.message.MessageList;
import com.evranix.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;
import app.call.ApiCall;

/**
 * Both message lists are paged by page and pageSize. deleteMessage returns only a Bean of Object.
 */
public interface MessageApi {

    ApiCall<Bean<MessageList<SystemMessage>>> getSystemMessages(int page, int pageSize);

    ApiCall<Bean<Object>> deleteMessage(String messageId);

    ApiCall<Bean<MessageList<InteractMessage>>> getInteractMessages(int page, int pageSize);
}
