/*
 * Runs one quiz from the command line: loads questions from the first argument's JSON file, lets
 * the user answer them in a TestWindow, then saves the results to the second argument's file. Exit
 * status is 2 for bad arguments and 1 for a TestException.
 */
import controller.Test;
import interfaces.controller.ITest;
import interfaces.exceptions.TestException;
import views.TestWindow;

/** Starts the quiz: Main TEST_FILE RESULTS_FILE. */
public class Main {

    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("Usage: Main TEST_FILE RESULTS_FILE");
            System.exit(2);
        }
        ITest test = new Test();
        try {
            test.loadFromJSONFile(args[0]);
            new TestWindow().startTest(test);
            test.saveTestResults(args[1]);
        } catch (TestException ex) {
            System.err.println(ex.getMessage());
            System.exit(1);
        }
        // The dialog's hidden shared owner frame would keep the JVM running.
        System.exit(0);
    }
}
