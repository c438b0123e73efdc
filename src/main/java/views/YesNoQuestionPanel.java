/*
 * Shows a yes/no question as two radio buttons whose labels, "Yes" or "No", become the stored
 * answer.
 */
package views;

import interfaces.models.IQuestionYesNo;

public class YesNoQuestionPanel extends QuestionPanel {

    public YesNoQuestionPanel(IQuestionYesNo question) {
        super(question);
        addChoices(new String[] {"Yes", "No"}, question.getUser_answer());
    }
}
