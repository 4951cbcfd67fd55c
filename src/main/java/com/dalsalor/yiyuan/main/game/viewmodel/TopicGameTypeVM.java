/*
 * Loads a subject's label list and reports the outcome through a GameTopicCallback instead of
 * LiveData. A new request first disposes any earlier one stored under the same subscriptionMap
 * key, then stores its own Disposable there. A response with code 0 goes to onSuccess, and any
 * other code goes to onFail with the server message. A network error goes to onFail with the
 * throwable's text.
 */
package com.dalsalor.yiyuan.main.game.viewmodel;

import callback.GameTopicCallback;

import app.thread.ThreadSchedulers;
import app.thread.MainThreadSchedulers;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class TopicGameTypeVM extends BaseVM<GameTopicBean> {


    public void getSubjectLabels(String subjectId, final GameTopicCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", subjectId);
        Disposable disposable = subscriptionMap.get("subjectfront/getSubjectLabelList");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = BTApp.getInstances().getHttpServer().getSubjectLabelList(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(subjectBean -> onLabelListSuccess(callback, subjectBean),
                        throwable -> onLabelListError(callback, throwable));
        subscriptionMap.put("subjectfront/getSubjectLabelList", disposable);
    }

    /**
     * The callback is used without a null check here and in onLabelListError, so callers must pass
     * a non-null callback.
     */
    private void onLabelListSuccess(GameTopicCallback callback, GameTopicBean subjectBean) throws Exception {
        subscriptionMap.put("subjectfront/getSubjectLabelList", null);
        // A null response calls neither callback method.
        if (subjectBean != null) {
            if (subjectBean.getCode() == 0) {
                callback.onSuccess(subjectBean);
            } else {
                callback.onFail(subjectBean.getMessage());
            }
        }
    }

    public static void onLabelListError(GameTopicCallback callback, Throwable throwable) throws Exception {
        // toString gives the exception's class name followed by its message, if it has one.
        callback.onFail(throwable.toString());

    }
}
