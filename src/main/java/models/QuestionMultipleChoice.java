/*
 * A text-answer question that also carries the choices to offer. The options are kept as given and
 * play no part in evaluation.
 */
package models;

import interfaces.exceptions.QuestionException;
import interfaces.models.IQuestionMultipleChoice;

public class QuestionMultipleChoice extends TextAnswerQuestion implements IQuestionMultipleChoice {

    private String[] options;

    public QuestionMultipleChoice(String title, String question_description, String[] options,
            String correct_answer) throws QuestionException {
        super(title, question_description, correct_answer);
        this.options = options;
    }

    @Override
    public String[] getOptions() {
        return options;
    }

    @Override
    public void setOptions(String[] options) {
        this.options = options;
    }

    @Override
    public boolean evaluateAnswer() {
        // The comparison is exact and case-sensitive: with a correct answer of "b", the answer "B"
        // is wrong.
        return isDone() && getCorrect_answer().equals(getUser_answer());
    }
}
