package interfaces.models;

import interfaces.exceptions.QuestionException;

/**
 * Base type of every question. TestWindow picks a panel by checking IQuestionMultipleChoice,
 * IQuestionNumeric and IQuestionYesNo in that order. An implementation that matches none of them
 * is shown as an empty panel, so a new question type needs its own branch there.
 */
public interface IQuestion {
    /** Retrieves the Title of the Question
     * @return the title
     */
    public String getTitle();
    /** Sets the Title of the Question
     * @param title - the title to be set
     * @throws QuestionException if the title is not valid
     */
    public void setTitle(String title) throws QuestionException;

    /** Retrieves the description of the Question
     * @return the description
     */
    public String getQuestion_description();
    /** Sets the description of the Question
     * @param question_description - the description to be set
     * @throws QuestionException if the description is not valid
     */
    public void setQuestion_description(String question_description) throws QuestionException;

    /** Retrieves the Question Metadata, also referred as QM
     * @return QuestionMetadata of the Question
     */
    public IQuestionMetadata getQuestion_metadata();

    /** Sets the QuestionMetadata of the Question
     * @param question_metadata - the QM to be set
     */
    public void setQuestion_metadata(IQuestionMetadata question_metadata);

    /** See wether the question has been already answered
     * @return true if it was anwsered, false if it wasnt.
     */
    public boolean isDone();

    /** Sets the question has been answered
     * @param done - true if it was anwsered, false if it wasnt.
     */
    public void setDone(boolean done);

    /** Saves the user answer in the Question child.
     * @param answer - The answer in String format
     */
    public void answer(String answer);

    /** Calculates wether the user anwsered the question correctly
     * @return a boolean respecting this logic
     */
    public boolean evaluateAnswer();
    
}
