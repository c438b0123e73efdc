package interfaces.controller;

import interfaces.exceptions.TestException;
import interfaces.models.IQuestion;

/**
 * An ordered list of questions addressed by index. TestWindow assumes valid indices run from 0 to
 * numberQuestions() - 1 and that the count stays the same while the window is open. It shows
 * statistics only after isComplete() returns true.
 */
public interface ITest {

    /** Adds a new question to the test
     * @param question the question to be added
     * @return true if the question was added, false if there was an error saving the question
     * @throws TestException when the question cannot be added
     */
    public boolean addQuestion(IQuestion question) throws TestException;

    /** Retrieves the question at a given index
     * @throws TestException when the index is not valid
     * @param index - the index of retrieval
     * @return the question found
     */
    public IQuestion getQuestion(int index) throws TestException;

    /** Removes a question by its index
     * @return true if it was removed, false otherwise
     * @param index - the index of the question to be removed
     */
    public boolean removeQuestion(int index);

    /** Removes a question given its instance
     * @return true if it was removed, false otherwise
     * @param question - the question to be removed
     */
    public boolean removeQuestion(IQuestion question);

    /** @return The number of questions in the test
    */
    public int numberQuestions();

    /** @return true if all questions of the test were answered, false otherwise
    */
    public boolean isComplete();

    /** @return A test statistics instance used to analyze students grades 
     */
    public ITestStatistics getTestStatistics();

    /** Loads configuration and questions from a JSON File
     * @param json_path - the path of the json file
     * @return true if the test, with all questions where loaded, false otherwise
     */
    public boolean loadFromJSONFile(final String json_path) throws TestException;

    /** Saves the test results to a JSON file in a given path
     * @param json_path - where to save the test results in a json file
     * @return true if everything was saved with sucess, false otherwise
     */
    public boolean saveTestResults(final String json_path) throws TestException;
}
