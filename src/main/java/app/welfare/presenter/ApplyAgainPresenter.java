/*
 * Sends a re-apply request for an order and hands the server reply to the attached view.
 * attachView must run before requestApplyAgain, because the request casts the stored view to
 * BaseActivity to reach the HTTP service. The live subscription sits in the inherited requestMap
 * under one key. A second call disposes the first before starting, and both the result and error
 * handlers reset that key to null.
 */
package app.welfare.presenter;

import app.view.ApplyAgainView;

import app.thread.MainThreadSchedulers;

import app.thread.ThreadSchedulers;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResult;

import android.content.Intent;
import android.widget.TextView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ApplyAgainPresenter extends BasePresenter<ApplyAgainView> {
    public ApplyAgainView mView;
    public void attachView(ApplyAgainView view) {
        mView = view;
    }
    //再次领取
    public void requestApplyAgain(String orderId, Intent intent, TextView tv) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        // Disposing an unfinished earlier call keeps its late reply from reaching the view after
        // the newer one.
        Disposable disposable = requestMap.get("activity/applyAgain");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Replies arrive on the main thread, so the handlers can touch the view and the TextView
        // directly.
        Disposable disposableTwo = ((BaseActivity)mView).getApplicationContext()
                .getHttpServer().applyAgain(setGetParams(param))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(apiResult -> onApplyAgainResult(tv, intent, apiResult),
                        throwable -> onApplyAgainError(throwable));
        requestMap.put("activity/applyAgain", disposableTwo);
    }

    private void onApplyAgainResult(TextView tv, Intent intent,ApiResult apiResult) throws Exception {
        requestMap.put("activity/applyAgain", null);
        // Every code reaches the view, which shows the server message for a non-zero one.
        // A null tv selects the checkAgain overload without the TextView.
        if (tv != null) {
            mView.checkAgain(apiResult, intent, tv);
        } else {
            mView.checkAgain(apiResult, intent);
        }
    }
    private void onApplyAgainError(Throwable throwable) throws Exception {
        requestMap.put("activity/applyAgain", null);
        // Any error from the call shows one fixed message; the throwable itself is not shown.
        mView.showErrMsg("\u53d1\u751f\u9519\u8bef");
    }
}
