package com.dalsalor.yiyuan.bean.details

class GameCommentBean(
    var data: Data = Data(),
) {
    class Data {
        class DataPage(
            var result: MutableList<Result> = mutableListOf(),
        ) {
            class Result
        }
    }
}
