/*
 * Runs four independent server calls for the award screens and routes each reply to the attached
 * view: a check before applying again, the detail of an applied welfare, choosing an award, and
 * resubmitting corrected content titles. attachView must be called first, because every request
 * casts the view to BaseActivity to reach the HTTP service. Each call owns its own key in the
 * inherited requestMap. Starting a call disposes any unfinished call under the same key, and its
 * result or error handler resets that key to null. Success means a zero code, except for the
 * detail call, which uses isSuccess.
 */
package app.welfare.presenter;

import app.view.AwardView;

import app.thread.MainThreadSchedulers;

import app.thread.ThreadSchedulers;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResult;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.welfare.ChoiceAwardParams;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare2.apply_record_detail.WelfareTitleRectifyBean;
import com.dalsalor.yiyuan.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AwardPresenter extends BasePresenter<AwardView> {
    public AwardView mView;

    public void attachView(AwardView mView) {
        this.mView = mView;
    }

    //再次申请前的检查
    public void requestChoiceAward(String orderId) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        Disposable disposable = requestMap.get("activity/choiceAward");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The check goes through the same applyAgain service method as the re-apply request,
        // sending only orderId as a GET parameter.
        Disposable disposableTwo = ((BaseActivity)mView).getApplicationContext()
                .getHttpServer().applyAgain(setGetParams(param))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(apiResult -> onChoiceAwardResult(apiResult),
                        throwable -> onChoiceAwardError(throwable));
        requestMap.put("activity/choiceAward", disposableTwo);
    }

    private void onChoiceAwardResult(ApiResult apiResult) throws Exception {
        requestMap.put("activity/choiceAward", null);
        // Only code 0 passes the result on; any other code shows the server's own message instead.
        if (apiResult.getCode() == 0){
            mView.checkAgain(apiResult);
        }else {
            mView.showErrorMessage(apiResult.getMessage());
        }
    }

    private void onChoiceAwardError(Throwable throwable) throws Exception {
        requestMap.put("activity/choiceAward", null);
        mView.showErrorMessage("\u53d1\u751f\u9519\u8bef");
    }

    //福利申请详情
    public void requestApplyDetail(int applyResultId) {
        Map<String, Object> param = new HashMap<>();
        param.put("applyResultId", applyResultId);
        Disposable disposable = requestMap.get("activity/applyDetail");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Disposable disposableTwo = ((BaseActivity)mView).getApplicationContext()
                .getHttpServer().getApplyDetail(setGetParams(param))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(joinRebateInfoResultBaseDataModel -> onApplyDetailResult(joinRebateInfoResultBaseDataModel),
                        throwable -> onApplyDetailError(throwable));
        requestMap.put("activity/applyDetail", disposableTwo);
    }

    private void onApplyDetailResult(BaseDataModel<JoinRebateInfoResult> joinRebateInfoResultBaseDataModel) throws Exception {
        requestMap.put("activity/applyDetail", null);
        // isSuccess decides the branch here, and on success the view receives only the payload,
        // not the wrapper.
        if (joinRebateInfoResultBaseDataModel.isSuccess()) mView.getDetail(joinRebateInfoResultBaseDataModel.getData());
        else {
            mView.showErrorMessage(joinRebateInfoResultBaseDataModel.getMessage());
        }
    }

    private void onApplyDetailError(Throwable throwable) throws Exception {
        requestMap.put("activity/applyDetail", null);
        mView.showErrorMessage("\u53d1\u751f\u9519\u8bef");
    }



    /**
     * 领取奖励
     */
    public void requestChoiceAwardV2(ChoiceAwardParams params) {
        // All four fields are copied from the params object as they are, so a null getter value is
        // stored as a null map entry.
        Map<String, Object> param = new HashMap<>();
        param.put("choiceAward", params.getChoiceAward());
        param.put("connectActivityId", params.getConnectActivityId());
        param.put("applyResultId", params.getApplyResultId());
        param.put("activityType", params.getActivityType());
        Disposable disposable = requestMap.get("activity/choiceAwardV2");
        // The helper cancels any unfinished earlier choice call, and the same local is then reused
        // to hold the new subscription.
        RxUtils.Disposer.dispose(disposable);

        disposable = ((BaseActivity)mView).getApplicationContext()
                .getHttpServer().choiceAwardV2(setPostParams(param))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(apiResult -> onChoiceAwardV2Result(apiResult),
                        throwable -> onChoiceAwardV2Error(throwable));
        requestMap.put("activity/choiceAwardV2", disposable);
    }

    private void onChoiceAwardV2Result(ApiResult apiResult) throws Exception {
        requestMap.put("activity/choiceAwardV2", null);
        if (apiResult.getCode() == 0) {
            mView.selectPrize(apiResult);
        } else {
            mView.showErrorMessage(apiResult.getMessage());
        }
    }

    private void onChoiceAwardV2Error(Throwable throwable) throws Exception {
        requestMap.put("activity/choiceAwardV2", null);
        mView.showErrorMessage("\u53d1\u751f\u9519\u8bef");
    }

    /**
     * 提交，重新修改指定的内容标题
     */
    public void requestChangeTitle(int applyId, List<WelfareTitleRectifyBean> data) {
        // Builds one map per corrected title. Each map carries the same applyId under the key
        // applayId, plus the bean's input text and content id, so two beans give a changeTitles
        // list of two maps. An empty data list still sends a request with an empty list.
        List<Map<String, Object>> titlePairs = new ArrayList<>();
        for (WelfareTitleRectifyBean rectifyBean : data) {
            Map<String, Object> param = new HashMap<>();
            param.put("applayId", applyId);
            param.put("title", rectifyBean.getRectifyInput());
            param.put("contentId", rectifyBean.getWelfareContentId());
            titlePairs.add(param);
        }
        Map<String, Object> changeParam = new HashMap<>();
        changeParam.put("changeTitles", titlePairs);

        Disposable disposable = requestMap.get("activity/changeActivityModelTitle");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = ((BaseActivity) mView).getApplicationContext().getHttpServer()
                .changeActivityModelTitle(setPostParams(changeParam))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(this::onChangeTitleResult, this::onChangeTitleError);

        requestMap.put("activity/changeActivityModelTitle", disposable);
    }

    private void onChangeTitleResult(BaseDataModel baseDataModel) throws Exception {
        requestMap.put("activity/changeActivityModelTitle", null);
        // A zero code only signals success to the view; nothing from the reply body is passed on.
        if (baseDataModel.getCode() == 0) {
            mView.onSubmitRectifyTitleSuccess();
        } else {
            mView.showErrorMessage(baseDataModel.getMessage());
        }
    }

    private void onChangeTitleError(Throwable throwable) throws Exception {
        requestMap.put("activity/changeActivityModelTitle", null);
        // Any error from the call shows one fixed message; the throwable is not shown.
        mView.showErrorMessage("\u53d1\u751f\u9519\u8bef");
    }
}
