// Stand-in for the private game SDK (com.yaoyue.release.boxlibrary) ICallback: results of the SDK's init, login, pay and role calls.
package com.yaoyue.release.boxlibrary.sdk;

import com.yaoyue.release.boxlibrary.sdk.model.UserInfoModel;

public interface ICallback {
    void initSuccess();

    void loginSuccess(UserInfoModel userInfoModel);

    void paySuccess(String result);

    void exitSuccess();

    void logoutSuccess();

    void setGameInfoSuccess(String result);

    void createRoleSuccess();

    void onError(int code, String message);
}
