/*
 * Callback that receives a loaded cloud bean; it has no failure path.
 */
package app.cloud.callback

import com.dalsalor.yiyuan.bean.cloud.CloudBean

interface CloudListener {

    fun onCloudLoaded(bean: CloudBean)

}
