/*
 * Shows a multiple-choice question as one radio button per option, preselecting the stored answer
 * when there is one.
 */
package views;

import interfaces.models.IQuestionMultipleChoice;

public class MultipleQuestionPanel extends QuestionPanel {

    public MultipleQuestionPanel(IQuestionMultipleChoice question) {
        super(question);
        addChoices(question.getOptions(), question.getUser_answer());
    }
}
