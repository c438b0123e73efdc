package interfaces.models;

/**
 * Start and finish times are plain longs. No unit is fixed here, so whatever sets them and
 * whatever reads them must agree on one.
 */
public interface IQuestionMetadata {
    /**
     * @return Gets the time at which it was started answering the question.
     */
    public long getTimestamp_start();
    /**
     * @param time_start Sets the time at which it was started answering the question.
     */
    public void setTimestamp_start(long time_start);
    /**
     * @return gets the time at which it was finished answering the question.
     */
    public long getTimestamp_finish();
    /**
     * @param time_finish sets the time at which it was finished answering the question.
     */
    public void setTimestamp_finish(long time_finish);
}
