/*
 * Loads and publishes the data for a subject page: its label list, the content under a label,
 * comments, likes on the subject and on comments, posting and deleting comments, and share info.
 * Each request method follows the same steps. It builds a parameter map and disposes any request
 * still running under the same key in the inherited subscriptionMap. It then subscribes on an io
 * thread, observes on the main thread and stores the new Disposable under that key. Success
 * handlers reset the key to null and post to a LiveData field, while error handlers post a failure
 * value so observers still get a result. getSubjectLabels instead reports non-zero codes and
 * errors through a callback.
 */
package com.dalsalor.yiyuan.main.game.viewmodel;

import app.thread.ThreadSchedulers;
import app.thread.MainThreadSchedulers;

import androidx.lifecycle.MutableLiveData;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.ApiResult;
import com.dalsalor.yiyuan.base.ErrorCallback;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult;
import com.dalsalor.yiyuan.bean.details.CommentIdBean;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.RelaSubjectBean;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicLikeBean;
import com.dalsalor.yiyuan.main.game.GsonContentListBeanDeserializer;
import com.dalsalor.yiyuan.manager.ImgUploadManager;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class GameCollectTopicVM extends BaseVM<GameTopicBean> {

    /**
     * Receives the label list only when the response code is 0; any other code goes to the
     * callback instead.
     */
    public MutableLiveData<GameTopicBean> topicLiveData = new MutableLiveData<>();
    /**
     * Holds either the parsed model on success or a BaseDataModel.onFail result, so observers must
     * check isSuccess before using the list.
     */
    public MutableLiveData<BaseDataModel<List<GameTopicBean.DataBeanX.ContentListBean>>> labelContentLiveData =
            new MutableLiveData<>();
    public MutableLiveData<TopicCommentBean> commentLiveData = new MutableLiveData<>();

    public MutableLiveData<TopicLikeBean> praiseLiveData = new MutableLiveData<>();
    public MutableLiveData<RelaSubjectBean> relaSubjectLiveData = new MutableLiveData<>();
    /**
     * Gets the server's response to a posted comment, or a model with code -1 when the request
     * fails.
     */
    public MutableLiveData<BaseDataModel<CommentIdBean>> commentIdLiveData = new MutableLiveData<>();
    /**
     * Carries the delete-comment result in both cases: the server's ApiResult on success and a new
     * ApiResult with code -1 on failure.
     */
    public MutableLiveData<ApiResult> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<TopicLikeBean> likeLiveData = new MutableLiveData<>();
    public MutableLiveData<ShareInfoResult> shareLiveData = new MutableLiveData<>();

    /**
     * Starts at 1 and is sent unchanged with pageSize 10 by getSubjectComments; nothing in this
     * class moves it to the next page.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    /**
     * 分享帖子
     *
     * @param type   分享类型
     * @param postId 帖子id
     */
    public void shareTopic(String postId, int type) {
        // Share info is fetched by ShareUtil's controller and delivered into shareLiveData rather
        // than through a handler here.
        ShareUtil.ShareController.getInstance().getShareGroupInfo(postId, type, shareLiveData);
    }

    /**
     * 获取专题标签列表
     *
     * @param subjectId id
     */
    public void getSubjectLabels(ErrorCallback<String> callback, String subjectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", subjectId);
        // Disposing the earlier subscription under the same key means only the newest label
        // request can deliver, so quick repeated calls cannot post out of order.
        Disposable disposable = subscriptionMap.get("subjectfront/getSubjectLabelList");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // subscribeOn still moves the network call to an io thread even though it comes after
        // observeOn; observeOn makes both handlers run on the main thread.
        disposable = BTApp.getInstances().getHttpServer().getSubjectLabelList(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(subjectBean -> onLabelListSuccess(callback, subjectBean),
                        throwable -> onLabelListError(callback, throwable));
        subscriptionMap.put("subjectfront/getSubjectLabelList", disposable);
    }

    private void onLabelListSuccess(ErrorCallback<String> callback, GameTopicBean subjectBean) throws Exception {
        // A null entry marks that no label request is pending.
        subscriptionMap.put("subjectfront/getSubjectLabelList", null);
        // A null bean neither updates topicLiveData nor calls the callback.
        if (subjectBean != null) {
            if (subjectBean.getCode() == 0) {
                topicLiveData.postValue(subjectBean);
            } else {
                if (callback != null) {
                    callback.showErrorMsg(subjectBean.getMessage());
                }
            }
        }
    }

    /**
     * Leaves the map entry in place; the next call's isDisposed check then skips the finished
     * subscription.
     */
    public static void onLabelListError(ErrorCallback<String> callback, Throwable throwable) throws Exception {
        if (callback != null) {
            callback.showErrorMsg(throwable.toString());
        }
    }

    /**
     * 获取标签内容列表
     *
     * @param subjectId      帖子id
     * @param subjectLabelId 标签id
     */
    public void getSubjectLabelContents(String subjectId, String subjectLabelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", subjectId);
        // When subjectLabelId is null the query carries only subjectId.
        if (subjectLabelId != null) {
            map.put("subjectLabelId", subjectLabelId);
        }
        Disposable disposable = subscriptionMap.get("subjectfront/getSubjectLabelContentList");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = BTApp.getInstances().getHttpServer().getSubjectLabelContentList(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .map(Response::body)
                .map(this::parseContentList)
                .subscribe(this::onContentListSuccess, this::onContentListError);
        subscriptionMap.put("subjectfront/getSubjectLabelContentList", disposable);
    }

    private BaseDataModel<List<GameTopicBean.DataBeanX.ContentListBean>> parseContentList(ResponseBody responseBody) throws Exception {
        String json = responseBody.string();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Every list element is built by GsonContentListBeanDeserializer instead of by Gson's
        // default reflection.
        gsonBuilder.registerTypeAdapter(GameTopicBean.DataBeanX.ContentListBean.class, new GsonContentListBeanDeserializer());
        Gson gson = gsonBuilder.create();
        // The anonymous TypeToken subclass keeps the full generic type, so Gson knows the list
        // holds ContentListBean elements.
        Type type = new TypeToken<BaseDataModel<List<GameTopicBean.DataBeanX.ContentListBean>>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    private void onContentListSuccess(BaseDataModel<List<GameTopicBean.DataBeanX.ContentListBean>> dataModel) throws Exception {
        subscriptionMap.put("subjectfront/getSubjectLabelContentList", null);
        // For example, a model with isSuccess false and message "m" posts onFail("m"), while a
        // null model posts onFail() with no message.
        if (dataModel != null && dataModel.isSuccess()) {
            labelContentLiveData.postValue(dataModel);
        } else {
            if (dataModel != null) {
                labelContentLiveData.postValue(BaseDataModel.onFail(dataModel.getMessage()));
            } else {
                labelContentLiveData.postValue(BaseDataModel.onFail());
            }
        }
    }

    /**
     * Network errors, parse exceptions and a null body all end here and post a failure with no
     * message.
     */
    private void onContentListError(Throwable throwable) throws Exception {
        labelContentLiveData.postValue(BaseDataModel.onFail());
    }

    /**
     * 获取主题评论
     *
     * @param subjectId 帖子id
     */
    public void getSubjectComments(String subjectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("objId", subjectId);
        // objType is fixed at 1 here and in addOrUpdateComment.
        map.put("objType", 1);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        Disposable disposable = subscriptionMap.get("comment/getsubjectcomment");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = BTApp.getInstances().getHttpServer().getSubjectComment(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(this::onSubjectCommentSuccess, this::onSubjectCommentError);
        subscriptionMap.put("comment/getsubjectcomment", disposable);
    }

    private void onSubjectCommentSuccess(TopicCommentBean bean) throws Exception {
        subscriptionMap.put("comment/getsubjectcomment", null);
        if (bean != null) {
            commentLiveData.postValue(bean);
        }
    }

    private void onSubjectCommentError(Throwable throwable) throws Exception {
        subscriptionMap.put("comment/getsubjectcomment", null);
        // setValue is allowed because observeOn puts this handler on the main thread; observers
        // get an empty TopicCommentBean instead of no update.
        commentLiveData.setValue(new TopicCommentBean());
    }

    /**
     * 对主题点赞
     *
     * @param subjectId 主题id
     */
    public void praiseSubject(String subjectId) {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectid", subjectId);
        Disposable disposable = subscriptionMap.get("subjectfront/praise");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = BTApp.getInstances().getHttpServer().praiseSubject(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(this::onSubjectPraiseSuccess, this::onSubjectPraiseError);
        subscriptionMap.put("subjectfront/praise", disposable);
    }

    private void onSubjectPraiseSuccess(TopicLikeBean bean) throws Exception {
        subscriptionMap.put("subjectfront/praise", null);
        if (bean != null) {
            praiseLiveData.postValue(bean);
        }
    }

    private void onSubjectPraiseError(Throwable throwable) throws Exception {
        subscriptionMap.put("subjectfront/praise", null);
        // The failure value has code -1 and Data("", -1), so observers can tell a failed request
        // from a server reply.
        TopicLikeBean result = new TopicLikeBean(new TopicLikeBean.Data("", -1));
        result.setCode(-1);
        praiseLiveData.postValue(result);
    }

    /**
     * 点赞评论
     *
     * @param commentId 评论id
     */
    public void praiseComment(int commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        Disposable disposable = subscriptionMap.get("comment/praise");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = BTApp.getInstances().getHttpServer().praiseComment(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(this::onCommentPraiseSuccess, this::onCommentPraiseError);
        subscriptionMap.put("comment/praise", disposable);
    }

    private void onCommentPraiseSuccess(TopicLikeBean bean)  throws Exception{
        subscriptionMap.put("comment/praise", null);
        if (bean != null) {
            likeLiveData.postValue(bean);
        }
    }

    private void onCommentPraiseError(Throwable throwable)  throws Exception{
        subscriptionMap.put("comment/praise", null);
        TopicLikeBean result = new TopicLikeBean(new TopicLikeBean.Data("", -1));
        result.setCode(-1);
        likeLiveData.postValue(result);
    }

    /**
     * 发表评论
     *
     * @param content 评论内容
     * @param id      帖子id
     * @param pic     评论图片
     */
    public void addOrUpdateComment(String content, String id, List<String> pic) {
        Map<String, Object> map = new HashMap<>();
        map.put("objType", 1);
        map.put("objId", id);
        map.put("comment", content);
        // The upload call sits outside the Rx chain, so it runs on the calling thread before the
        // request is built, and its return value is sent as picList.
        map.put("picList", ImgUploadManager.Companion.getInstance().upload(pic));
        Disposable disposable = subscriptionMap.get("comment/addorupdatecomment");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // This is the only request here that uses setPostParams; the others use setGetParams.
        disposable = BTApp.getInstances().getHttpServer().addOrUpdateComment(setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(this::onCommentPostSuccess, this::onCommentPostError);
        subscriptionMap.put("comment/addorupdatecomment", disposable);
    }

    private void onCommentPostSuccess(BaseDataModel<CommentIdBean> dataModel) throws Exception {
        subscriptionMap.put("comment/addorupdatecomment", null);
        if (dataModel != null) {
            commentIdLiveData.postValue(dataModel);
        }
    }

    private void onCommentPostError(Throwable throwable) throws Exception{
        subscriptionMap.put("comment/addorupdatecomment", null);
        // Only the code is set, so observers see -1 with no data.
        BaseDataModel<CommentIdBean> result = new BaseDataModel<>();
        result.setCode(-1);
        commentIdLiveData.postValue(result);
    }

    /**
     * 删除评论
     *
     * @param commentId 评论id
     */
    public void deleteComment(int commentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("commentId", commentId);
        Disposable disposable = subscriptionMap.get("comment/deletecomment");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = BTApp.getInstances().getHttpServer().deleteComment(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(this::onDeleteCommentSuccess, this::onDeleteCommentError);
        subscriptionMap.put("comment/deletecomment", disposable);
    }

    private void onDeleteCommentSuccess(ApiResult result) throws Exception {
        subscriptionMap.put("comment/deletecomment", null);
        if (result != null) {
            // A successful reply is posted to errorLiveData too; observers tell the cases apart by
            // its code.
            errorLiveData.postValue(result);
        }
    }

    private void onDeleteCommentError(Throwable throwable) throws Exception {
        subscriptionMap.put("comment/deletecomment", null);
        ApiResult result = new ApiResult();
        result.setCode(-1);
        errorLiveData.postValue(result);
    }
}
