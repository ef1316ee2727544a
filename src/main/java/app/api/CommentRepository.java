package app.api;

import com.evranix.comic.mvvm.model.bean.comment.CommentDetails;
import com.evranix.comic.mvvm.model.bean.comment.CommentList;
import com.evranix.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import app.bootstrap.BaseApplication;
import app.base.bootstrap.service.BaseService;
import app.comic.contract.CommentService;
import kotlin.jvm.internal.Intrinsics;
import u2188.u1d6f.u1fc8;

/**
 * Each method checks Kotlin non-null parameters and then forwards the call unchanged to
 * CommentApi.
 */
public final class CommentRepository extends BaseService implements CommentService {
    public final CommentApi commentApi;

    public CommentRepository() {
        // The proxy is created once, from the shared Retrofit instance, when the repository is
        // built.
        Object create = BaseApplication.getRetrofit().create(CommentApi.class);
        // This fails fast if Retrofit returned null, before the cast stores the proxy.
        Intrinsics.checkNotNullExpressionValue(create, "BaseApplication.getRetro…iUrl.Comment::class.java)");
        this.commentApi = (CommentApi) create;
    }

    @Override
    public final u1fc8<Bean<Object>> addBookComment(String bookId, String replyId, String content) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        Intrinsics.checkNotNullParameter(content, "content");
        return this.commentApi.postComment(bookId, replyId, content);
    }

    @Override
    public final u1fc8<Bean<List<CommentList>>> listBookComments(String bookId, int sort, int page, int limit) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        return this.commentApi.getCommentList(bookId, sort, page, limit);
    }

    @Override
    public final u1fc8<Bean<CommentDetails>> getCommentDetails(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return this.commentApi.getCommentDetails(commentId);
    }

    @Override
    public final u1fc8<Bean<ReplyList>> listReplies(String commentId, String bookId, int page, int limit) {
        return this.commentApi.getRepliesList(commentId, bookId, page, limit);
    }

    @Override
    public final u1fc8<Bean<Object>> replyComment(String commentId, String replyId, String bookId, String content) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(content, "content");
        return this.commentApi.postReply(commentId, replyId, bookId, content);
    }

    @Override
    public final u1fc8<Bean<Object>> toggleCommentLike(String commentId, boolean isLike) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return this.commentApi.starComment(commentId, isLike);
    }
}
