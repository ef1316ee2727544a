/*
 * Its parameter types match MessageApi's results: system and interact message pages arrive as
 * typed Beans, a Bean of Object outcome arrives via onMarked, and failures go to onError.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.message.InteractMessage;
import com.evranix.comic.mvvm.model.bean.message.MessageList;
import com.evranix.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

public interface MessageCallback {

    void onSystemMessages(Bean<MessageList<SystemMessage>> messages);

    void onInteractMessages(Bean<MessageList<InteractMessage>> messages);

    void onError(Throwable error);

    void onMarked(Bean<Object> reply);
}
