package interfaces.models;

/**
 * Answers are primitive doubles, so an unanswered question has no null value; use isDone() to tell
 * whether it was answered.
 */
public interface IQuestionNumeric extends IQuestion {

    /** @return the correct answer for the question. */
    public double getCorrect_answer();
    /** Sets the correct answer flag to the question
     * @param correct_answer - The answer, in numerical format
     */
    public void  setCorrect_answer(double correct_answer);

    /** @return the user choosen answer for the question. */
    public double getUser_answer();

    /** Sets the user answer flag to the question
     * @param user_answer - The user answer, in numerical format
     */
    public void setUser_answer(double user_answer);
    
}
