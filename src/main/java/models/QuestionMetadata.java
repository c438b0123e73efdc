/*
 * Holds when a question was first shown and last answered. Both times start at 0, and nothing
 * checks that finish comes after start.
 */
package models;

import interfaces.models.IQuestionMetadata;

/** Start and finish times of a question, in milliseconds (System.currentTimeMillis()). */
public class QuestionMetadata implements IQuestionMetadata {

    private long timestamp_start;
    private long timestamp_finish;

    @Override
    public long getTimestamp_start() {
        return timestamp_start;
    }

    @Override
    public void setTimestamp_start(long time_start) {
        this.timestamp_start = time_start;
    }

    @Override
    public long getTimestamp_finish() {
        return timestamp_finish;
    }

    @Override
    public void setTimestamp_finish(long time_finish) {
        this.timestamp_finish = time_finish;
    }
}
