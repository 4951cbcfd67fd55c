/*
 * Submits an ID number and a name as cardNo and realName, through either realNameAuth or
 * changeNameAuth, and reports to a PasswordView. setView must come first, since both methods cast
 * the view to BaseActivity to reach the HTTP service. Each method tracks its request in the
 * inherited requestMap under its own key and disposes a still-live earlier request of the same
 * kind. The callbacks clear the key when the request ends.
 */
package app.login.presenter;

import app.thread.MainThreadSchedulers;
import app.thread.ThreadSchedulers;

import password.PasswordView;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class RealNameAuthPresenter extends BasePresenter<PasswordView> {

    public PasswordView view;

    public void setView(PasswordView view) {
        this.view = view;
    }

    /**
     * Sends the same fields as changeRealName but to realNameAuth, and reports success through
     * verifySucc.
     */
    public void verifyRealName(String idNumber, String name) {

        HashMap<String,String> map=new HashMap<>();
        map.put("cardNo",idNumber);
        map.put("realName",name);

        //防止重复网络请求
        Disposable disposable = requestMap.get("user/realnameauth");
        // Repeated calls cancel the pending request, so only the latest submission's result
        // reaches the view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = ((BaseActivity)view).getApplicationContext().getHttpServer().realNameAuth(setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        requestMap.put("user/realnameauth",null);

                        // Code 0 is success; otherwise the server's message is shown as it is.
                        if (result.getCode() == 0) {
                            view.verifySucc();
                        } else {
                            view.showErrorMsg(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestMap.put("user/realnameauth",null);

                        // Failures such as network errors show a fixed message instead of the
                        // exception text.
                        view.showErrorMsg("发生错误");
                    }
                });
        requestMap.put("user/realnameauth",disposable);
    }

    /**
     * Sends the same form fields as verifyRealName to changeNameAuth; success goes to setNewSucc
     * instead of verifySucc.
     */
    public void changeRealName(String idNumber, String name) {

        HashMap<String,String> map=new HashMap<>();
        map.put("cardNo",idNumber);
        map.put("realName",name);

        //防止重复网络请求
        Disposable disposable = requestMap.get("user/change/nameauth");
        // This key is separate from user/realnameauth, so a pending verification is not cancelled
        // by a change request.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = ((BaseActivity)view).getApplicationContext().getHttpServer().changeNameAuth(setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult result) throws Exception {
                        requestMap.put("user/change/nameauth",null);

                        if (result.getCode() == 0) {
                            view.setNewSucc();
                        } else {
                            view.showErrorMsg(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestMap.put("user/change/nameauth",null);

                        view.showErrorMsg("发生错误");
                    }
                });
        requestMap.put("user/change/nameauth",disposable);

    }
}
