/*
 * A text-answer question checked without regard to case, so "yes" matches a correct answer of
 * "Yes".
 */
package models;

import interfaces.exceptions.QuestionException;
import interfaces.models.IQuestionYesNo;

public class QuestionYesNo extends TextAnswerQuestion implements IQuestionYesNo {

    public QuestionYesNo(String title, String question_description, String correct_answer)
            throws QuestionException {
        super(title, question_description, correct_answer);
    }

    @Override
    public boolean evaluateAnswer() {
        // A null user answer evaluates false. isDone is checked first in any case.
        return isDone() && getCorrect_answer().equalsIgnoreCase(getUser_answer());
    }
}
