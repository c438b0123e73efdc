/*
 * Unit tests for the Test controller. They cover a round trip from the example JSON file through
 * answering to the saved results file, and statistics over hand-built answered questions with
 * fixed times. They also cover the exceptions for a missing file, an unknown question type and
 * out-of-range indices.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import interfaces.controller.ITestStatistics;
import interfaces.exceptions.TestException;
import interfaces.models.IQuestion;
import models.QuestionYesNo;

import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestControllerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsAnswersAndSavesTheExample() throws Exception {
        controller.Test test = new controller.Test();
        // The path is relative to the working directory. The file is expected to hold three
        // questions, the second of them numeric with a correct answer of 42.
        assertTrue(test.loadFromJSONFile("example/test.json"));
        assertEquals(3, test.numberQuestions());
        test.getQuestion(0).answer("Lisbon");
        test.getQuestion(1).answer("41");
        // Only two of the three questions are answered, so the test is not yet complete.
        assertFalse(test.isComplete());
        test.getQuestion(2).answer("Yes");
        assertTrue(test.isComplete());
        String path = folder.getRoot() + "/results.json";
        assertTrue(test.saveTestResults(path));

        // Results keep question order, so index 1 is the numeric question, answered 41 against 42.
        JSONArray results = new JSONArray(Files.readString(Path.of(path)));
        JSONObject numeric = results.getJSONObject(1);
        assertEquals(41, numeric.getDouble("user_answer"), 0);
        assertEquals(42, numeric.getDouble("correct_answer"), 0);
        assertFalse(numeric.getBoolean("correct"));
        assertTrue(results.getJSONObject(0).getBoolean("correct"));
    }

    /**
     * Answers a yes/no question whose correct answer is "Yes" and gives it fixed start and finish
     * times in milliseconds.
     */
    private static IQuestion answered(String answer, long start, long finish) throws Exception {
        IQuestion question = new QuestionYesNo("t", "d", "Yes");
        question.answer(answer);
        question.getQuestion_metadata().setTimestamp_start(start);
        question.getQuestion_metadata().setTimestamp_finish(finish);
        return question;
    }

    @Test
    public void statisticsOfAnAnsweredTest() throws Exception {
        controller.Test test = new controller.Test();
        IQuestion wrong = answered("No", 1000, 5000);
        test.addQuestion(answered("Yes", 0, 2000));
        test.addQuestion(wrong);
        // "yes" counts as correct because yes/no answers are compared without regard to case.
        test.addQuestion(answered("yes", 5000, 11000));
        test.addQuestion(answered("Yes", 0, 4000));
        ITestStatistics statistics = test.getTestStatistics();
        // The times are 2000, 4000, 6000 and 4000 ms, so the mean is 4000 and the population
        // variance is 2e6.
        assertEquals(4000, statistics.meanTimePerAnswer(), 1e-9);
        assertEquals(Math.sqrt(2e6), statistics.standardDeviationTimePerAnswer(), 1e-6);
        assertEquals(3, statistics.correctAnswer());
        assertEquals(1, statistics.incorrectAnswer());
        // Three of four correct gives 75 and 25 percent.
        assertEquals(75, statistics.correctAnswerPercentage(), 1e-9);
        assertEquals(25, statistics.incorrectAnswerPercentage(), 1e-9);
        assertEquals(wrong, statistics.incorrectAnswers()[0]);
    }

    @Test
    public void errorPaths() throws Exception {
        controller.Test test = new controller.Test();
        TestException missing = assertThrows(TestException.class, () -> test.loadFromJSONFile("no/such.json"));
        assertTrue(missing.getMessage().contains("no/such.json"));
        Path unknown = folder.newFile("unknown.json").toPath();
        Files.writeString(unknown, "[{\"type\": \"essay\", \"title\": \"t\", \"question_description\": \"d\"}]");
        // The entry has no correct_answer, yet the error names the type, because toQuestion
        // rejects the type before reading that field.
        TestException type = assertThrows(TestException.class, () -> test.loadFromJSONFile(unknown.toString()));
        assertTrue(type.getMessage().contains("essay"));
        // Both failed loads added nothing, so the test is still empty.
        assertThrows(TestException.class, () -> test.getQuestion(0));
        test.addQuestion(answered("Yes", 0, 1));
        assertThrows(TestException.class, () -> test.getQuestion(1));
    }
}
