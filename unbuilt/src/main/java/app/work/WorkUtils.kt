/*
 * Gathers many stateless helpers on one companion object, plus an instance side that answers
 * several interface calls with small fixed behaviours. Several helper groups work in pairs or call
 * each other. Int codes for backoff policy, network type, out-of-quota policy and work state
 * convert both ways. Trigger sets serialize to bytes and back in one shared format. Durations are
 * packed as a shifted Long with a unit bit, and withNullability and withoutNullableParts recurse
 * into each other. The only var fields are the nullable Boolean feature caches, filled on first
 * query and reused afterwards; the rest are constants and preset instances.
 */
package app.work

import app.audio.b0_2
import app.audio.s3_2
import android.app.AppOpsManager
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.room.p_2
import com.google.android.gms.internal.ads.cy1
import com.google.android.gms.internal.ads.ee2
import com.google.android.gms.internal.ads.eh0
import com.google.android.gms.internal.ads.et1
import com.google.android.gms.internal.ads.g02
import com.google.android.gms.internal.ads.g90
import com.google.android.gms.internal.ads.jp
import com.google.android.gms.internal.ads.k70
import com.google.android.gms.internal.ads.pc0
import com.google.android.gms.internal.ads.q10
import com.google.android.gms.internal.ads.ri1
import com.google.android.gms.internal.ads.uy1
import com.google.android.gms.internal.ads.xe0
import com.google.android.gms.internal.ads.xt1
import com.google.android.gms.internal.ads.ya1
import com.google.android.gms.internal.measurement.ab_2
import com.google.android.gms.internal.measurement.za_2
import eb.w_2
import ee.q_2
import h0.f0_2
import h0.w1_2
import h7.o_2
import he.n0_2
import i4.x_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.GeneralSecurityException
import k5.e0_2
import app.layout.o0_2
import s1.y_2
import s1.z_2
import sd.a0_2
import sd.h1_2
import sd.i0_2
import sd.j1_2
import sd.w0_2
import w.q0_2
import w.s0_2

/**
 * Each instance holds no fields of its own and answers the interface calls below with fixed
 * behaviour; the companion creates several such instances as named constants.
 */
open class WorkUtils : s3_2, eh0, o_2, ya1, et1, e0_2 {

    @Throws(ee2::class)
    override fun M(reader: l5.b_2, scale: Float): Any {
        // When the next token kind reported by z() is 1, the components sit in a container that is
        // opened here and closed after the reads; otherwise the three or four numbers are read
        // bare.
        val isArray = reader.z() == 1
        if (isArray) reader.a()
        var red = reader.m()
        var green = reader.m()
        var blue = reader.m()
        // A fourth component is read only when the token kind is 7; without it alpha defaults to
        // 1.0, which the scaling below turns into 255.
        var alpha = if (reader.z() == 7) reader.m() else 1.0
        if (isArray) reader.f()
        // Components given as fractions are scaled up to the 0..255 range.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            // Alpha is scaled only together with the colour components, so (1, 0, 0, 0.5) becomes
            // argb(127, 255, 0, 0) after toInt truncates 127.5, while (255, 0, 0, 1.0) keeps alpha
            // at 1.
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        return Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
    }

    /**
     * Reads b0_2.a_5 before fetching the value from ab_2.C.a(), which must be a za_2 or the cast
     * throws.
     */
    override fun a_7(): Any? {
        b0_2.a_5
        return (ab_2.C.a() as za_2).s()
    }

    @Throws(GeneralSecurityException::class)
    override fun h(key: a.a_2): Any = cy1(key as xt1)

    /**
     * Returns the empty string for every input, whatever e is.
     */
    override fun c_5(e: Any?) = ""

    override fun c(md: Any?) {
        (md as xe0).o()
    }

    override fun g() {}

    companion object {
        // Cache flags
        @JvmField var firebaseWatchFeatureCache: Boolean? = null
        @JvmField var firebaseCnFeatureCache: Boolean? = null
        @JvmField var firebaseServicesUpdaterCache: Boolean? = null

        @JvmField var firebaseSystemPackageCache: Boolean? = null
        @JvmField var firebaseTelephonyCache: Boolean? = null
        @JvmField var firebaseAutomotiveCache: Boolean? = null

        @JvmField val FALSE_FLAG = j_2(false)
        @JvmField val INSTANCE = WorkUtils()
        /**
         * firebaseReservedNames and firebaseReservedParams are parallel: an entry in one pairs
         * with the same index in the other, both hold 16 entries, and _sno and _sid each appear
         * twice, once for the ga_ name and once for the plain session name.
         */
        @JvmField val firebaseReservedNames = arrayOf("firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "gbraid", "session_number", "session_id")
        @JvmField val firebaseReservedParams = arrayOf("_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_gbraid", "_sno", "_sid")
        @JvmField val disabledState = k70(0)
        @JvmField val JP_VARIANT_TWO = jp(2)
        @JvmField val JP_VARIANT_THREE = jp(3)
        @JvmField val G90_VARIANT_ONE = g90(1)
        @JvmField val DEFAULT = WorkUtils()
        @JvmField val K70_VARIANT_FIVE = k70(5)
        @JvmField val SHARED = WorkUtils()
        @JvmField val COMMON = WorkUtils()
        @JvmField val EMPTY_BYTES = ByteArray(0)
        @JvmField val STANDARD = WorkUtils()
        @JvmField val REMOVED_TASK = q10("REMOVED_TASK", 4)
        @JvmField val CLOSED_EMPTY = q10("CLOSED_EMPTY", 4)
        @JvmField val STATE_LIST_DRAWABLE_ATTRS = intArrayOf(android.R.attr.dither, android.R.attr.visible, android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration, android.R.attr.exitFadeDuration)
        @JvmField val STATE_LIST_ITEM_ATTRS = intArrayOf(android.R.attr.id, android.R.attr.drawable)
        @JvmField val TRANSITION_ATTRS = intArrayOf(android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible)
        @JvmField val SINGLETON = WorkUtils()
        @JvmField val STATE_REG = q10("STATE_REG", 4)
        @JvmField val STATE_COMPLETED = q10("STATE_COMPLETED", 4)
        @JvmField val STATE_CANCELLED = q10("STATE_CANCELLED", 4)

        @JvmStatic
        fun horizontalPosition(layoutResult: y_2, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean): Float {
            // For the start handle when not crossed, or the end handle when crossed, the offset
            // itself is checked; otherwise the character before it is checked, clamped at 0 so
            // offset 0 never reads index -1.
            val checkOffset = if (isStart && !areHandlesCrossed || !isStart && areHandlesCrossed) offset else Math.max(offset - 1, 0)
            // sameDirection is true when a() at the checked offset equals n() at the offset
            // itself, and is passed on to the paragraph's t().
            val sameDirection = layoutResult.a(checkOffset) == layoutResult.n(offset)
            val multiParagraph = layoutResult.b
            multiParagraph.c(offset)
            val length = multiParagraph.a.a.length
            val paragraphs = multiParagraph.h
            // An offset equal to the text length is mapped with e1.c_2.h0 instead of the h9.b_2.J
            // lookup; the chosen paragraph's b() is then applied to the offset before t().
            val paragraph = paragraphs[if (offset == length) e1.c_2.h0(paragraphs) else h9.b_2.J(paragraphs, offset)]
            return paragraph.a.t(paragraph.b(offset), sameDirection)
        }

        // Claims the continuation held by a dispatched continuation for reuse, or creates a new one.
        @JvmStatic
        fun channeling(continuation: hb.d_2<*>): ee.i_2<*> {
            // A continuation that is not a je.g_2 holds nothing to reuse, so a fresh ee.i_2 built
            // with first argument 1 is returned.
            if (continuation !is je.g_2<*>) {
                return ee.i_2(1, continuation)
            }
            var claimed: ee.i_2<*>? = null
            // Spins on the state field. Null is replaced by the marker and nothing is claimed, and
            // an ee.i_2 is claimed by swapping in the marker. The marker itself or a Throwable
            // makes the loop re-read until the state changes, and anything else throws.
            while (true) {
                val updater = je.g_2.I
                val state = updater.get(continuation)
                val marker = je.h_2.C
                if (state == null) {
                    updater.set(continuation, marker)
                    claimed = null
                    break
                }
                if (state is ee.i_2<*>) {
                    var won = false
                    while (true) {
                        // Retries the compare-and-set only while the field still holds the same
                        // ee.i_2; if another thread changed it, the outer loop re-reads and
                        // classifies the new state.
                        if (updater.compareAndSet(continuation, state, marker)) {
                            won = true
                            break
                        }
                        if (updater.get(continuation) !== state) {
                            won = false
                            break
                        }
                    }
                    if (won) {
                        claimed = state
                        break
                    }
                    continue
                }
                if (state !== marker && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            if (claimed != null) {
                val stateUpdater = ee.i_2.H
                val claimedState = stateUpdater.get(claimed)
                val reusable: Boolean
                // A claimed continuation whose state is a q_2 with non-null d is not reused: m()
                // is called on it and a fresh ee.i_2 with first argument 2 is returned instead.
                if (claimedState is q_2 && claimedState.d != null) {
                    claimed.m()
                    reusable = false
                } else {
                    // Otherwise its two state fields are reset before it is handed back, so the
                    // reused object starts over from these fixed values.
                    ee.i_2.G.set(claimed, 536870911)
                    stateUpdater.set(claimed, ee.b_2.B)
                    reusable = true
                }
                if (reusable) {
                    return claimed
                }
            }
            return ee.i_2(2, continuation)
        }

        @JvmStatic
        fun findRootNode(coordinates: o0_2): o0_2 {
            // Climbs through y()?.D until a node has no further parent, then returns that root's
            // Z.c.Z0(); a null Z0 result throws NullPointerException.
            var parent = coordinates.I.I
            while (parent.y()?.D != null) {
                parent = parent.y()!!.D!!
            }
            return parent.Z.c.Z0()!!
        }

        @JvmStatic
        fun selectedText(value: y1.e0_2): s1.b_2 {
            val text = value.a_5
            val selection = value.b_4
            // The slice runs from z_2.f to z_2.e of the packed selection, with the end exclusive
            // as in any subSequence.
            return text.subSequence(z_2.f(selection), z_2.e(selection))
        }

        @JvmStatic
        fun textAfterSelection(value: y1.e0_2, maxChars: Int): s1.b_2 {
            val selection = value.b_4
            val start = z_2.e(selection)
            val end = z_2.e(selection) + maxChars
            val text = value.a_5
            // The end is capped at the text length, so a selection end of 5 with maxChars 10 on an
            // 8-character text yields the slice 5 until 8.
            return text.subSequence(start, Math.min(end, text.B.length))
        }

        @JvmStatic
        fun textBeforeSelection(value: y1.e0_2, maxChars: Int): s1.b_2 {
            val selection = value.b_4
            // The start is floored at 0, so a selection start of 3 with maxChars 10 yields the
            // slice 0 until 3.
            val start = Math.max(0, z_2.f(selection) - maxChars)
            val end = z_2.f(selection)
            return value.a_5.subSequence(start, end)
        }

        @JvmStatic
        fun intToBackoffPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }

        @JvmStatic
        fun intToNetworkType(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> {
                // Code 5 maps to 6 only on API 30 or later; on older versions, and for negative
                // codes or codes above 5, conversion throws.
                if (Build.VERSION.SDK_INT < 30 || value != 5) {
                    throw IllegalArgumentException("Could not convert $value to NetworkType")
                }
                6
            }
        }

        @JvmStatic
        fun intToOutOfQuotaPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
        }

        @JvmStatic
        fun intToState(value: Int): h4.m_2 = when (value) {
            0 -> h4.m_2.ENQUEUED
            1 -> h4.m_2.RUNNING
            2 -> h4.m_2.SUCCEEDED
            3 -> h4.m_2.FAILED
            4 -> h4.m_2.BLOCKED
            5 -> h4.m_2.CANCELLED
            else -> throw IllegalArgumentException("Could not convert $value to State")
        }

        @JvmStatic
        fun isKnownPackageClass(descriptor: dc.e_2): Boolean {
            ac.c_2.a
            // Returns true only when ed.g_2.l accepts the descriptor and w_2.q1 finds the class
            // id's g() name, possibly null, among ac.c_2.a.
            if (ed.g_2.l(descriptor)) {
                val names = ac.c_2.a
                val classId = id.a_2.f(descriptor)
                if (w_2.q1(names, classId?.g())) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun hasWatchFeature(context: Context): Boolean {
            val pm = context.packageManager
            // The package manager is fetched on every call, but the watch query runs only once.
            if (firebaseWatchFeatureCache == null) firebaseWatchFeatureCache = pm.hasSystemFeature("android.hardware.type.watch")
            // Because && binds tighter than ||, a watch device counts only below API 24;
            // independently, the cn.google feature counts when m8.e_2.a() is false or m8.e_2.b()
            // is true.
            return firebaseWatchFeatureCache!! && Build.VERSION.SDK_INT < 24 || hasCnFeatureCached(context) && (!m8.e_2.a() || m8.e_2.b())
        }

        @JvmStatic
        fun withoutNullableParts(type: a0_2): i0_2? {
            // Only an sd.y_2 result of O0() is rewritten; any other type yields null, so
            // withNullability moves on to its last fallback.
            val intersection = type.O0() as? sd.y_2 ?: return null
            val supertypes = intersection.b
            val list = ArrayList<a0_2>(eb.q_2.j1(supertypes))
            var changed = false
            for (supertype in supertypes) {
                var item: a0_2 = supertype
                // Each supertype for which h1_2.g holds is replaced by its R0() made non-nullable
                // through withNullability; changed records whether any replacement happened.
                if (h1_2.g(item)) {
                    item = withNullability(item.R0(), false)
                    changed = true
                }
                list.add(item)
            }
            val result: sd.y_2?
            if (!changed) {
                result = null
            } else {
                var alternative: a0_2? = intersection.a
                if (alternative != null && h1_2.g(alternative)) {
                    alternative = withNullability(alternative.R0(), false)
                }
                list.isEmpty()
                // The LinkedHashSet drops supertypes that became equal after rewriting, while
                // keeping their first-seen order.
                val set = LinkedHashSet(list)
                set.hashCode()
                result = sd.y_2(set, alternative)
            }
            return result?.f()
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val existing = context.getDatabasePath("androidx.work.workdb")
            // Runs only when a database file exists at the old path, so calls after a completed
            // migration do nothing.
            if (existing.exists()) {
                h4.i_2.d().a(x_2.a, "Migrating WorkDatabase to the no-backup directory")
                val source = context.getDatabasePath("androidx.work.workdb")
                val target = File(i4.a_2.a.a(context), "androidx.work.workdb")
                val suffixes = x_2.b
                val capacity = h9.b_2.d0(suffixes.size)
                // The map is sized from h9.b_2.d0 of the suffix count, but never below 16.
                val migrations = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
                for (suffix in suffixes) {
                    // Each side file is paired by appending the same suffix to the source and
                    // target paths, so the main database and its side files move together.
                    migrations[File(source.path + suffix)] = File(target.path + suffix)
                }
                val databasePair = db.g_2(source, target)
                val checklist: Map<File, File>
                // The main database pair goes in last; with no suffixes, the checklist is just
                // that one pair.
                if (migrations.isEmpty()) {
                    checklist = h9.b_2.f0(databasePair)
                } else {
                    val withDatabase = LinkedHashMap(migrations)
                    checklist = withDatabase
                    withDatabase[source] = target
                }
                for ((key, value) in checklist) {
                    // Only sources that exist are moved. An existing target is overwritten with a
                    // warning, and a failed rename is logged rather than thrown, so the remaining
                    // files are still tried.
                    if (key.exists()) {
                        if (value.exists()) h4.i_2.d().g(x_2.a, "Over-writing contents of $value")
                        val msg = if (key.renameTo(value)) "Migrated $key" + "to $value" else "Renaming $key to $value failed"
                        h4.i_2.d().a(x_2.a, msg)
                    }
                }
            }
        }

        @JvmStatic
        fun createIntState(value: Int): w1_2 {
            h0.b_2.a_5
            return w1_2(value)
        }

        @JvmStatic
        fun rememberListState(composer: h0.j_2): q0_2 {
            // Each composer.e opens a group that a later composer.G must close in reverse order;
            // the two G calls below pair with these two e calls.
            composer.e(29186956)
            f0_2.a_5
            val inputs = arrayOfNulls<Any>(0)
            val saver = q0_2.w_3
            val firstIndex: Any = 0
            val firstOffset: Any = 0
            composer.e(511388516)
            // Both keys are the constant 0, so the initializer is normally rebuilt only when the
            // slot still holds the empty sentinel h0.j_2.a_2.a.
            val changed = composer.I(firstIndex) or composer.I(firstOffset)
            var remembered = composer.f()
            if (changed || remembered === h0.j_2.a_2.a) {
                remembered = s0_2(0, 0)
                composer.C(remembered)
            }
            composer.G()
            // The remembered s0_2 is the initializer given to a9.e0_2.G, together with the
            // q0_2.w_3 saver and no extra inputs.
            val state = a9.e0_2.G(inputs, saver, remembered as nb.a_2<*>, composer, 4) as q0_2
            composer.G()
            return state
        }

        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            // Nulls the indices from fromIndex up to but not including toIndex; equal bounds clear
            // nothing.
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        @JvmStatic
        fun triggersToByteArray(triggers: Set<h4.b_2.a_2>): ByteArray {
            // An empty set becomes an empty array, which byteArrayToTriggers turns back into an
            // empty set without opening a stream.
            if (triggers.isEmpty()) {
                return ByteArray(0)
            }
            val outputStream = ByteArrayOutputStream()
            outputStream.use {
                ObjectOutputStream(outputStream).use { objectOutputStream ->
                    objectOutputStream.writeInt(triggers.size)
                    for (trigger in triggers) {
                        objectOutputStream.writeUTF(trigger.a.toString())
                        objectOutputStream.writeBoolean(trigger.b)
                    }
                }
            }
            // Read only after the ObjectOutputStream is closed, because closing flushes its
            // buffered data into outputStream.
            return outputStream.toByteArray()
        }

        @JvmStatic
        fun stepBy(progression: tb.d_2, step: Int): tb.d_2 {
            val isPositive = step > 0
            // Zero counts as not positive and throws as well.
            if (!isPositive) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            // The step keeps the direction of the progression: stepping by 2 gives step -2 when D
            // is -1, and step 2 when D is positive.
            val newStep = if (progression.D <= 0) -step else step
            return tb.d_2(progression.B, progression.C, newStep)
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            // The checks run in this order, so reversed indices report the ordering error before
            // any bound; fromIndex equal to toIndex passes, even when both equal the size.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        @JvmStatic
        fun removePrefix(name: bd.c_2, prefix: bd.c_2): bd.c_2 {
            var result = name
            val isChild: Boolean
            // When d() holds for the prefix, or the name equals it, the string test is skipped;
            // otherwise the name counts as a child only when ce.j_2.F0 accepts both strings and a
            // dot follows the prefix characters.
            if (name != prefix && !prefix.d()) {
                val nameString = name.b()
                val prefixString = prefix.b()
                isChild = ce.j_2.F0(nameString, prefixString) && nameString[prefixString.length] == '.'
            } else {
                isChild = true
            }
            // When d() holds for the prefix, the name is returned unchanged, and an equal name
            // becomes bd.c_2.c; otherwise the prefix and its dot are cut, so a.b.c with prefix a.b
            // becomes c when F0 accepts the pair.
            if (isChild && !prefix.d()) {
                if (name == prefix) {
                    result = bd.c_2.c
                } else {
                    bd.c_2.c
                    result = bd.c_2(name.b().substring(prefix.b().length + 1))
                }
            }
            return result
        }

        // Durations are stored shifted left by one; the lowest bit marks millisecond values.
        @JvmStatic
        fun intToDuration(value: Int, unit: de.c_2): Long {
            // Units up to seconds go straight to nanoseconds with no range check; for example, 3
            // seconds becomes 3,000,000,000 ns, stored as 6,000,000,000 with the low bit clear.
            return if (unit <= de.c_2.SECONDS) {
                val nanos = je.h_2.h(value.toLong(), unit, de.c_2.NANOSECONDS) shl 1
                de.a_2.E
                de.b_2.a
                nanos
            } else {
                longToDuration(value.toLong(), unit)
            }
        }

        @JvmStatic
        fun longToDuration(value: Long, unit: de.c_2): Long {
            val nanosUnit = de.c_2.NANOSECONDS
            // The nanosecond bound is converted into the caller's unit with je.h_2.h, and values
            // within plus or minus that bound are stored as shifted nanoseconds.
            val maxInUnit = je.h_2.h(4611686018426999999L, nanosUnit, unit)
            if (tb.i_2(-maxInUnit, maxInUnit).z(value)) {
                val nanos = je.h_2.h(value, unit, nanosUnit) shl 1
                de.a_2.E
                de.b_2.a
                return nanos
            }
            val millisUnit = de.c_2.MILLISECONDS
            // Larger values are converted to milliseconds and clamped, then millisDuration shifts
            // them and sets the low bit.
            return millisDuration(coerceLong(millisUnit.B.convert(value, unit.B), -4611686018427387903L, 4611686018427387903L))
        }

        @JvmStatic
        fun rangeUntil(start: Int, endExclusive: Int): tb.f {
            // An exclusive end of Int.MIN_VALUE has no last element, and endExclusive - 1 would
            // wrap, so the constant tb.f.E is returned; otherwise rangeUntil(0, 5) gives tb.f(0,
            // 4).
            if (endExclusive <= Int.MIN_VALUE) {
                return tb.f.E
            }
            return tb.f(start, endExclusive - 1)
        }

        @JvmStatic
        fun updateRangeAfterDelete(target: Long, deleted: Long): Long {
            var start = z_2.f(target)
            var end = z_2.e(target)
            // First tests whether the deleted range and the target overlap at all. Without
            // overlap, the target shifts back by z_2.d(deleted) only when its end lies past the
            // deleted start, and otherwise stays as it is.
            if (z_2.f(deleted) < z_2.e(target) && z_2.f(target) < z_2.e(deleted)) {
                // A target lying wholly inside the deleted range collapses to an empty range at
                // the deleted start.
                if (z_2.f(deleted) <= z_2.f(target) && z_2.e(target) <= z_2.e(deleted)) {
                    start = z_2.f(deleted)
                    end = start
                } else if (z_2.f(target) <= z_2.f(deleted) && z_2.e(deleted) <= z_2.e(target)) {
                    end -= z_2.d(deleted)
                } else {
                    val deletedStart = z_2.f(deleted)
                    // On partial overlap, a deleted range that covers the target's start moves the
                    // start to the deleted start and shortens the end; one that covers the
                    // target's end cuts the end at the deleted start.
                    if (start < z_2.e(deleted) && deletedStart <= start) {
                        start = z_2.f(deleted)
                        end -= z_2.d(deleted)
                    } else {
                        end = z_2.f(deleted)
                    }
                }
            } else if (end > z_2.f(deleted)) {
                start -= z_2.d(deleted)
                end -= z_2.d(deleted)
            }
            return h9.b_2.l(start, end)
        }

        @JvmStatic
        fun checkAppOpPermission(context: Context, str: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            val pn = context.packageName
            // A denied runtime permission returns -1, the value of
            // PackageManager.PERMISSION_DENIED, before any app-op lookup.
            if (context.checkPermission(str, pid, uid) == -1) return -1

            // A permission with no app-op from k2.f.d counts as granted and returns 0.
            val opStr = k2.f.d(str) ?: return 0
            val packageName = if (pn == null) {
                val packages = context.packageManager.getPackagesForUid(uid)
                // With no package name, the first package for the uid is used; a uid with no
                // packages is treated as denied.
                if (packages == null || packages.size <= 0) return -1
                packages[0]
            } else pn

            val myUid = android.os.Process.myUid()
            val myPkg = context.packageName
            // On API 29 and later, for this process's own package, the op is checked first for
            // Binder.getCallingUid; only if that reports 0 is it checked again for the process uid
            // with k2.g_2.b(context). Every other case goes through k2.f.c.
            val mode = if (myUid == uid && u2.b_2.a(myPkg, packageName)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val manager = k2.g_2.c(context)
                    var opMode = k2.g_2.a(manager, opStr, Binder.getCallingUid(), packageName)
                    if (opMode == 0) {
                        opMode = k2.g_2.a(manager, opStr, uid, k2.g_2.b(context))
                    }
                    opMode
                } else k2.f.c(k2.f.a(context, AppOpsManager::class.java), opStr, packageName)
            } else k2.f.c(k2.f.a(context, AppOpsManager::class.java), opStr, packageName)

            // Any non-zero op mode returns -2, kept apart from -1 so callers can tell an app-op
            // denial from a permission denial.
            return if (mode != 0) -2 else 0
        }

        @JvmStatic
        fun appendJoined(builder: StringBuilder, elements: Iterable<*>, separator: String) {
            val iterator = elements.iterator()
            try {
                if (iterator.hasNext()) {
                    // A null element throws NullPointerException through !!. CharSequence elements
                    // are appended as they are and others through toString, with the separator
                    // written only between elements.
                    var element: Any = iterator.next()!!
                    while (true) {
                        builder.append(if (element is CharSequence) element else element.toString())
                        if (!iterator.hasNext()) {
                            return
                        }
                        builder.append(separator)
                        element = iterator.next()!!
                    }
                }
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        @JvmStatic
        fun createTypeCheckerState(isErrorTypeEqualsToAnything: Boolean, isStubTypeEqualsToAnything: Boolean, typeSystemContext: k_2?, kotlinTypePreparator: td.d_2?, kotlinTypeRefiner: td.e_2?, defaultsMask: Int): w0_2 {
            // Each set bit in defaultsMask selects a default: 2 sets the stub flag to true, 4
            // picks k_2.M, 8 picks td.d_2.a_2.B and 16 picks td.e_2.a_2.B. A clear bit with a null
            // argument throws through !!, and mask 6 uses the first two defaults with the caller's
            // preparator and refiner.
            val stubTypeEqualsToAnything = if ((defaultsMask and 2) != 0) true else isStubTypeEqualsToAnything
            val context = if ((defaultsMask and 4) != 0) k_2.M else typeSystemContext!!
            val preparator = if ((defaultsMask and 8) != 0) td.d_2.a_2.B else kotlinTypePreparator!!
            val refiner = if ((defaultsMask and 0x10) != 0) td.e_2.a_2.B else kotlinTypeRefiner!!
            return w0_2(isErrorTypeEqualsToAnything, stubTypeEqualsToAnything, context, preparator, refiner)
        }

        @JvmStatic
        fun dropFtsSyncTriggers(database: a4.b_2) {
            val triggers = fb.a_2<String>()
            val cursor = database.T("SELECT name FROM sqlite_master WHERE type = 'trigger'")
            // All trigger names are read and the cursor closed before any DROP runs, so the schema
            // is never changed while sqlite_master is still being iterated.
            cursor.use {
                while (cursor.moveToNext()) {
                    triggers.add(cursor.getString(0))
                }
            }
            e1.c_2.A(triggers)
            for (triggerName in triggers) {
                // Only triggers whose names pass ce.j_2.F0 with room_fts_content_sync_ are
                // dropped; IF EXISTS keeps an already-missing trigger from raising an SQL error.
                if (ce.j_2.F0(triggerName, "room_fts_content_sync_")) {
                    database.q("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun millisDuration(millis: Long): Long {
            de.a_2.E
            de.b_2.a
            // The shift frees the low bit and the added 1 marks the value as milliseconds, so 5 ms
            // becomes 11.
            return (millis shl 1) + 1L
        }

        @JvmStatic
        suspend fun <T> emitAllImpl(collector: he.f<T>, channel: ge.r_2<T>, consume: Boolean) {
            // A collector that is an n0_2 is refused with NullPointerException before the channel
            // is touched.
            if (collector is n0_2) {
                throw NullPointerException()
            }
            // cause stays null on normal completion. When consume is true, the channel goes to
            // e1.c_2.C with null after success, or with the thrown error after failure, and that
            // error is still rethrown.
            var cause: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.b()) {
                    collector.d(iterator.next())
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                if (consume) {
                    e1.c_2.C(channel, cause)
                }
            }
        }

        @JvmStatic
        fun classIdAt(nameResolver: yc.c_2, index: Int): bd.b_2 = bd.b_2.f(nameResolver.a(index), nameResolver.b(index))

        @JvmStatic
        fun nameAt(nameResolver: yc.c_2, index: Int): bd.e_2 = bd.e_2.o(nameResolver.getString(index))

        @JvmStatic
        fun invalidateLayer(node: l1.z_2) {
            l1.k_2.d(node, 2).i1()
        }

        @JvmStatic
        fun invalidateLayoutNode(node: l1.z_2) {
            l1.k_2.e(node).G()
        }

        @JvmStatic
        fun hasServicesUpdaterFeature(context: Context): Boolean {
            // Both system features must be present; the combined answer is cached on the first
            // call, so later calls ignore which context is passed.
            if (firebaseServicesUpdaterCache == null) {
                val pm = context.packageManager
                firebaseServicesUpdaterCache = pm.hasSystemFeature("com.google.android.feature.services_updater") && pm.hasSystemFeature("cn.google.services")
            }
            return firebaseServicesUpdaterCache!!
        }

        @JvmStatic
        fun withNullability(type: j1_2, nullable: Boolean): j1_2 {
            // Tries sd.o_2.a_2.a first; on null it tries withoutNullableParts, and only if that
            // also gives null does it use S0(false).
            var result: j1_2? = sd.o_2.a_2.a(type, nullable)
            if (result == null) {
                result = withoutNullableParts(type)
                if (result == null) result = type.S0(false)
            }
            return result
        }

        @JvmStatic
        fun <T> createModifierLocal(defaultFactory: nb.a_2<T>): k1.i_2<T> = k1.i_2(defaultFactory)

        @JvmStatic
        fun networkTypeToInt(networkType: Int): Int {
            pc0.j("networkType", networkType)
            // Zero is rejected with NullPointerException. Codes 1 to 5 map to 0 to 4, and 6 maps
            // to 5 only on API 30 or later, mirroring intToNetworkType so a code written here
            // reads back there.
            if (networkType == 0) {
                throw NullPointerException()
            }
            return when (networkType - 1) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> {
                    if (Build.VERSION.SDK_INT < 30 || networkType != 6) {
                        throw IllegalArgumentException("Could not convert " + androidx.compose.material3.k_2.i(networkType) + " to int")
                    }
                    5
                }
            }
        }

        @JvmStatic
        fun queryDatabase(database: p_2, query: androidx.room.r_2): Cursor = database.query(query, null)

        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            // x fills the high 32 bits and y the low 32. The mask on y is needed because toLong
            // sign-extends: for y = -1f, the bits 0xBF800000 would otherwise become
            // 0xFFFFFFFFBF800000 and overwrite x.
            val high = x.toBits().toLong()
            val packed = (y.toBits().toLong() and 0xffffffffL) or (high shl 32)
            w0.a_2.b
            return packed
        }

        @JvmStatic
        fun stateToInt(state: h4.m_2): Int = when (state.ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw ri1()
        }

        @JvmStatic
        fun checkElementIndex(list: List<*>, index: Int) {
            val size = list.size
            // Valid indices are 0 until size, so an empty list rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        /**
         * Compares keyCode with the high 32 bits of the value from e1.c_2.f0.
         */
        @JvmStatic
        fun hasKeyCode(keyCode: Int, event: KeyEvent): Boolean = (e1.c_2.f0(event) shr 32).toInt() == keyCode

        @JvmStatic
        fun constraintsForOrientation(constraints: Long, orientation: Int): Long {
            pc0.j("orientation", orientation)
            val mainMin: Int
            val mainMax: Int
            val crossMin: Int
            val crossMax: Int
            // Orientation 1 takes j and h as the main-axis bounds and i and g as the cross-axis
            // bounds; any other orientation swaps the pairs before f2.b_2.a packs them.
            if (orientation == 1) {
                mainMin = f2.a_2.j(constraints)
                mainMax = f2.a_2.h(constraints)
                crossMin = f2.a_2.i(constraints)
                crossMax = f2.a_2.g(constraints)
            } else {
                mainMin = f2.a_2.i(constraints)
                mainMax = f2.a_2.g(constraints)
                crossMin = f2.a_2.j(constraints)
                crossMax = f2.a_2.h(constraints)
            }
            return f2.b_2.a(mainMin, mainMax, crossMin, crossMax)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(appendable: Appendable, element: Any?, transform: nb.l_2<Any?, *>?) {
            val sequence: CharSequence?
            if (transform != null) {
                sequence = transform.invoke(element) as CharSequence?
            } else if (element != null && element !is CharSequence) {
                if (element is Char) {
                    appendable.append(element)
                    return
                }
                sequence = element.toString()
            } else {
                sequence = element as CharSequence?
            }
            appendable.append(sequence)
        }

        @JvmStatic
        fun dispatchOffsetEvent(pointerEvent: g1.m_2, offset: Long, block: nb.l_2<MotionEvent, *>, cancel: Boolean) {
            // A PointerEvent without a MotionEvent is rejected before anything is changed.
            val motionEvent = pointerEvent.a() ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
            val action = motionEvent.action
            if (cancel) {
                // With cancel set, the action becomes 3, MotionEvent.ACTION_CANCEL, while block
                // runs.
                motionEvent.action = 3
            }
            // The event is shifted by minus the offset for block, then shifted back and its saved
            // action restored, so the same MotionEvent is left as it was for its owner.
            motionEvent.offsetLocation(-w0.c_2.d(offset), -w0.c_2.e(offset))
            block.invoke(motionEvent)
            motionEvent.offsetLocation(w0.c_2.d(offset), w0.c_2.e(offset))
            motionEvent.action = action
        }

        @JvmStatic
        fun arrayOfCapacity(capacity: Int): Array<Any?> {
            require(capacity >= 0) { "capacity must be non-negative." }
            return arrayOfNulls(capacity)
        }

        @JvmStatic
        fun wrapContinuation(continuation: ee.i_2<*>): r2.f<*> = r2.f(continuation)

        @JvmStatic
        fun binarySearch(array: IntArray, value: Int): Int {
            // Expects the array sorted ascending. Returns the index of a match, or minus the
            // insertion point minus one; searching 4 in [1, 3, 5] ends with low at 2 and returns
            // -3.
            var high = array.size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint non-negative even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (value > midValue) {
                    low = mid + 1
                    continue
                }
                if (value >= midValue) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        fun withAbbreviation(type: i0_2, abbreviatedType: i0_2): i0_2 {
            // When h9.b_2.a0 holds, the type is returned unwrapped; otherwise it is wrapped in
            // sd.a_2 together with the abbreviation.
            if (h9.b_2.a0(type)) {
                return type
            }
            return sd.a_2(type, abbreviatedType)
        }

        @JvmStatic
        fun byteArrayToTriggers(bytes: ByteArray): LinkedHashSet<h4.b_2.a_2> {
            val triggers = LinkedHashSet<h4.b_2.a_2>()
            if (bytes.isEmpty()) {
                return triggers
            }
            // A read failure is printed and swallowed, so the returned set holds whatever triggers
            // were read before the error.
            ByteArrayInputStream(bytes).use { inputStream ->
                try {
                    ObjectInputStream(inputStream).use { objectInputStream ->
                        val count = objectInputStream.readInt()
                        for (index in 0 until count) {
                            val uri = Uri.parse(objectInputStream.readUTF())
                            val readBoolean = objectInputStream.readBoolean()
                            triggers.add(h4.b_2.a_2(readBoolean, uri))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return triggers
        }

        @JvmStatic
        fun fromOrdinal(ordinal: Int): Int {
            // Returns the code whose value minus one equals ordinal, so ordinal 3 gives 4; an
            // ordinal outside 0 to 5 falls through to 1.
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (index in 0 until 6) {
                val value = values[index]
                if (value == 0) {
                    throw NullPointerException()
                }
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        @JvmStatic
        fun callUndeliveredHandlerInContext(handler: nb.l_2<Any?, *>, obj: Any?, context: hb.f) {
            // Passing null as existing makes any throw from the handler become a new ri1, which is
            // reported to ee.z_2.a with context instead of being thrown.
            val exception = callUndeliveredHandler(handler, obj, null)
            if (exception != null) {
                ee.z_2.a(context, exception)
            }
        }

        @JvmStatic
        fun escapeBytes(bytes: uy1): String {
            // The builder is sized to the byte count, the minimum length, since each byte yields
            // one to four characters.
            val builder = StringBuilder(bytes.z())
            for (index in 0 until bytes.z()) {
                var value = bytes.m(index).toInt()
                // Quote, apostrophe, backslash and seven control bytes get named escapes.
                val escaped = when (value) {
                    34 -> "\\\""
                    39 -> "\\'"
                    92 -> "\\\\"
                    7 -> "\\a"
                    8 -> "\\b"
                    9 -> "\\t"
                    10 -> "\\n"
                    11 -> "\\v"
                    12 -> "\\f"
                    13 -> "\\r"
                    else -> {
                        // Bytes outside printable ASCII are written as three-digit octal escapes.
                        if (value < 32 || value > 126) {
                            builder.append('\\')
                            // Bytes arrive signed, so 0xFF is -1 here. The ushr with a mask of 3
                            // keeps the top digit at 3 or below, giving \377, and byte 0 gives
                            // \000.
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            value = (value and 7) + 48
                        }
                        // Writes either the printable byte itself or the final octal digit;
                        // continue then skips the append of escaped below.
                        builder.append(value.toChar())
                        continue
                    }
                }
                builder.append(escaped)
            }
            return builder.toString()
        }

        @JvmStatic
        fun callUndeliveredHandler(handler: nb.l_2<Any?, *>, obj: Any?, existing: ri1?): ri1? {
            try {
                handler.invoke(obj)
            } catch (t: Throwable) {
                // A fresh ri1 wraps the throwable when there is no earlier error, or when the
                // earlier one already has this throwable as its cause. Otherwise the throwable is
                // attached to the existing ri1 through a9.e0_2.j, and that same object is
                // returned.
                if (existing == null || existing.cause === t) {
                    return ri1("Exception in undelivered element handler for $obj", t)
                }
                a9.e0_2.j(existing, t)
            }
            return existing
        }

        @JvmStatic
        @Throws(g02::class)
        fun decodeUtf8FourBytes(b1: Byte, b2: Byte, b3: Byte, b4: Byte, resultArr: CharArray, resultOffset: Int) {
            // Requires three bytes in 0x80 to 0xBF, and uses the lead byte's low bits with the
            // second byte to reject overlong forms and values above U+10FFFF. F0 80 fails because
            // b2 + 112 is negative, and F4 90 fails because the sum reaches bit 30.
            if (!isContinuationByte(b2) && b2 + 112 + (b1.toInt() shl 28) shr 30 == 0 && !isContinuationByte(b3) && !isContinuationByte(b4)) {
                val codeP = (b1.toInt() and 7) shl 18 or (b2.toInt() and 0x3f shl 12) or (b3.toInt() and 0x3f shl 6) or (b4.toInt() and 0x3f)
                // The code point is split into a UTF-16 surrogate pair; for F0 9F 98 80, code
                // point 0x1F600 gives 0xD83D and 0xDE00.
                resultArr[resultOffset] = ((codeP ushr 10) + 55232).toChar(); resultArr[resultOffset + 1] = ((codeP and 0x3ff) + 56320).toChar()
            } else throw g02.b()
        }

        /**
         * Looks up addSuppressed by reflection and ignores every exception, so a missing method or
         * a failed call leaves cause unchanged.
         */
        @JvmStatic fun addSuppressedSafely(cause: Throwable, suppressed: Throwable) { try { java.lang.Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java).invoke(cause, suppressed) } catch (e: Exception) {} }

        @JvmStatic
        fun coerceDouble(value: Double, min: Double, max: Double): Double {
            // A NaN value fails both comparisons below and is returned as it is.
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) return min
            if (value > max) return max
            return value
        }

        @JvmStatic
        fun hasCnFeatureCached(context: Context): Boolean {
            // The cn.google query runs once; hasWatchFeature reads the same cache.
            if (firebaseCnFeatureCache == null) firebaseCnFeatureCache = context.packageManager.hasSystemFeature("cn.google")
            return firebaseCnFeatureCache!!
        }

        @JvmStatic
        fun coerceFloat(value: Float, min: Float, max: Float): Float {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) return min
            if (value > max) return max
            return value
        }

        @JvmStatic
        @Throws(g02::class)
        fun decodeUtf8ThreeBytes(b1: Byte, b2: Byte, b3: Byte, resultArr: CharArray, resultOffset: Int) {
            // Rejects a second or third byte that isn't a continuation byte. Also rejects an E0
            // lead with a second byte below 0xA0, which would be overlong, and an ED lead with a
            // second byte of 0xA0 or more, which would encode a surrogate.
            if (isContinuationByte(b2) || b1.toInt() == -32 && b2 < -96 || b1.toInt() == -19 && b2 >= -96 || isContinuationByte(b3)) throw g02.b()
            // Keeps four bits of the lead byte and six of each continuation byte, so E2 82 AC
            // gives 0x20AC.
            resultArr[resultOffset] = ((b1.toInt() and 0xf shl 12) or (b2.toInt() and 0x3f shl 6) or (b3.toInt() and 0x3f)).toChar()
        }

        @JvmStatic
        fun coerceInt(value: Int, min: Int, max: Int): Int {
            // An empty range throws even when value lies between the bounds; otherwise
            // coerceInt(15, 0, 10) gives 10 and coerceInt(-3, 0, 10) gives 0, and the other coerce
            // forms behave the same way.
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) return min
            if (value > max) return max
            return value
        }

        @JvmStatic
        fun coerceLong(value: Long, min: Long, max: Long): Long {
            if (min > max) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            }
            if (value < min) return min
            if (value > max) return max
            return value
        }

        @JvmStatic
        fun isContinuationByte(b: Byte) = b > -65

        @JvmStatic
        fun <T : Comparable<T>> coerceComparable(value: T, range: tb.b_2<T>): T {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            var result = value
            // When range.g places value before m() but not the reverse, m() is returned, and when
            // it places p() before value but not the reverse, p() is returned. Values in between,
            // or equal under g both ways, stay as given.
            if (range.g(result, range.m()) && !range.g(range.m(), result)) {
                result = range.m()
            } else if (range.g(range.p(), result) && !range.g(result, range.p())) {
                result = range.p()
            }
            return result
        }

        @JvmStatic
        fun combineAnnotations(first: ec.h_2, second: ec.h_2): ec.h_2 {
            var result = first
            // An empty first yields second, even if second is empty too; an empty second yields
            // first; only two non-empty values are wrapped in ec.k_2.
            if (first.isEmpty()) {
                result = second
            } else if (!second.isEmpty()) {
                result = ec.k_2(first, second)
            }
            return result
        }
    }
}
