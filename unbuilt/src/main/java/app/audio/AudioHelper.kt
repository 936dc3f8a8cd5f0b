/*
 * Gathers unrelated helpers behind one class that implements many interfaces: a Tink AES-GCM key
 * serializer, a JSON point reader that scales percentages, holder and value adapters, and a
 * companion holding shared instances and integer tables. The companion also has 4x4 float matrix
 * helpers that map points and rectangle bounds, a coroutine resume step that installs and restores
 * thread context around resumption, and escape and hex string builders. findCustomTabsPackage
 * stores its non-null choice in a mutable companion field, so later calls return it without
 * querying the package manager. getFrameLength reads the frameSizes, sampleRatesMpeg1 and
 * bitratesLayer3 tables, so those arrays must keep their current lengths.
 */
package app.audio

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

import animation.AnimationVector
import animation.VectorizedAnimationSpec
import callbacks.Callback
import coroutines.Continuation
import dispatch.CoroutineContexts
import dispatch.DispatchedTask
import geometry.MutableRect
import geometry.Offset
import geometry.Offsets
import holders.Holder
import holders.HolderFactory
import json.JsonReader
import parsers.ValueParser
import results.Results
import tasks.Task
import tasks.TaskContinuation
import threading.DispatchedContinuation
import threading.ThreadContext
import values.ScaleXY

import com.google.android.gms.internal.ads.bt1
import com.google.android.gms.internal.ads.bw1
import com.google.android.gms.internal.ads.dp1
import com.google.android.gms.internal.ads.ee2
import com.google.android.gms.internal.ads.eh0
import com.google.android.gms.internal.ads.g90
import com.google.android.gms.internal.ads.k70
import com.google.android.gms.internal.ads.lx1
import com.google.android.gms.internal.ads.m70
import com.google.android.gms.internal.ads.mt1
import com.google.android.gms.internal.ads.pe_2
import com.google.android.gms.internal.ads.q10
import com.google.android.gms.internal.ads.rq1
import com.google.android.gms.internal.ads.sq1
import com.google.android.gms.internal.ads.tq1
import com.google.android.gms.internal.ads.uw1
import com.google.android.gms.internal.ads.vb2
import com.google.android.gms.internal.ads.w40
import com.google.android.gms.internal.ads.xe0
import com.google.android.gms.internal.measurement.ab_2
import com.google.android.gms.internal.measurement.za_2

import java.security.GeneralSecurityException

import kotlin.math.max
import kotlin.math.min

/**
 * The class has no instance fields, so every instance behaves alike and the companion's many
 * instances differ only by identity.
 */
class AudioHelper() : DefaultFactory, Callback, com.google.android.gms.internal.ads.c0_2, eh0, TaskContinuation,
    bt1, vb2, ValueParser, com.bumptech.glide.manager.m_2, HolderFactory {

    /**
     * The argument is ignored; construction delegates to the no-argument constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int) : this()

    override fun createDefault(): Any? {
        FlagRegistry.flags
        return (ab_2.C.a() as za_2).y()
    }

    /**
     * Builds an AES key from sq.a, serializes it as the key value of a record carrying the
     * AesGcmKey type URL, sets the output prefix from sq.b and wraps the built record with mt1.a.
     * The first cast throws ClassCastException when dp is not an sq1.
     */
    @Throws(GeneralSecurityException::class)
    override fun l(dp: dp1): mt1 {
        val sq = dp as sq1
        tq1.a

        val tinkKey = uw1.w()
        tinkKey.i("type.googleapis.com/google.crypto.tink.AesGcmKey")
        val aesKey = bw1.x()
        aesKey.f()
        bw1.A(aesKey.C as bw1, sq.a)
        tinkKey.j((aesKey.d() as bw1).o())
        // rq1.b maps to TINK, rq1.c to CRUNCHY and rq1.d to RAW; any other variant throws
        // GeneralSecurityException naming it, so no record is returned for an unknown variant.
        tinkKey.h(
            when (sq.b) {
                rq1.b -> lx1.TINK
                rq1.c -> lx1.CRUNCHY
                rq1.d -> lx1.RAW
                else  -> throw GeneralSecurityException(
                    "Unable to serialize variant: ${sq.b}"
                )
            }
        )

        return mt1.a(tinkKey.d() as uw1)
    }

    /**
     * Reads two numbers as x and y, either bare or wrapped in an array, and returns them divided
     * by 100 and multiplied by resScale.
     */
    @Throws(ee2::class)
    override fun readPoint(reader: JsonReader, resScale: Float): Any {
        val point: ScaleXY
        // Only when peek returns 1 are the numbers treated as wrapped, so beginArray and endArray
        // run as a pair.
        val isPoint = reader.peek() == 1

        if (isPoint) reader.beginArray()
        val x = reader.nextDouble().toFloat()
        val y = reader.nextDouble().toFloat()
        // Any values after the first two are consumed, so endArray runs only once no unread
        // element remains.
        while (reader.hasNext()) reader.skipValue()
        if (isPoint) reader.endArray()

        // For example x 50, y 25 and resScale 2 give ScaleXY(1.0, 0.5).
        point = ScaleXY(x / 100f * resScale, y / 100f * resScale)
        return point
    }

    override fun newHolder(): Any = Holder()

    /**
     * The cast throws for a value of any other type, including null.
     */
    override fun c(valueHolder: Any?) {
        (valueHolder as xe0).a()
    }

    override fun readValue(task: Task): Any? = task.getResult()

    /**
     * Builds a new array of three fresh instances on each call; uri and headers are not read.
     */
    override fun g(
        uri: Uri,
        headers: Map<*, *>
    ): Array<com.google.android.gms.internal.ads.y_2> {
        com.google.android.gms.internal.ads.b0_2.a
        w40.X
        return arrayOf(
            com.google.android.gms.internal.ads.z4_2(),
            com.google.android.gms.internal.ads.v3_2(),
            com.google.android.gms.internal.ads.v4_2()
        )
    }

    companion object {
        /**
         * Set only by findCustomTabsPackage; a null result leaves the next call to repeat the full
         * lookup.
         */
        @JvmField
        var cachedCustomTabsPackage: String? = null

        @JvmField
        val slotA: Int = 9

        @JvmField
        val slotB: Int = 6

        @JvmField
        val slotC: Int = 10

        @JvmField
        val slotD: Int = 5

        @JvmField
        val slotE: Int = 15

        /**
         * Each of these companion instances is a separate object from the no-argument constructor.
         */
        @JvmField
        val instance = AudioHelper()

        @JvmField
        val channelCounts = intArrayOf(1, 2, 3, 6)

        @JvmField
        val sampleRatesMpeg1 = intArrayOf(48000, 44100, 32000)

        @JvmField
        val sampleRatesMpeg2 = intArrayOf(24000, 22050, 16000)

        @JvmField
        val channelTable = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

        @JvmField
        val bitratesLayer3 = intArrayOf(
            32, 40, 48, 56, 64, 80, 96, 112, 128, 160,
            192, 224, 256, 320, 384, 448, 512, 576, 640
        )

        @JvmField
        val frameSizes = intArrayOf(
            69, 87, 104, 121, 139, 174, 208, 243,
            278, 348, 417, 487, 557, 696, 835,
            975, 1114, 1253, 1393
        )

        @JvmField
        val slotCounts = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4,
            5, 6, 6, 6, 7, 8, 8)

        /**
         * Entries of -1 mark indices with no sample rate, so a lookup must check for -1 before
         * use.
         */
        @JvmField
        val sampleRatesByIndex = intArrayOf(
            -1, 8000, 16000, 32000,
            -1, -1, 11025, 22050, 44100,
            -1, -1, 12000, 24000, 48000,
            -1, -1
        )

        @JvmField
        val frameLengths = intArrayOf(64, 112, 128, 192, 224, 256, 384, 448,
            512, 640, 768, 896, 1024, 1152, 1280, 1536,
            1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944,
            3072, 3840, 4096, 6144, 7680)

        @JvmField
        val placeholderL = AudioHelper()

        @JvmField
        val placeholderM = AudioHelper()

        @JvmField
        val defaultConfig = pe_2(2)

        @JvmField
        val placeholderO = AudioHelper()

        @JvmField
        val factoryP = m70(4)

        @JvmField
        val factoryQ = k70(7)

        @JvmField
        val factoryR = g90(4)

        @JvmField
        val factoryS = k70(8)

        @JvmField
        val placeholderT = AudioHelper()

        @JvmField
        val placeholderU = AudioHelper()

        @JvmField
        val placeholderW = AudioHelper()

        /**
         * One zero-length array shared by every caller that needs an empty result.
         */
        @JvmField
        val EMPTY_CONTINUATIONS: Array<Continuation<*>> = emptyArray()

        @JvmField
        val conditionFalse = q10("CONDITION_FALSE", 4)

        @JvmField
        val placeholderZ = AudioHelper()

        /**
         * Walks every index and appends an escaped form of each value: named escapes for quote,
         * apostrophe, backslash and seven control values, the character itself for 32 to 126, and
         * a three-digit octal escape otherwise.
         */
        @JvmStatic
        fun escapeBytes(byteString: androidx.datastore.preferences.protobuf.g_2): String {
            val builder = StringBuilder(byteString.size())
            for (i in 0 until byteString.size()) {
                when (val b = byteString.g(i).toInt()) {
                    34  -> builder.append("\\\"")
                    39  -> builder.append("\\'")
                    92  -> builder.append("\\\\")
                    7   -> builder.append("\\a")
                    8   -> builder.append("\\b")
                    9   -> builder.append("\\t")
                    10  -> builder.append("\\n")
                    11  -> builder.append("\\v")
                    12  -> builder.append("\\f")
                    13  -> builder.append("\\r")
                    else         ->
                        if (b < 32 || b > 126) { // isPrint -> ASCII
                            builder.append('\\')
                            builder.append(((b ushr 6 and 3) + 48).toChar())
                            builder.append(((b ushr 3 and 7) + 48).toChar())
                            builder.append(((b and 7) + 48).toChar())
                        } else {
                            builder.append(b.toChar())
                        }
                }
            }

            return builder.toString()
        }

        /**
         * Maps all four corners rather than two, since rotation, mirroring or perspective can move
         * any corner to any side; the rectangle is overwritten with the axis-aligned box around
         * the mapped corners.
         */
        @JvmStatic
        fun transformBounds(matrix: FloatArray, rect: MutableRect) {
            val topLeft = mapPoint(matrix, Offsets.pack(rect.left, rect.top))
            val bottomLeft = mapPoint(matrix, Offsets.pack(rect.left, rect.bottom))
            val topRight = mapPoint(matrix, Offsets.pack(rect.right, rect.top))
            val bottomRight = mapPoint(matrix, Offsets.pack(rect.right, rect.bottom))

            // With m[0] = -1 and left 1, right 3, the corners map to x -1 and -3, so min and max
            // give left -3 and right -1, keeping left not greater than right.
            rect.left = min(
                min(Offset.getX(topLeft), Offset.getX(bottomLeft)),
                min(Offset.getX(topRight), Offset.getX(bottomRight))
            )

            rect.top = min(
                min(Offset.getY(topLeft), Offset.getY(bottomLeft)),
                min(Offset.getY(topRight), Offset.getY(bottomRight))
            )

            rect.right = max(
                max(Offset.getX(topLeft), Offset.getX(bottomLeft)),
                max(Offset.getX(topRight), Offset.getX(bottomRight))
            )

            rect.bottom = max(
                max(Offset.getY(topLeft), Offset.getY(bottomLeft)),
                max(Offset.getY(topRight), Offset.getY(bottomRight))
            )
        }

        /**
         * Returns a fresh array on each call, so callers may mutate it; mapPoint reads translation
         * at indices 12 and 13.
         */
        @JvmStatic
        fun identityMatrix(): FloatArray =
            floatArrayOf(
                1f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1f, 0f,
                0f, 0f, 0f, 1f
            )

        /**
         * Converts milliseconds to nanoseconds by multiplying by 1,000,000, so 16 ms becomes
         * 16,000,000 ns; the Long product overflows for inputs beyond about 9.2 trillion ms.
         */
        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun VectorizedAnimationSpec.computeVelocity(
            playTimeMillis: Long,
            start: AnimationVector,
            end: AnimationVector,
            startVelocity: AnimationVector
        ): AnimationVector = this.getVelocityFromNanos(playTimeMillis * 1000000L, start, end, startVelocity)

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun mapPoint(m: FloatArray, point: Long): Long {
            val x = Offset.getX(point)
            val y = Offset.getY(point)

            // With the identity matrix w is 1, so (2, 3) maps to (2, 3); with m[15] = 2 w is 0.5
            // and the same point maps to (1, 1.5).
            var w = 1 / (m[3] * x + m[7] * y + m[15])
            // A degenerate perspective divisor falls back to zero
            if (w.isInfinite() || w.isNaN()) {
                w = 0f
            }
            val xp = w * (m[0] * x + m[4] * y + m[12])
            val yp = w * (m[1] * x + m[5] * y + m[13])

            return Offsets.pack(xp, yp)
        }

        /**
         * Rewrites the first 16 elements in place; a shorter array throws
         * ArrayIndexOutOfBoundsException partway through.
         */
        @JvmStatic
        fun FloatArray.setIdentity() {
            for (i in 0..3) {
                for (j in 0..3) {
                    this[i * 4 + j] = if (i == j) 1.0f else 0.0f
                }
            }
        }

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun DispatchedTask<*>.resume(continuation: Continuation<Any?>, undispatched: Boolean) {
            // The state is taken once and both the exception check and the success value read that
            // same state.
            val state = takeState()
            val exception = this.getExceptionalResult(state)
            val result: Any? =
                if (exception != null) {
                    Results.createFailure(exception)
                } else {
                    this.getSuccessfulResult(state)
                }

            // The undispatched path assumes the continuation is a DispatchedContinuation; the cast
            // throws otherwise.
            if (undispatched) {
                @Suppress("UNCHECKED_CAST")
                val undispDispatcher = continuation as DispatchedContinuation<Any?>

                val ctx = undispDispatcher.continuation.context
                // The previous thread context value is kept so it can be restored after
                // resumption.
                val old = ThreadContext.updateThreadContext(ctx, undispDispatcher.countOrElement)
                // When nothing was installed no undispatched completion is looked up, and this
                // local shadows the parameter.
                val undispatched = if (old !== ThreadContext.NO_THREAD_ELEMENTS) {
                    CoroutineContexts.updateUndispatchedCompletion(undispDispatcher.continuation, ctx, old)
                } else {
                    null
                }

                try {
                    undispDispatcher.continuation.resumeWith(result)
                } finally {
                    // Restores the context when no completion was found or when clearThreadContext
                    // returns true; the finally block runs this even if resumeWith throws.
                    if (undispatched == null || undispatched.clearThreadContext()) {
                        ThreadContext.restoreThreadContext(ctx, old)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun translateMatrix(m: FloatArray, tx: Float, ty: Float) {
            // Post-multiplies by a translation of (tx, ty, 0): the identity with tx 5 and ty 7
            // ends with m[12] = 5, m[13] = 7 and m[15] = 1.
            val newM12 = m[0] * tx + m[4] * ty + m[8] * 0f + m[12]
            val newM13 = m[1] * tx + m[5] * ty + m[9] * 0f + m[13]
            val newM14 = m[2] * tx + m[6] * ty + m[10] * 0f + m[14]
            val newM15 = m[3] * tx + m[7] * ty + m[11] * 0f + m[15]
            m[12] = newM12
            m[13] = newM13
            m[14] = newM14
            m[15] = newM15
        }

        @JvmStatic
        fun appendWithPlus(s: String, builder: StringBuilder) {
            // The plus goes only before a non-first item, so appending "a" then "b" to an empty
            // builder gives "a+b".
            if (builder.isNotEmpty()) {
                builder.append('+')
            }
            builder.append(s)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun findCustomTabsPackage(context: Context): String? {
            // A cached non-null result returns at once without any package manager query.
            cachedCustomTabsPackage?.let { return it }

            val packageManager = context.packageManager
            val activityIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))

            // The default handler is kept only for the preference check below.
            val serviceResolveInfo = packageManager.resolveActivity(activityIntent, 0)
            val defaultViewHandlerPackage =
                if (serviceResolveInfo != null) serviceResolveInfo.activityInfo.packageName else null

            val resolvedActivityList = packageManager.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs = mutableListOf<String>()

            // Only activities whose package also resolves a service for the custom tabs action are
            // collected.
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                serviceIntent.setPackage(info.activityInfo.packageName)

                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }

            // None found gives null and one gives that package; otherwise the default handler wins
            // if it is among them and no specialized handler exists, then a fixed list of four
            // package names is tried in the order written.
            cachedCustomTabsPackage = when {
                packagesSupportingCustomTabs.isEmpty() -> null
                packagesSupportingCustomTabs.size  == 1 -> packagesSupportingCustomTabs[0]
                !defaultViewHandlerPackage.isNullOrEmpty()
                        && !_hasSpecializedHandlerIntents(context, activityIntent)
                        && packagesSupportingCustomTabs.contains(defaultViewHandlerPackage) -> {
                    defaultViewHandlerPackage
                }
                packagesSupportingCustomTabs.contains("com.android.chrome") -> "com.android.chrome"
                packagesSupportingCustomTabs.contains("com.chrome.beta") -> "com.chrome.beta"
                packagesSupportingCustomTabs.contains("com.chrome.dev") -> "com.chrome.dev"
                packagesSupportingCustomTabs.contains("com.google.android.apps.chrome") -> "com.google.android.apps.chrome"
                else -> null
            }

            return cachedCustomTabsPackage
        }

        @Suppress("DEPRECATION")
        private fun _hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
            // Returns true at the first handler whose filter has at least one data authority and
            // one data path and whose activityInfo is non-null.
            try {
                val handlers = context.packageManager
                    .queryIntentActivities(
                        intent,
                        PackageManager.GET_RESOLVED_FILTER
                    ) ?: return false

                if (handlers.isEmpty()) return false

                for (resolveInfo in handlers) {
                    val filter = resolveInfo.filter ?: continue
                    if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                    if (resolveInfo.activityInfo == null) continue
                    return true
                }
            } catch (e: RuntimeException) {
                Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
            }

            return false
        }

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun ByteArray.toHexString(): String {
            val hex = "0123456789abcdef"
            val result = StringBuilder(this.size * 2)
            for (b in this) {
                // Masking with 0xFF maps negative bytes to 128 to 255, so -1 gives "ff" and 10
                // gives "0a".
                val i = b.toInt() and 0xFF
                result.append(hex[i ushr 4])
                result.append(hex[i and 0x0F])
            }
            return result.toString()
        }

        @JvmStatic
        @Suppress("NOTHING_TO_INLINE")
        inline fun getFrameLength(layer: Int, headerB2: Int): Int {
            // A layer outside 0 to 2, a negative headerB2 or an index past the 19-entry tables
            // returns -1.
            if (layer < 0 || layer >= 3 || headerB2 < 0) return -1
            val idx = headerB2 ushr 1
            if (idx >= frameSizes.size) return -1

            val sr = sampleRatesMpeg1[layer]
            // Layer 1 with headerB2 5 gives index 2 and 2 * (104 + 1) = 210; layer 0 with index 2
            // gives 48 * 4 = 192; layer 2 gives 48 * 6 = 288.
            return when {
                sr == 44100 -> 2 * (frameSizes[idx] + (headerB2 and 1))
                sr == 32000 -> bitratesLayer3[idx] * 6
                else        -> bitratesLayer3[idx] * 4
            }
        }
    }
}
