/*
 * Pairs one comment with a short record of its comic: its id, title, cover and follow flag.
 */
package com.evranix.comic.mvvm.model.bean.comment;

/**
 * A comment with the comic it belongs to.
 */
public class CommentDetails {
    public Comment comment;
    public Book book;

    /**
     * isLike is 1 when the user follows the comic.
     */
    public static class Book {
        public String id;
        public String title;
        public String thumb;
        public int isLike;
    }
}
