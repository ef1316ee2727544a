/*
 * Delivers comment-thread results: replies and details arrive as typed Beans, while report, like
 * and post outcomes arrive as Bean of Object, and failures go to onError.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.comment.CommentDetails;
import com.evranix.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

public interface CommentCallback {

    void onReplies(Bean<ReplyList> replies);

    void onDetails(Bean<CommentDetails> details);

    void onError(Throwable error);

    void onReported(Bean<Object> reply);

    void onLiked(Bean<Object> reply);

    void onPosted(Bean<Object> reply);
}
