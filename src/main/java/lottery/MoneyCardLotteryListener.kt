package lottery

/**
 * 省钱卡限时抽奖弹窗的回调
 */
interface MoneyCardLotteryListener {
    /** 抽奖后需要刷新会员信息 */
    fun onRecharge()

    /** 确认购买活动对应的省钱卡 */
    fun onConfirm()

    /** 弹窗关闭 */
    fun close()

    /** 打开购买弹窗 */
    fun onClick()
}
