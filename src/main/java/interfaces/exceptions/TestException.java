/*
 * Checked exception for test operations such as invalid question index.
 */
package interfaces.exceptions;

public class TestException extends Exception{

    public TestException(){
        super();
    }

    public TestException(String message){
        super(message);
    }
}
