/*
 * Checks the message state of one welfare item, using the welfare id and the id of its applied
 * result, and passes the reply to the view. attachView must run first, because the request casts
 * the view to BaseActivity to reach the HTTP service. A single requestMap key tracks the live
 * call. A new request disposes it, and either handler clears it.
 */
package app.welfare.presenter;

import app.view.WelfareView;

import app.thread.MainThreadSchedulers;

import app.thread.ThreadSchedulers;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class WelfareInfoPresenter extends BasePresenter<WelfareView> {
    public WelfareView mView;

    public void attachView(WelfareView mView) {
        this.mView = mView;
    }

    //检测福利消息
    public void requestWelfareInfo(int welfareId, int applyResultId) {
        Map<String, Object> param = new HashMap<>();
        param.put("welfareId", welfareId);                    //福利id
        param.put("applyResultId", applyResultId);            //已申请福利的id

        Disposable disposable = requestMap.get("activity/checkWelfareMsg");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Disposable disposableTwo = ((BaseActivity)mView).getApplicationContext()
                .getHttpServer().checkWelfareMsg(setGetParams(param))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(welfareInfoResult -> onWelfareInfoResult(welfareInfoResult),
                        throwable -> onWelfareInfoError(throwable));
        requestMap.put("activity/checkWelfareMsg", disposableTwo);
    }

    private void onWelfareInfoResult(RebateInfoResult welfareInfoResult) throws Exception {
        requestMap.put("activity/checkWelfareMsg", null);
        // Only code 1001 sends the view down its not-logged-in path. Every other code, including
        // non-zero failures, reaches getInfo with the full result, so the view must read the code
        // itself.
        if (welfareInfoResult.getCode() == 1001) mView.noLogin();
        else mView.getInfo(welfareInfoResult);
    }

    private void onWelfareInfoError(Throwable throwable) throws Exception {
        requestMap.put("activity/checkWelfareMsg", null);
        mView.showErrorMessage("\u53d1\u751f\u9519\u8bef");
    }
}
