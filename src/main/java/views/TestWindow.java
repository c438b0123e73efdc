/*
 * A modal Swing dialog that takes a student through an ITest one question at a time and then shows
 * the test's statistics. startTest stores the test, fetches question 0, renders it and then blocks
 * in setVisible until the dialog closes. The Next and Back handlers move question_number by one,
 * fetch that question again with getQuestion, and call load_question_interface. That method swaps
 * the content area for a panel matched to the question's subinterface and updates both buttons. On
 * the last question, Next acts as Finish and shows TestResults only once isComplete reports every
 * question answered.
 */
package views;

import interfaces.controller.ITest;
import interfaces.exceptions.TestException;
import interfaces.models.IQuestion;
import interfaces.models.IQuestionMultipleChoice;
import interfaces.models.IQuestionNumeric;
import interfaces.models.IQuestionYesNo;

import java.awt.event.ActionEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

public class TestWindow extends JDialog {

    /**
     * Assigned only by startTest, and every handler dereferences it, so navigation must stay
     * unreachable until startTest runs.
     */
    private ITest test;
    private IQuestion current_question;
    /**
     * Zero-based index into the test; the handlers keep it between 0 and numberQuestions() - 1.
     */
    private int question_number;

    public TestWindow() {
        initComponents();
        this.question_number = 0;
        // Hidden until startTest supplies a test, so Next and Back cannot fire while test is still
        // null.
        this.navigation_panel.setVisible(false);
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // Because the dialog is modal, setVisible(true) in startTest blocks its caller until the
        // dialog is disposed.
        this.setModal(true);
    }


    /** Starts the given prepared test and shows the window */
    public void startTest(ITest test) throws TestException{
        this.test = test;
        this.question_number = 0;
        // A TestException from getQuestion, for example on a test with no questions, propagates
        // before anything is shown.
        this.current_question = this.test.getQuestion(this.question_number);

        load_question_interface(this.current_question);
        navigation_panel.setVisible(true);
        setVisible(true);
    }

    /** Checks for which type of question, does the interface need to be generated
     * Commands the right views to render what we see at the moment
     * @param question the question to be rendered in the Panel
     */
    private void load_question_interface(IQuestion question){
        // Fallback for a question implementing none of the three subinterfaces: the content area
        // is left blank instead of failing.
        JPanel panel = new JPanel();

        // The first matching branch wins, so a question implementing several subinterfaces is
        // shown as multiple choice before numeric or yes/no.
        if (question instanceof IQuestionMultipleChoice multiple_choice) {
            panel = new MultipleQuestionPanel(multiple_choice);
        }else if (question instanceof IQuestionNumeric numeric) {
            panel = new NumericQuestionPanel(numeric);
        }else if (question instanceof IQuestionYesNo yes_no) {
            panel = new YesNoQuestionPanel(yes_no);
        }

        // sets panel to be the one with its contents
        content_panel.removeAll();
        // removeAll beforehand keeps a single question panel in place; revalidate then lays out
        // the new child and repaint redraws it.
        content_panel.add(panel);
        content_panel.revalidate();
        content_panel.repaint();
        
        // check what can be performed in terms of navigataion
        if (this.question_number == 0) {
            back_button.setVisible(false);
        }else{
            back_button.setVisible(true);
        }
        // With 5 questions, index 4 gives 4 + 1 == 5, so the label reads Finish and the next click
        // takes the finish branch of nextButtonActionPerformed.
        if (this.question_number +1 == this.test.numberQuestions()) {
            next_button.setText("Finish");
        }else{
            next_button.setText("Next");
        }
    }

    private void load_result_interface(){
        // Statistics are requested only here, after Finish has been accepted with every question
        // answered.
        JPanel panel = new TestResults(this.test.getTestStatistics());

        // sets panel to be the one with its contents
        content_panel.removeAll();
        content_panel.add(panel);
        content_panel.revalidate();
        content_panel.repaint();

        // Hiding navigation keeps the user from moving back into the questions from the results
        // view.
        navigation_panel.setVisible(false);
    }

    private void alert(String message){
        JOptionPane.showMessageDialog(this, message);
    }
    


    @SuppressWarnings("unchecked")
    private void initComponents() {

        jMenuItem4 = new JMenuItem();
        content_panel = new JPanel();
        navigation_panel = new JPanel();
        next_button = new JButton();
        back_button = new JButton();
        menu_bar = new JMenuBar();
        help_menu = new JMenu();
        exit_item = new JMenuItem();

        jMenuItem4.setText("jMenuItem4");

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);

        // Absolute positions place Back at the left edge and Next 598 pixels across, each 80
        // pixels wide.
        navigation_panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        next_button.setText("Next");
        next_button.addActionListener((ActionEvent evt) -> {
            nextButtonActionPerformed(evt);
        });
        navigation_panel.add(next_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(598, 11, 80, -1));

        back_button.setText("Back");
        back_button.addActionListener((ActionEvent evt) -> {
            backButtonActionPerformed(evt);
        });
        navigation_panel.add(back_button, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 80, -1));

        help_menu.setText("Ajuda");

        exit_item.setText("Sair");
        exit_item.addActionListener((ActionEvent evt) -> {
            exitItemActionPerformed(evt);
        });
        help_menu.add(exit_item);

        menu_bar.add(help_menu);

        setJMenuBar(menu_bar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(content_panel, GroupLayout.DEFAULT_SIZE, 741, Short.MAX_VALUE)
                    .addComponent(navigation_panel, GroupLayout.DEFAULT_SIZE, 741, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(content_panel, GroupLayout.DEFAULT_SIZE, 483, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(navigation_panel, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        pack();
    }

    /**
     * dispose closes the dialog, which also lets the blocked setVisible call in startTest return.
     */
    private void exitItemActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Either advances one question, or on the last question runs the completion check; any other
     * index does nothing.
     */
    private void nextButtonActionPerformed(ActionEvent evt) {
        // Next Button
        if (this.question_number + 1 < this.test.numberQuestions()) {
            try {
                this.question_number += 1;
                this.current_question = this.test.getQuestion(this.question_number);
                load_question_interface(this.current_question);
            } catch (TestException ex) {
                Logger.getLogger(TestWindow.class.getName()).log(Level.SEVERE, null, ex);
            }
            
            
        }else if(this.question_number + 1 == this.test.numberQuestions()) {
            // Finish Button

            if (!this.test.isComplete()) {
                // No state changes here, so the user stays on the last question until isComplete
                // holds.
                alert("Mus answer all questions before finishing!");
            }else{
                // shows the test results
                load_result_interface();
            }
        }
    }

    private void backButtonActionPerformed(ActionEvent evt) {
        // Back Button
        if (this.question_number - 1 > -1) {
            try {
                this.question_number -= 1;
                this.current_question = this.test.getQuestion(this.question_number);
                load_question_interface(this.current_question);
            } catch (TestException ex) {
                Logger.getLogger(TestWindow.class.getName()).log(Level.SEVERE, null, ex);
            }

            
        }
    }

    


    /**
     * Assigned in initComponents, which the constructor calls before touching any of them.
     */
    private JButton next_button;
    private JButton back_button;
    private JMenu help_menu;
    private JMenuBar menu_bar;
    private JMenuItem exit_item;
    private JMenuItem jMenuItem4;
    private JPanel content_panel;
    private JPanel navigation_panel;

}
