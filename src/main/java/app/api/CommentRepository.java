/*
 * Routes the comment contract's calls onto a Retrofit CommentApi proxy created in the constructor:
 * posting book comments, listing them, reading one comment's details, listing and posting replies,
 * and liking. Each method checks its required arguments for null and returns the proxy's
 * Observable unchanged. Callers therefore subscribe to trigger the request and unwrap the Bean
 * themselves.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.comment.CommentDetails;
import com.evranix.comic.mvvm.model.bean.comment.CommentList;
import com.evranix.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.bootstrap.BaseApplication;
import app.bootstrap.base.BaseService;
import app.comic.contract.CommentService;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class CommentRepository extends BaseService implements CommentService {
    public final CommentApi commentApi;

    public CommentRepository() {
        // The proxy is made once per repository from the shared Retrofit instance. The not-null
        // check then guards the cast into the final field.
        Object create = BaseApplication.getRetrofit().create(CommentApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "BaseApplication.getRetro…iUrl.Comment::class.java)");
        this.commentApi = (CommentApi) create;
    }

    @Override
    public final Observable<Bean<Object>> addBookComment(String bookId, String replyId, String content) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        Intrinsics.checkNotNullParameter(content, "content");
        // replyId is not checked and may be null, unlike bookId and content.
        return this.commentApi.postComment(bookId, replyId, content);
    }

    @Override
    public final Observable<Bean<List<CommentList>>> listBookComments(String bookId, int sort, int page, int limit) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        // sort, page and limit are passed through without any range checks.
        return this.commentApi.getCommentList(bookId, sort, page, limit);
    }

    @Override
    public final Observable<Bean<CommentDetails>> getCommentDetails(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return this.commentApi.getCommentDetail(commentId);
    }

    @Override
    public final Observable<Bean<ReplyList>> listReplies(String commentId, String bookId, int page, int limit) {
        // No argument is null-checked here, so nulls reach the proxy unchanged.
        return this.commentApi.getRepliesList(commentId, bookId, page, limit);
    }

    @Override
    public final Observable<Bean<Object>> replyComment(String commentId, String replyId, String bookId, String content) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(content, "content");
        return this.commentApi.postReply(commentId, replyId, bookId, content);
    }

    @Override
    public final Observable<Bean<Object>> toggleCommentLike(String commentId, boolean isLike) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return this.commentApi.starComment(commentId, isLike);
    }
}
