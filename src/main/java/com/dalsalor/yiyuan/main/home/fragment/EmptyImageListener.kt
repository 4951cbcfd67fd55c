/*
 * Implements every Coil image request callback as a no-op, for places that need a listener but
 * react to no request event.
 */
package com.dalsalor.yiyuan.main.home.fragment

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class EmptyImageListener : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {

    }

    override fun onError(request: ImageRequest, result: ErrorResult) {

    }

    override fun onStart(request: ImageRequest) {

    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {

    }
}
