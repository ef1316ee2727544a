/*
 * Every call returns an RxJava Observable of a Bean. The listing calls page through results with
 * page and limit. The posting, reply and like calls return an untyped Bean, and all ids travel as
 * strings.
 */
package app.comic.contract;

import com.evranix.comic.mvvm.model.bean.comment.CommentDetails;
import com.evranix.comic.mvvm.model.bean.comment.CommentList;
import com.evranix.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

import java.util.List;

/**
 * Book comments, their replies and likes. Posting calls return only a Bean of Object.
 */
public interface CommentService {
    Observable<Bean<Object>> addBookComment(String bookId, String replyId, String content);

    Observable<Bean<List<CommentList>>> listBookComments(String bookId, int sort, int page, int limit);

    Observable<Bean<CommentDetails>> getCommentDetails(String commentId);

    Observable<Bean<ReplyList>> listReplies(String commentId, String bookId, int page, int limit);

    Observable<Bean<Object>> replyComment(String commentId, String replyId, String bookId, String content);

    Observable<Bean<Object>> toggleCommentLike(String commentId, boolean isLike);
}
