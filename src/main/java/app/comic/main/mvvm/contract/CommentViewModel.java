package app.comic.main.mvvm.contract;

/**
 * The reader's comment bar: a comment on the comic, tied to the chapter being read.
 */
public interface CommentViewModel {
    void send(String comicId, String chapterId, String content);
}
