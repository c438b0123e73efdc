/*
 * Builds the common layout of a question screen: a bold title above a wrapped description, with
 * the answer controls below. Subclasses add their controls to answer_panel after this constructor
 * runs. Every answer goes through answer, which stores it in the model and stamps the finish time.
 * The start time is stamped when the first panel for a question is built.
 */
package views;

import interfaces.models.IQuestion;
import interfaces.models.IQuestionMetadata;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/** The part the question panels share: title, description, timing and answering. */
abstract class QuestionPanel extends JPanel {

    private final IQuestion question;
    /** Holds the controls with which the user answers. */
    protected final JPanel answer_panel = new JPanel();

    protected QuestionPanel(IQuestion question) {
        super(new BorderLayout(0, 15));
        this.question = question;
        IQuestionMetadata metadata = question.getQuestion_metadata();
        // Zero means not yet shown, so building another panel for the same question keeps the
        // first start time.
        if (metadata.getTimestamp_start() == 0) {
            metadata.setTimestamp_start(System.currentTimeMillis());
        }
        // Uses the same preferred size as TestResults.
        setPreferredSize(new Dimension(731, 473));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JLabel title = new JLabel(question.getTitle());
        title.setFont(title.getFont().deriveFont(Font.BOLD, 18f));
        // A read-only, transparent, unfocusable text area is used instead of a label so that long
        // descriptions wrap at word boundaries.
        JTextArea description = new JTextArea(question.getQuestion_description());
        description.setEditable(false);
        description.setOpaque(false);
        description.setFocusable(false);
        description.setLineWrap(true);
        description.setWrapStyleWord(true);
        JPanel header = new JPanel(new BorderLayout(0, 10));
        header.add(title, BorderLayout.NORTH);
        header.add(description, BorderLayout.CENTER);
        add(header, BorderLayout.NORTH);
        answer_panel.setLayout(new BoxLayout(answer_panel, BoxLayout.Y_AXIS));
        add(answer_panel, BorderLayout.CENTER);
    }

    /** Answers the question and records when. */
    protected void answer(String answer) {
        question.answer(answer);
        // The finish time is overwritten on each answer, so it records the last change.
        question.getQuestion_metadata().setTimestamp_finish(System.currentTimeMillis());
    }

    /** One radio button per choice, in one group; the given answer, if any, is selected. */
    protected void addChoices(String[] choices, String given) {
        ButtonGroup group = new ButtonGroup();
        for (String choice : choices) {
            // Each button starts selected only if the question is done and its label equals the
            // stored answer. The group keeps at most one button selected, and a click answers with
            // that button's label.
            JRadioButton button = new JRadioButton(choice, question.isDone() && choice.equals(given));
            button.addActionListener(evt -> answer(choice));
            group.add(button);
            answer_panel.add(button);
        }
    }
}
