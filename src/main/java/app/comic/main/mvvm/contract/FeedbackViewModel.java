/*
 * The feedback screen passes both values in one call per submit.
 */
package app.comic.main.mvvm.contract;

/**
 * Sends the user's feedback text and contact.
 */
public interface FeedbackViewModel {

    void submitFeedback(String content, String contact);
}
