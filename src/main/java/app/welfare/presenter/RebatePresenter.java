/*
 * Pages through the user's rebate application records, filtered by status at ten per page, and
 * tells the view whether to replace or extend its list. It reaches the HTTP service through the
 * BTApp singleton rather than casting the view, so the view need not be an activity. attachView is
 * still needed before a reply arrives. The inherited requestMap holds the live call under one key.
 * A new page request disposes an unfinished one, and both handlers clear it.
 */
package app.welfare.presenter;

import app.view.RebateListView;

import app.thread.MainThreadSchedulers;

import app.thread.ThreadSchedulers;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RebatePresenter extends BasePresenter<RebateListView> {
    public RebateListView mView;

    public void attachView(RebateListView mView) {
        this.mView = mView;
    }

    //获取返利申请记录
    public void requestRebateList(int status, int pageNo) {
        Map<String, Object> param = new HashMap<>();
        param.put("status", status);
        param.put("pageNo", pageNo);
        // The page size is fixed here, so callers only advance pageNo.
        param.put("pageSize", 10);

        Disposable disposable = requestMap.get("activity/userApplyPage");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Disposable disposableTwo = BTApp.getInstances().getHttpServer()
                .getUserApplyPage(setGetParams(param))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(rebateListResult -> onRebateListResult(pageNo, rebateListResult),
                        throwable -> onRebateListError(throwable));
        requestMap.put("activity/userApplyPage", disposableTwo);
    }

    private void onRebateListResult(int pageNo, RebateListResult rebateListResult) throws Exception {
        requestMap.put("activity/userApplyPage", null);
        if (rebateListResult.getCode() == 0) {
            // pageNo is captured from the request, so page 1 or lower replaces the list and page 2
            // appends to it.
            if (pageNo > 1) {
                mView.appendRebates(rebateListResult);
            } else {
                mView.showRebates(rebateListResult);
            }
        } else mView.showErrorMessage(rebateListResult.getMessage());
    }

    private void onRebateListError(Throwable throwable) throws Exception {
        requestMap.put("activity/userApplyPage", null);
        mView.showErrorMessage("\u53d1\u751f\u9519\u8bef");
    }
}
