/*
 * Supplies answer for question types whose answers are strings. Any text, even an empty one, is
 * stored and marks the question done. Subclasses decide in evaluateAnswer how to compare it with
 * correct_answer.
 */
package models;

import interfaces.exceptions.QuestionException;

/** A question whose correct and user answers are strings, kept as given. */
public abstract class TextAnswerQuestion extends Question {

    private String correct_answer;
    private String user_answer;

    protected TextAnswerQuestion(String title, String question_description, String correct_answer)
            throws QuestionException {
        super(title, question_description);
        // The correct answer is not validated and may be null.
        this.correct_answer = correct_answer;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    @Override
    public void answer(String answer) {
        setUser_answer(answer);
        setDone(true);
    }
}
