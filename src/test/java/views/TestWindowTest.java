/*
 * Drives a TestWindow through a full run of three questions by finding and clicking its own
 * buttons and fields. startTest runs on its own thread, and the test expects it to return once the
 * window is disposed. Every interaction with components goes through the Swing event thread, and
 * conditions that change asynchronously are polled.
 */
package views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import interfaces.models.IQuestion;
import models.QuestionMultipleChoice;
import models.QuestionNumeric;
import models.QuestionYesNo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Drives TestWindow through its own controls; needs a display (xvfb-run -a). */
public class TestWindowTest {

    private final TestWindow window = new TestWindow();

    /**
     * Searches depth-first and returns the first showing component of the given type that matches,
     * or null. Components inside hidden panels are skipped.
     */
    private static <T> T find(Container root, Class<T> type, Predicate<T> match) {
        for (Component child : root.getComponents()) {
            if (type.isInstance(child) && child.isShowing() && match.test(type.cast(child))) {
                return type.cast(child);
            }
            T found = child instanceof Container ? find((Container) child, type, match) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 50 ms intervals, about five seconds, then asserts once more.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void onScreen(Runnable action) throws Exception {
        // Runs the action on the event dispatch thread and blocks until it is done, so later
        // asserts see its effect.
        SwingUtilities.invokeAndWait(action);
    }

    private void click(String text) throws Exception {
        // If no showing button has that text, find returns null and the step fails with an
        // exception.
        onScreen(() -> find(window, AbstractButton.class, b -> text.equals(b.getText())).doClick());
    }

    private Window alert() {
        // Any other showing dialog counts as the alert, since the test window itself is excluded.
        return Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof JDialog && w != window && w.isShowing()).findFirst().orElse(null);
    }

    @Test
    public void walksThroughATestToItsResults() throws Exception {
        controller.Test test = new controller.Test();
        test.addQuestion(new QuestionMultipleChoice("Capital", "Which?", new String[] {"Porto", "Lisbon"}, "Lisbon"));
        test.addQuestion(new QuestionNumeric("Arithmetic", "6 * 7?", 42));
        test.addQuestion(new QuestionYesNo("Planets", "Mars farther?", "Yes"));
        Thread runner = new Thread(() -> {
            try {
                window.startTest(test);
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        });
        runner.start();
        await(window::isShowing);

        // Clicking an option answers the question at once, with no Answer button needed.
        click("Lisbon");
        IQuestion first = test.getQuestion(0);
        assertTrue(first.isDone());
        assertTrue(first.getQuestion_metadata().getTimestamp_finish() >= first.getQuestion_metadata().getTimestamp_start());
        click("Next");
        onScreen(() -> find(window, JTextField.class, f -> true).setText("forty"));
        click("Answer");
        // The panel rejects "forty", so the question stays unanswered.
        assertFalse(test.getQuestion(1).isDone());
        onScreen(() -> find(window, JTextField.class, f -> true).setText("41"));
        click("Answer");
        assertTrue(test.getQuestion(1).isDone());
        click("Back");
        // Going back to the first question shows its stored answer selected.
        onScreen(() -> assertTrue(find(window, AbstractButton.class, b -> "Lisbon".equals(b.getText())).isSelected()));
        click("Next");
        click("Next");

        // Pressing Finish with the third question unanswered is expected to show an alert that
        // blocks its handler until closed. invokeLater keeps this thread free to find and close
        // the alert.
        SwingUtilities.invokeLater(() -> find(window, AbstractButton.class, b -> "Finish".equals(b.getText())).doClick());
        await(() -> alert() != null);
        onScreen(() -> {
            // No results are shown while a question is unanswered. Setting the option pane's value
            // to OK closes the alert as pressing OK would.
            assertNull(find(window, TestResults.class, r -> true));
            find(alert(), JOptionPane.class, p -> true).setValue(JOptionPane.OK_OPTION);
        });
        await(() -> alert() == null);

        click("Yes");
        click("Finish");
        onScreen(() -> {
            String text = find(find(window, TestResults.class, r -> true), JTextArea.class, a -> true).getText();
            // Lisbon and Yes are right and 41 is wrong, giving two correct answers and one
            // incorrect.
            assertTrue(text, text.contains("Correct answers: 2") && text.contains("Incorrect answers: 1"));
            window.dispose();
        });
        // Disposing the window should let startTest return and the runner thread end within five
        // seconds.
        runner.join(5000);
        assertFalse(runner.isAlive());
    }
}
