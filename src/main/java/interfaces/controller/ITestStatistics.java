package interfaces.controller;

import interfaces.models.IQuestion;

/**
 * Results view handed to the results panel. TestWindow requests it only after the test reports
 * every question answered.
 */
public interface ITestStatistics {
    /** @return The average time the student took to answer each question. */
    public double meanTimePerAnswer();

    /** @return The standard deviation of the time students took to answer to questions. */
    public double standardDeviationTimePerAnswer();

    /** @return The percentage of correct questions */
    public double correctAnswerPercentage();

    /** @return The percentage of incorrect questions */
    public double incorrectAnswerPercentage();

    /** @return The number of correct answers */
    public int correctAnswer();
    /** @return The number of wrong answers */
    public int incorrectAnswer();

    /** @return an array with all incorrect questions */
    public IQuestion[] incorrectAnswers();
    /** @return an array with all correct questions */
    public IQuestion[] correctAnswers();
}
