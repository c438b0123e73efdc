/*
 * Builds the results screen from a statistics object as one read-only text in a scroll pane. It
 * shows the counts with percentages, the mean and standard deviation of the answer times, and the
 * titles of the correct and incorrect questions.
 */
package views;

import interfaces.controller.ITestStatistics;
import interfaces.models.IQuestion;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** Shows a finished test's statistics. */
public class TestResults extends JPanel {

    public TestResults(ITestStatistics statistics) {
        super(new BorderLayout(0, 15));
        setPreferredSize(new Dimension(731, 473));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JLabel title = new JLabel("Results");
        title.setFont(title.getFont().deriveFont(Font.BOLD, 18f));
        add(title, BorderLayout.NORTH);
        // Times arrive in milliseconds and are divided by 1000, so a mean of 4000 prints as "4.0
        // s". %% prints a literal percent sign.
        JTextArea text = new JTextArea(String.format(
                "Correct answers: %d (%.1f%%)%nIncorrect answers: %d (%.1f%%)%n"
                + "Mean time per answer: %.1f s%nStandard deviation: %.1f s%n%n"
                + "Correct questions:%n%s%n%nIncorrect questions:%n%s",
                statistics.correctAnswer(), statistics.correctAnswerPercentage(),
                statistics.incorrectAnswer(), statistics.incorrectAnswerPercentage(),
                statistics.meanTimePerAnswer() / 1000, statistics.standardDeviationTimePerAnswer() / 1000,
                titles(statistics.correctAnswers()), titles(statistics.incorrectAnswers())));
        text.setEditable(false);
        add(new JScrollPane(text), BorderLayout.CENTER);
    }

    private static String titles(IQuestion[] questions) {
        // Each title goes on its own line, indented by two spaces. An empty array gives an empty
        // string.
        return Arrays.stream(questions).map(q -> "  " + q.getTitle()).collect(Collectors.joining("\n"));
    }
}
