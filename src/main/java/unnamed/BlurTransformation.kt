package unnamed

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Coil transformation that blurs an image: it is scaled down by [sampling], then blurred with a
 * box blur of [radius] pixels run twice across rows and columns.
 */
class BlurTransformation(private val radius: Int, private val sampling: Int) : Transformation {
    override val cacheKey: String = "${javaClass.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val w = maxOf(1, input.width / sampling)
        val h = maxOf(1, input.height / sampling)
        val scaled = Bitmap.createScaledBitmap(input, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val px = IntArray(w * h)
        scaled.getPixels(px, 0, w, 0, 0, w, h)
        val r = minOf(radius / sampling, maxOf(w, h))
        if (r > 0) repeat(2) {
            for (y in 0 until h) boxBlur(px, y * w, 1, w, r)
            for (x in 0 until w) boxBlur(px, x, w, h, r)
        }
        scaled.setPixels(px, 0, w, 0, 0, w, h)
        return scaled
    }

    /** Averages each of [n] pixels (start, step) with its neighbours within [r], edges clamped. */
    private fun boxBlur(px: IntArray, start: Int, step: Int, n: Int, r: Int) {
        val src = IntArray(n) { px[start + it * step] }
        val sums = LongArray(4)
        fun add(c: Int, sign: Int) {
            sums[0] += sign * (c ushr 24 and 255).toLong(); sums[1] += sign * (c shr 16 and 255).toLong()
            sums[2] += sign * (c shr 8 and 255).toLong(); sums[3] += sign * (c and 255).toLong()
        }
        for (i in -r..r) add(src[i.coerceIn(0, n - 1)], 1)
        val count = 2 * r + 1
        for (i in 0 until n) {
            px[start + i * step] = ((sums[0] / count).toInt() shl 24) or ((sums[1] / count).toInt() shl 16) or
                ((sums[2] / count).toInt() shl 8) or (sums[3] / count).toInt()
            add(src[(i - r).coerceIn(0, n - 1)], -1)
            add(src[(i + r + 1).coerceIn(0, n - 1)], 1)
        }
    }
}
