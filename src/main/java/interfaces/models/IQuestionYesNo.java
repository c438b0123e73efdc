package interfaces.models;

/**
 * The yes/no value is carried as a String rather than a boolean, so the accepted spellings are
 * left to the implementation.
 */
public interface IQuestionYesNo extends IQuestion{

    /** Retrieves the correct answer flag to the question
     * @return The boolean answer, in String format
     */
    public String getCorrect_answer();

    /** Sets the correct answer flag to the question
     * @param correct_answer - The boolean answer, in String format
     */
    public void setCorrect_answer(String correct_answer);

    /** Retrieves the user answer flag to the question
     * @return The user answer, in String format
     */
    public String getUser_answer();

    /** Sets the user answer flag to the question
     * @param user_answer - The boolean answer, in String format
     */
    public void setUser_answer(String user_answer);
}
