/*
 * Glide transformation that fills a per-corner rounded rectangle with the source bitmap through a
 * shader, leaving the cut corners transparent. The result keeps the source size rather than
 * outWidth and outHeight. Equality, hash and disk cache key all come from the four radii, so
 * transforms with equal radii share cached results.
 */
package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 圆角变换：四个角各自的半径（px），顺序为左上、右上、右下、左下
 */
class CornerTransform(
    private val topLeft: Int,
    private val topRight: Int,
    private val bottomRight: Int,
    private val bottomLeft: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // pool.get returns a cleared bitmap, so pixels outside the path stay transparent;
        // ARGB_8888 keeps that alpha.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // The path never extends past the bitmap's bounds, so CLAMP edge repetition never
            // shows.
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // Each corner takes equal x and y radii in addRoundRect's order, so (8, 8, 0, 0) rounds
        // only the top two corners.
        val radii = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(),
            topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(),
            bottomLeft.toFloat(), bottomLeft.toFloat()
        )
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        }
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transform.CornerTransform$topLeft,$topRight,$bottomRight,$bottomLeft".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is CornerTransform && other.topLeft == topLeft && other.topRight == topRight &&
                other.bottomRight == bottomRight && other.bottomLeft == bottomLeft

    override fun hashCode(): Int = "transform.CornerTransform$topLeft,$topRight,$bottomRight,$bottomLeft".hashCode()
}
