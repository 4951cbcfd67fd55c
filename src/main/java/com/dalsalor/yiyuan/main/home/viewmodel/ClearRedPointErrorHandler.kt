package com.dalsalor.yiyuan.main.home.viewmodel

import O000OO0O0O00OOO0O0O.O000O0O00OO0O0OOO0O_2

/**
 * A failed clear posts nothing, leaving navigation state unchanged.
 */
private object ClearRedPointErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        O000O0O00OO0O0OOO0O_2.O000O0O00OO0OO0O0OO(e)
    }

}
