package interfaces.models;

/**
 * Options, correct answer and user answer are all plain strings. Per the setter's contract, a user
 * answer should be one of the strings returned by getOptions().
 */
public interface IQuestionMultipleChoice extends IQuestion {
    /** Retrievies the available options for the question
     * @return an array of all available options for the question
     */
    public String[] getOptions();
    /** Instancies the options of a question
     * @param options an array of all available options for the question
     */
    public void setOptions(String[] options);

    /** Retrievies the correct option for the question
     * @return the correct option for the question
     */
    public String getCorrect_answer();
    /** Sets the correct option for the question
     * @param correct_answer the correct option
     */
    public void setCorrect_answer(String correct_answer);

    /** Retrievies the option choosen by client
     * @return the option choosen
     */
    public String getUser_answer();
    /** Sets the answer of the client. Answer must be amongst available options
     * @param user_answer An string with one of the available options
     */
    public void setUser_answer(String user_answer);
}
