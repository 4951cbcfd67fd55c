/*
 * Plain mutable holder whose fields start at zero or false until callers set them.
 */
package overscrollstate

/**
 * 越界拖动的触摸数据：手指id、当前偏移、本次位移、方向（向正x拖动为reversed）以及回弹的目标位置
 */
class BaseResponse {
    var pointerId = 0
    var currentX = 0f
    var deltaX = 0f
    var isReversed = false
    var startX = 0f
}
