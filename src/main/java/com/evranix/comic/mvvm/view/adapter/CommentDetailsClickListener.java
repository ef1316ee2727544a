/*
 * Opens ComicCommentDetailsActivity for the comment held by the listener. The comment's id goes in
 * the Bundle under "commentId". All three ids take the same steps: record the click, build a new
 * Bundle, then open the activity through Navigator. The id does not change the result, but any
 * value outside 0–2 throws. The comment is cast when clicked, so an object of another type fails
 * then, not at construction.
 */
package com.evranix.comic.mvvm.view.adapter;

import android.os.Bundle;
import android.view.View;

import com.evranix.comic.mvvm.model.bean.comment.Comment;
import com.evranix.comic.mvvm.view.activity.ComicCommentDetailsActivity;

import app.bootstrap.core.navigation.Navigator;
import app.analytics.core.click.ClickTracker;

public final class CommentDetailsClickListener implements View.OnClickListener {
    public final int id;
    /**
     * Must be a Comment; the cast happens on each click, not in the constructor.
     */
    public final Object comment;

    public CommentDetailsClickListener(int i, Object obj) {
        this.id = i;
        this.comment = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ClickTracker.trackClick(view);
                Bundle bundle = new Bundle();
                // A null id is stored as is; the Bundle accepts null string values.
                bundle.putString("commentId", ((Comment) this.comment).id);
                Navigator.openWithBundle(ComicCommentDetailsActivity.class, bundle);
                return;
            case 1:
                // Same steps as id 0, with its own new Bundle.
                ClickTracker.trackClick(view);
                Bundle bundle2 = new Bundle();
                bundle2.putString("commentId", ((Comment) this.comment).id);
                Navigator.openWithBundle(ComicCommentDetailsActivity.class, bundle2);
                return;
            case 2:
                // Same steps again; only the id value differs.
                ClickTracker.trackClick(view);
                Bundle bundle3 = new Bundle();
                bundle3.putString("commentId", ((Comment) this.comment).id);
                Navigator.openWithBundle(ComicCommentDetailsActivity.class, bundle3);
                return;
            default:
                // Throwing null raises a NullPointerException for unknown ids.
                throw null;
        }
    }
}
