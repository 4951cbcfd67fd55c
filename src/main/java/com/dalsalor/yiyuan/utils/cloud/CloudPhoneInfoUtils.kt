/*
 * Reads the device's android.os.Build identity fields through one lazily created singleton. Every
 * property starts blank, and its getter copies the matching Build constant into the backing field
 * on first read, then returns that cached copy. A non-blank value assigned through a setter is
 * kept and returned instead of the Build value.
 */
package com.dalsalor.yiyuan.utils.cloud

import android.os.Build
import com.dalsalor.yiyuan.utils.StringUtils2
import kotlin.LazyThreadSafetyMode

class CloudPhoneInfoUtils {
    companion object{
        /**
         * SYNCHRONIZED mode makes concurrent first calls to getInstance share a single instance.
         */
        private val instance: Lazy<CloudPhoneInfoUtils> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                CloudPhoneInfoUtils()
        }

        fun getInstance(): CloudPhoneInfoUtils{
            return instance.value
        }
    }

    var model : String = ""
        get() {
            // Whenever StringUtils2.isEmpty reports the field empty, including after a blank value
            // is assigned, the next read reloads it from Build; the getters below repeat this
            // pattern.
            if (StringUtils2.isEmpty(field)){
                field = Build.MODEL
            }
            return field
        }

    var brand : String = ""
        get() {
            if (StringUtils2.isEmpty(field)){
                field = Build.BRAND
            }
            return field
        }

    var board : String = ""
        get() {
            if (StringUtils2.isEmpty(field)){
                field = Build.BOARD
            }
            return field
        }

    var fingerprint : String = ""
        get() {
            if (StringUtils2.isEmpty(field)){
                field = Build.FINGERPRINT
            }
            return field
        }

    var serial : String = ""
        get() {
            if (StringUtils2.isEmpty(field)){
                field = Build.SERIAL
            }
            return field
        }

    var manufacturer : String = ""
        get() {
            if (StringUtils2.isEmpty(field)){
                field = Build.MANUFACTURER
            }
            return field
        }

    var product : String = ""
        get() {
            if (StringUtils2.isEmpty(field)){
                field = Build.PRODUCT
            }
            return field
        }

    var device : String = ""
        get() {
            if (StringUtils2.isEmpty(field)){
                field = Build.DEVICE
            }
            return field
        }
}
