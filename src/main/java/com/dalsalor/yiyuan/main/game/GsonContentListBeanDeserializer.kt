/*
 * A Gson deserializer for one topic content-list item. type and isShowBottom are read only when
 * they are JSON primitives. data is passed to the context as a DataBean only when it is an object.
 * Text or other non-object data leaves data unset instead of failing the parse.
 */
package com.dalsalor.yiyuan.main.game

import com.dalsalor.yiyuan.bean.details.GameTopicBean.DataBeanX.ContentListBean
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * 专题内容列表的一项：type 原样保留；data 是对象时按 DataBean 解析，不是对象（如纯文本）时为 null
 */
class GsonContentListBeanDeserializer : JsonDeserializer<ContentListBean> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ContentListBean {
        // An item that is not a JSON object throws here.
        val obj = json.asJsonObject
        return ContentListBean().apply {
            type = obj.get("type")?.takeIf { it.isJsonPrimitive }?.asString
            // A missing or non-primitive value becomes false.
            isShowBottom = obj.get("isShowBottom")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
            val payload = obj.get("data")
            if (payload != null && payload.isJsonObject) {
                // Goes through the context, so any adapters registered for DataBean apply.
                data = context.deserialize(payload, ContentListBean.DataBean::class.java)
            }
        }
    }
}
