/*
 * Declares the comment endpoints: posting comments and replies, starring either one, and listing
 * comments, replies and comment detail. Every method is form-encoded, and each request is sent
 * only when its returned Observable is subscribed.
 */
package app.api;

import com.evranix.comic.mvvm.model.bean.comment.CommentDetails;
import com.evranix.comic.mvvm.model.bean.comment.CommentList;
import com.evranix.comic.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import io.reactivex.Observable;

public interface CommentApi {

    @FormUrlEncoded
    @POST("comment/post_reply")
    Observable<Bean<Object>> postReply(@Field("commentId") String commentId, @Field("replyId") String replyId, @Field("toId") String toId, @Field("content") String content);

    /**
     * Replies are paged by page and limit, and the anchor value goes along in the same request.
     */
    @FormUrlEncoded
    @POST("comment/replies_list")
    Observable<Bean<ReplyList>> getRepliesList(@Field("commentId") String commentId, @Field("anchor") String anchor, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("comment/post_comment")
    Observable<Bean<Object>> postComment(@Field("bookId") String bookId, @Field("chapterId") String chapterId, @Field("content") String content);

    /**
     * The boolean is written as the text "true" or "false" in the form field isLike.
     */
    @FormUrlEncoded
    @POST("comment/star_comment")
    Observable<Bean<Object>> starComment(@Field("commentId") String commentId, @Field("isLike") boolean isLike);

    /**
     * Comments for one bookId are listed by an int type plus page and limit, and come back as a
     * List of CommentList.
     */
    @FormUrlEncoded
    @POST("comment/comment_list")
    Observable<Bean<List<CommentList>>> getCommentList(@Field("bookId") String bookId, @Field("type") int type, @Field("page") int page, @Field("limit") int limit);

    /**
     * Works like starComment but targets a reply by replyId.
     */
    @FormUrlEncoded
    @POST("comment/star_reply")
    Observable<Bean<Object>> starReply(@Field("replyId") String replyId, @Field("isLike") boolean isLike);

    @FormUrlEncoded
    @POST("comment/comment_detail")
    Observable<Bean<CommentDetails>> getCommentDetail(@Field("commentId") String commentId);

}
