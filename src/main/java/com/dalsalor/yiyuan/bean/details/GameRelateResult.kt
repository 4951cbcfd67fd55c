/*
 * Wraps a code, a message and a DataPage whose Result list defaults to empty; each Result carries
 * two nullable tags tested by two boolean checks.
 */
package com.dalsalor.yiyuan.bean.details

class GameRelateResult(
    var dataPage: DataPage = DataPage(),
    var code: Int = 0,
    var message: String? = null,
) {
    class DataPage(
        var result: MutableList<Result> = mutableListOf(),
    ) {
        class Result(
            var classifyTag: String? = null,
            var classifyTag2: String? = null,
            var gameIcon: String? = null,
            var gameId: Int = 0,
            var gameNamePrefix: String? = null,
            var gameNameSuffix: String? = null,
            var gameName: String? = null,
        ) {
            /**
             * Needs both tags, e.g. classifyTag "RPG" with classifyTag2 null gives false here,
             * while showClassifyTag gives true.
             */
            fun canShowTagDiv2(): Boolean = !classifyTag.isNullOrEmpty() && !classifyTag2.isNullOrEmpty()
            fun showClassifyTag(): Boolean = !classifyTag.isNullOrEmpty()
        }
    }
}
