/*
 * Checked exception for questions whose title or description is invalid.
 */
package interfaces.exceptions;

public class QuestionException extends Exception{

    public QuestionException(){
        super();
    }

    public QuestionException(String msg){
        super(msg);
    }
}
