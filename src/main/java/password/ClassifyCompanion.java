/*
 * Callback contract that reports a password change success or an error message.
 */
package password;

public interface ClassifyCompanion {
    void fixPWDSucc();
    void showErrorMsg(String msg);
}
