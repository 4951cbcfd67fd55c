/*
 * Sends an image captcha check for a username, with its code and commitKey, and reports the
 * outcome to the CaptchaView. The running request is kept in the inherited requestMap under
 * "captcha/verify". A new call therefore disposes the previous one, and only the latest answer
 * reaches the view.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;
import com.dalsalor.yiyuan.main.login.view.CaptchaView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CaptchaPresenter extends BasePresenter<CaptchaView> {

    public CaptchaView view;

    /**
     * Must be called with a BaseActivity before verifyImgCode, which casts view to that type.
     */
    public void setView(CaptchaView o) {
        view = o;
    }

    public void verifyImgCode(String username, String verifyCode, String commitKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("commitKey", commitKey);
        params.put("verifyCode", verifyCode);
        params.put("username", username);


        Disposable disposable = requestMap.get("captcha/verify");
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        // Network work runs on the io scheduler and the callbacks run on the main thread, where
        // the view is touched.
        disposable =
                ((BaseActivity)view).getApplicationContext().getHttpServer().verifyCaptcha(getCommonParams(), setPostParams(params))
                .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                .subscribe(
                        verifyIMGCodeBean -> onImgVerifyResponse(username, verifyIMGCodeBean),
                        this::onImgVerifyError
                );
        requestMap.put("captcha/verify", disposable);
    }



    private void onImgVerifyResponse(String username, VerifyIMGCodeBean verifyIMGCodeBean) throws Exception{
        // Clearing the entry marks that no request is running; code 0 is success, and any other
        // code shows the server message.
        requestMap.put("captcha/verify", null);
        if(verifyIMGCodeBean == null){
            view.showErrorMsg("VerifyIMGCodeBean is null");
        }
        else if(verifyIMGCodeBean.getCode() == 0) {
            view.verifyImgSucc(verifyIMGCodeBean, username);
        }
        else {
            view.showErrorMsg(verifyIMGCodeBean.getMessage());
        }
    }

    private void onImgVerifyError(Throwable e) throws Exception {
        requestMap.put("captcha/verify", null);
        view.showErrorMsg("发生错误" + e.toString());
    }
}
