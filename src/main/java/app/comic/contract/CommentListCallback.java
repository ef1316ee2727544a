/*
 * Receives a Bean-wrapped CommentList list, plus Bean of Object outcomes for reply and delete;
 * failures use onError2.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.comment.CommentList;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface CommentListCallback {

    void onCommentList(Bean<List<CommentList>> comments);

    void onError2(Throwable error);

    void onReply(Bean<Object> reply);

    void onDeleted(Bean<Object> result);
}
