/*
 * Shows a numeric question with a text field and an Answer button. Pressing Enter in the field or
 * clicking the button submits, and only a text that parses as a number is passed on as the answer.
 */
package views;

import interfaces.models.IQuestionNumeric;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NumericQuestionPanel extends QuestionPanel {

    private final JTextField field = new JTextField(12);
    private final JLabel message = new JLabel(" ");

    public NumericQuestionPanel(IQuestionNumeric question) {
        super(question);
        if (question.isDone()) {
            // String.valueOf shows a stored 41 as "41.0".
            field.setText(String.valueOf(question.getUser_answer()));
        }
        JButton button = new JButton("Answer");
        field.addActionListener(evt -> submit());
        button.addActionListener(evt -> submit());
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
        row.add(field);
        row.add(button);
        row.add(message);
        answer_panel.add(row);
    }

    private void submit() {
        try {
            // The text is checked here as well as in QuestionNumeric because answer in
            // QuestionPanel also sets the finish time, which a rejected text must not change.
            Double.parseDouble(field.getText());
        } catch (NumberFormatException ex) {
            message.setText("\"" + field.getText() + "\" is not a number");
            return;
        }
        message.setText("Answered");
        answer(field.getText());
    }
}
