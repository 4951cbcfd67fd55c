/*
 * Callback contract for password verification, new-password success and error messages.
 */
package password;

public interface PasswordView {
    void verifySucc();
    void setNewSucc();
    void showErrorMsg(String msg);
}
