/*
 * A question with a numeric answer: the user's text is parsed to a double and compared exactly
 * with the stored correct value.
 */
package models;

import interfaces.exceptions.QuestionException;
import interfaces.models.IQuestionNumeric;

public class QuestionNumeric extends Question implements IQuestionNumeric {

    private double correct_answer;
    /**
     * Stays 0.0 until the question is answered, so it means nothing unless isDone is true.
     */
    private double user_answer;

    public QuestionNumeric(String title, String question_description, double correct_answer)
            throws QuestionException {
        super(title, question_description);
        this.correct_answer = correct_answer;
    }

    @Override
    public double getCorrect_answer() {
        return correct_answer;
    }

    @Override
    public void setCorrect_answer(double correct_answer) {
        this.correct_answer = correct_answer;
    }

    @Override
    public double getUser_answer() {
        return user_answer;
    }

    @Override
    public void setUser_answer(double user_answer) {
        this.user_answer = user_answer;
    }

    /** Keeps the answer parsed to a double; a text that is not a number changes nothing. */
    @Override
    public void answer(String answer) {
        try {
            // Double.parseDouble ignores surrounding whitespace, so " 42.0" stores 42.0. A failed
            // parse keeps the previous answer and done flag.
            setUser_answer(Double.parseDouble(answer));
            setDone(true);
        } catch (NumberFormatException ex) {
            // not a number: the question stays as it was
        }
    }

    @Override
    public boolean evaluateAnswer() {
        // Equality is exact with no tolerance, so 41.99 against 42 is wrong.
        return isDone() && user_answer == correct_answer;
    }
}
