/*
 * Keeps a test's questions in insertion order and moves them between JSON and the model. Loading
 * turns each JSON object into a multiple-choice, numeric or yes/no question. Saving writes one
 * result object per question, in the same order. The list is the only state, and getTestStatistics
 * hands it to TestStatistics, which reads the questions when it is built. Loading appends to any
 * questions already present, so loading the same file twice doubles the test.
 */
package controller;

import interfaces.controller.ITest;
import interfaces.controller.ITestStatistics;
import interfaces.exceptions.QuestionException;
import interfaces.exceptions.TestException;
import interfaces.models.IQuestion;
import interfaces.models.IQuestionMultipleChoice;
import interfaces.models.IQuestionNumeric;
import interfaces.models.IQuestionYesNo;
import models.QuestionMultipleChoice;
import models.QuestionNumeric;
import models.QuestionYesNo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Test implements ITest {

    /**
     * Index order here is the order of the saved results, and the indices given to getQuestion and
     * removeQuestion refer to it.
     */
    private final List<IQuestion> questions = new ArrayList<>();

    @Override
    public boolean addQuestion(IQuestion question) throws TestException {
        if (question == null) {
            throw new TestException("A null question cannot be added");
        }
        return questions.add(question);
    }

    @Override
    public IQuestion getQuestion(int index) throws TestException {
        // Valid indices run from 0 to size − 1, so an empty test rejects every index, including 0.
        if (index < 0 || index >= questions.size()) {
            throw new TestException("There is no question " + index + " in a test of " + questions.size());
        }
        return questions.get(index);
    }

    @Override
    public boolean removeQuestion(int index) {
        // Unlike getQuestion, an out-of-range index is reported by returning false rather than by
        // an exception.
        if (index < 0 || index >= questions.size()) {
            return false;
        }
        questions.remove(index);
        return true;
    }

    @Override
    public boolean removeQuestion(IQuestion question) {
        return questions.remove(question);
    }

    @Override
    public int numberQuestions() {
        return questions.size();
    }

    @Override
    public boolean isComplete() {
        // An empty test counts as complete, since allMatch is true for an empty stream.
        return questions.stream().allMatch(IQuestion::isDone);
    }

    @Override
    public ITestStatistics getTestStatistics() {
        return new TestStatistics(questions);
    }

    /** Reads a JSON list of questions; none is added unless all of them load. */
    @Override
    public boolean loadFromJSONFile(final String json_path) throws TestException {
        String text;
        try {
            text = Files.readString(Path.of(json_path));
        } catch (IOException ex) {
            throw new TestException("Cannot read the test file " + json_path);
        }
        // Questions go into a local list first and are appended only after the whole array has
        // parsed, so one bad entry leaves the test unchanged.
        List<IQuestion> loaded = new ArrayList<>();
        try {
            JSONArray list = new JSONArray(text);
            for (int i = 0; i < list.length(); i++) {
                loaded.add(toQuestion(list.getJSONObject(i)));
            }
        } catch (JSONException | QuestionException ex) {
            // A TestException thrown by toQuestion for an unknown type is not caught here and
            // reaches the caller with its own message.
            throw new TestException("Bad test file " + json_path + ": " + ex.getMessage());
        }
        questions.addAll(loaded);
        return true;
    }

    /**
     * Reads title, question_description and type before choosing a constructor. A missing field
     * therefore throws JSONException, and an empty title or description throws QuestionException
     * from the Question constructor. correct_answer is read only for a known type.
     */
    private static IQuestion toQuestion(JSONObject json) throws QuestionException, TestException {
        String title = json.getString("title");
        String description = json.getString("question_description");
        String type = json.getString("type");
        switch (type) {
            case "multiple_choice":
                // Each option goes through String.valueOf, so a JSON number 3 becomes the option
                // "3".
                String[] options = json.getJSONArray("options").toList().stream()
                        .map(String::valueOf).toArray(String[]::new);
                return new QuestionMultipleChoice(title, description, options, json.getString("correct_answer"));
            case "numeric":
                return new QuestionNumeric(title, description, json.getDouble("correct_answer"));
            case "yes_no":
                return new QuestionYesNo(title, description, json.getString("correct_answer"));
            default:
                throw new TestException("Unknown question type \"" + type + "\" in \"" + title + "\"");
        }
    }

    @Override
    public boolean saveTestResults(final String json_path) throws TestException {
        JSONArray results = new JSONArray();
        for (IQuestion question : questions) {
            results.put(toResult(question));
        }
        try {
            // The array is written with an indent of two spaces and replaces any existing file.
            Files.writeString(Path.of(json_path), results.toString(2));
            return true;
        } catch (IOException ex) {
            throw new TestException("Cannot write the results to " + json_path);
        }
    }

    /**
     * Reads the answers through the specific interface because each type keeps them in its own
     * type, String or double. If none of the three matches, both stay null.
     */
    private static JSONObject toResult(IQuestion question) {
        Object user_answer = null;
        Object correct_answer = null;
        if (question instanceof IQuestionMultipleChoice q) {
            user_answer = q.getUser_answer();
            correct_answer = q.getCorrect_answer();
        } else if (question instanceof IQuestionNumeric q) {
            user_answer = q.getUser_answer();
            correct_answer = q.getCorrect_answer();
        } else if (question instanceof IQuestionYesNo q) {
            user_answer = q.getUser_answer();
            correct_answer = q.getCorrect_answer();
        }
        // An unanswered question is saved with user_answer as JSON null, because a numeric
        // question's unset answer would otherwise read as 0.0. correct comes from evaluateAnswer,
        // which is false for any unanswered question.
        return new JSONObject()
                .put("title", question.getTitle())
                .put("user_answer", question.isDone() ? user_answer : JSONObject.NULL)
                .put("correct_answer", correct_answer)
                .put("correct", question.evaluateAnswer())
                .put("timestamp_start", question.getQuestion_metadata().getTimestamp_start())
                .put("timestamp_finish", question.getQuestion_metadata().getTimestamp_finish());
    }
}
