/*
 * Callbacks for the password change screen: success, or an error message.
 */
package app.password.view;

/**
 * 修改登录密码页面的回调
 */
public interface PasswordView {
    void fixPWDSucc();

    void showErrorMsg(String msg);
}
