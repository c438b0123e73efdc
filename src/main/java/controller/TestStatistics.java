/*
 * Computes the statistics once, when built, from the list it is given. The questions are split by
 * evaluateAnswer into a correct and an incorrect array, and each question's time is finish minus
 * start. Later changes to the questions do not affect an existing instance.
 */
package controller;

import interfaces.controller.ITestStatistics;
import interfaces.models.IQuestion;

import java.util.Arrays;
import java.util.List;

/** Statistics of a test's questions; times are in the metadata's milliseconds. */
public class TestStatistics implements ITestStatistics {

    private final IQuestion[] correct;
    private final IQuestion[] incorrect;
    private final double[] times;

    public TestStatistics(List<IQuestion> questions) {
        this.correct = questions.stream().filter(IQuestion::evaluateAnswer).toArray(IQuestion[]::new);
        this.incorrect = questions.stream().filter(q -> !q.evaluateAnswer()).toArray(IQuestion[]::new);
        // Holds one time per question, answered or not, so times.length is the question count the
        // percentages divide by.
        this.times = questions.stream().mapToDouble(q -> q.getQuestion_metadata().getTimestamp_finish()
                - q.getQuestion_metadata().getTimestamp_start()).toArray();
    }

    @Override
    public double meanTimePerAnswer() {
        // With no questions the mean is 0 rather than a failure on an empty average.
        return Arrays.stream(times).average().orElse(0);
    }

    /** The population standard deviation. */
    @Override
    public double standardDeviationTimePerAnswer() {
        double mean = meanTimePerAnswer();
        // Example: times of 2000, 4000, 6000 and 4000 ms give a mean of 4000 and squared
        // deviations of 4e6, 0, 4e6 and 0. Their average is 2e6, so the result is about 1414 ms.
        return Math.sqrt(Arrays.stream(times).map(t -> (t - mean) * (t - mean)).average().orElse(0));
    }

    @Override
    public double correctAnswerPercentage() {
        return 100.0 * correct.length / times.length;
    }

    @Override
    public double incorrectAnswerPercentage() {
        return 100.0 * incorrect.length / times.length;
    }

    @Override
    public int correctAnswer() {
        return correct.length;
    }

    @Override
    public int incorrectAnswer() {
        return incorrect.length;
    }

    @Override
    public IQuestion[] incorrectAnswers() {
        return incorrect;
    }

    @Override
    public IQuestion[] correctAnswers() {
        return correct;
    }
}
