/*
 * A plain holder filled once by its constructor with no checks, so a null passed in stays null.
 */
package model;

/**
 * One exam question from a bundled asset: the image it names (may be ""), the question and its
 * answer.
 */
public class Question {

    public String imageUrl;
    public String question;
    public String answer;

    public Question(String imageUrl, String question, String answer) {
        this.imageUrl = imageUrl;
        this.question = question;
        this.answer = answer;
    }
}
