/*
 * Declares an Android view model that holds no state of its own.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class FollowedObjPostVm(application: Application) : AndroidViewModel(application)
