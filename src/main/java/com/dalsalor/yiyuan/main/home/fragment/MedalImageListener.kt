/*
 * Shows the medal image view when its Coil request succeeds and hides it when the request fails;
 * start and cancel leave the visibility as it was.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class MedalImageListener(private val fragment:MyFragment2, medalFragments: MyFragment2) : ImageRequest.Listener {

    override fun onCancel(request: ImageRequest) {

    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // GONE also removes the space the medal would take in the layout.
        fragment.binding.ivMedal.run {
            visibility = View.GONE
        }
    }

    override fun onStart(request: ImageRequest) {
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        fragment.binding.ivMedal.run {
            visibility = View.VISIBLE
        }
    }

}
