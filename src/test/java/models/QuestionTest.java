/*
 * Unit tests for the question models. They check that an empty title or description is rejected,
 * that each type scores a right and a wrong answer, and that a numeric answer that is not a number
 * is ignored.
 */
package models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import interfaces.exceptions.QuestionException;
import interfaces.models.IQuestion;

import org.junit.Test;

public class QuestionTest {

    @Test
    public void rejectsEmptyTitleOrDescription() throws QuestionException {
        IQuestion question = new QuestionYesNo("title", "text", "Yes");
        assertThrows(QuestionException.class, () -> question.setTitle(""));
        assertThrows(QuestionException.class, () -> question.setQuestion_description(null));
        // The rejected setters left the original title unchanged.
        assertEquals("title", question.getTitle());
    }

    /**
     * Checks that an unanswered question evaluates false, then that both questions are marked done
     * after answering and only the right one scores.
     */
    private static void assertEvaluates(IQuestion right, String right_answer, IQuestion wrong, String wrong_answer) {
        assertFalse("unanswered", right.evaluateAnswer());
        right.answer(right_answer);
        wrong.answer(wrong_answer);
        assertTrue(right.isDone() && wrong.isDone());
        assertTrue(right.evaluateAnswer());
        assertFalse(wrong.evaluateAnswer());
    }

    @Test
    public void evaluatesEachType() throws QuestionException {
        String[] options = {"a", "b"};
        assertEvaluates(new QuestionMultipleChoice("t", "d", options, "b"), "b",
                new QuestionMultipleChoice("t", "d", options, "b"), "a");
        // " 42.0" still matches 42 because parsing skips the surrounding spaces and the double
        // values are compared.
        assertEvaluates(new QuestionNumeric("t", "d", 42), " 42.0",
                new QuestionNumeric("t", "d", 42), "41");
        // "yes" matches "Yes" because the yes/no comparison ignores case.
        assertEvaluates(new QuestionYesNo("t", "d", "Yes"), "yes",
                new QuestionYesNo("t", "d", "Yes"), "No");
    }

    @Test
    public void numericAnswerThatIsNotANumberChangesNothing() throws QuestionException {
        QuestionNumeric question = new QuestionNumeric("t", "d", 0);
        // "zero" fails to parse, so the question stays unanswered and cannot score.
        question.answer("zero");
        assertFalse(question.isDone());
        assertFalse(question.evaluateAnswer());
    }
}
