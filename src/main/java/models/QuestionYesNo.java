package models;

import interfaces.exceptions.QuestionException;
import interfaces.models.IQuestionYesNo;

public class QuestionYesNo extends Question implements IQuestionYesNo {

    private String correct_answer;
    private String user_answer;

    public QuestionYesNo(String title, String question_description, String correct_answer)
            throws QuestionException {
        super(title, question_description);
        this.correct_answer = correct_answer;
    }

    @Override
    public String getCorrect_answer() {
        return correct_answer;
    }

    @Override
    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    @Override
    public String getUser_answer() {
        return user_answer;
    }

    @Override
    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    @Override
    public void answer(String answer) {
        setUser_answer(answer);
        setDone(true);
    }

    @Override
    public boolean evaluateAnswer() {
        return isDone() && correct_answer.equalsIgnoreCase(user_answer);
    }
}
