/*
 * Holds and validates the state every question type shares: title and description must be
 * non-empty, and the done flag tells whether the user has answered. Subclasses supply answer and
 * evaluateAnswer and call setDone(true) once an answer is stored. Each question starts with its
 * own QuestionMetadata, whose zero timestamps the panels read as not yet started.
 */
package models;

import interfaces.exceptions.QuestionException;
import interfaces.models.IQuestion;
import interfaces.models.IQuestionMetadata;

/** The part every question type shares: title, description, metadata and done flag. */
public abstract class Question implements IQuestion {

    private String title;
    private String question_description;
    private IQuestionMetadata question_metadata = new QuestionMetadata();
    private boolean done;

    protected Question(String title, String question_description) throws QuestionException {
        // The constructor goes through the setters, so a question is never built with a null or
        // empty title or description.
        setTitle(title);
        setQuestion_description(question_description);
    }

    private static String checked(String text, String what) throws QuestionException {
        // A text made only of spaces is not empty and passes.
        if (text == null || text.isEmpty()) {
            throw new QuestionException("The " + what + " of a question cannot be empty");
        }
        return text;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) throws QuestionException {
        // checked throws before the assignment, so a rejected title leaves the old one in place.
        this.title = checked(title, "title");
    }

    @Override
    public String getQuestion_description() {
        return question_description;
    }

    @Override
    public void setQuestion_description(String question_description) throws QuestionException {
        this.question_description = checked(question_description, "description");
    }

    @Override
    public IQuestionMetadata getQuestion_metadata() {
        return question_metadata;
    }

    @Override
    public void setQuestion_metadata(IQuestionMetadata question_metadata) {
        this.question_metadata = question_metadata;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public void setDone(boolean done) {
        this.done = done;
    }
}
