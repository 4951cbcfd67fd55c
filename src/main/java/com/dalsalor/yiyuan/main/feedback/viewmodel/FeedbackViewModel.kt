/*
 * Keeps the state of a feedback dialog: the UI observes dialogType, which starts as FEEDBACK, and
 * feedbackResult, which starts with no value. postFeedBack sends the entered text in the
 * background and, on a non-failing reply that has data, changes both values together. The reply's
 * voucher field decides which dialog the UI should switch to.
 */
package com.dalsalor.yiyuan.main.feedback.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.GuessYouLikeFeedbackBean
import com.dalsalor.yiyuan.main.feedback.DialogType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FeedbackViewModel(application: Application) : AndroidViewModel(application) {

    private val _dialogType = MutableLiveData(DialogType.FEEDBACK)
    val dialogType: LiveData<DialogType> = _dialogType

    private val _feedbackResult = MutableLiveData<GuessYouLikeFeedbackBean>()
    val feedbackResult: LiveData<GuessYouLikeFeedbackBean> = _feedbackResult

    fun postFeedBack(content: String) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        // Any exception from the request is only printed by errorHandler, so both LiveData values
        // stay unchanged; the work is cancelled along with the ViewModel.
        viewModelScope.launch(errorHandler) {
            val hashMap = arrayMapOf(
                "content" to content,
            )
            val requestBody = BasePresenter.setPostParams(hashMap as Map<String, Any>)
            val model = BTApp.getInstances().getHttpServerKt().userLikeTagSuggest(requestBody)
            // A reply with null data ends the coroutine quietly, even if it is not marked as
            // failed.
            val data = model.data ?: return@launch
            if (!model.isFail) {
                // Setting value directly is allowed here because viewModelScope runs on the main
                // dispatcher; voucher 1 gives FEEDBACK_VOUCHER, while 0 or any other value gives
                // FEEDBACK_RESULT.
                _dialogType.value = if (data.voucher == 1) {
                    DialogType.FEEDBACK_VOUCHER
                } else {
                    DialogType.FEEDBACK_RESULT
                }
                _feedbackResult.value = data
            }
        }
    }

}
