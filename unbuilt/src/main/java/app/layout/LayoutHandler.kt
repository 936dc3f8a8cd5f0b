/*
 * One class serves many unrelated roles, chosen by kind at construction. first and second hold
 * whatever a role needs, and each method casts them to that role's types. With a lock object in
 * first and a LinkedHashMap in second, tokenFor, containsToken, removeToken and removeAllFor keep
 * a WorkId-to-RunToken registry, all synchronized on first. With two SortedNodeSets, addNode and
 * removeNode split nodes into primary and secondary sets. Other kinds parse a JSON response
 * stream, store a ping row and schedule its sending, relay callbacks, or resolve Java classes
 * through a PackageProvider.
 */
package app.layout

import app.audio.AudioCallback
import app.audio.AudioListener

import adsservices.AdsServices
import adsutil.AdsLog
import adsutil.AdsUtilities
import adsutil.JsonValues
import components.Component
import descriptors.ClassEntry
import ioutil.Streams
import javamodel.JavaTypeSource
import lookup.LookupLocation
import packages.PackageProvider
import resolvecache.ResolverCache
import work.WorkId
import workrun.RunToken
import wrapping.Wrapper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.RemoteException
import android.util.JsonReader

import com.google.android.gms.internal.ads.ab1
import com.google.android.gms.internal.ads.b00
import com.google.android.gms.internal.ads.b91
import com.google.android.gms.internal.ads.bd0
import com.google.android.gms.internal.ads.d92
import com.google.android.gms.internal.ads.dg2
import com.google.android.gms.internal.ads.eh0
import com.google.android.gms.internal.ads.f20
import com.google.android.gms.internal.ads.fk0
import com.google.android.gms.internal.ads.gp
import com.google.android.gms.internal.ads.gr0
import com.google.android.gms.internal.ads.gu0
import com.google.android.gms.internal.ads.h20
import com.google.android.gms.internal.ads.ib1
import com.google.android.gms.internal.ads.j20
import com.google.android.gms.internal.ads.jk1
import com.google.android.gms.internal.ads.k20
import com.google.android.gms.internal.ads.k50
import com.google.android.gms.internal.ads.l01
import com.google.android.gms.internal.ads.lb1
import com.google.android.gms.internal.ads.lb_2
import com.google.android.gms.internal.ads.ll1
import com.google.android.gms.internal.ads.mk1
import com.google.android.gms.internal.ads.mv0
import com.google.android.gms.internal.ads.nq0
import com.google.android.gms.internal.ads.nv0
import com.google.android.gms.internal.ads.nx
import com.google.android.gms.internal.ads.oe0
import com.google.android.gms.internal.ads.p60
import com.google.android.gms.internal.ads.ql1
import com.google.android.gms.internal.ads.rn1
import com.google.android.gms.internal.ads.sf2
import com.google.android.gms.internal.ads.uc0
import com.google.android.gms.internal.ads.uc1
import com.google.android.gms.internal.ads.xf2
import com.google.android.gms.internal.ads.xt0
import com.google.android.gms.internal.ads.ya1
import com.google.android.gms.internal.ads.yf2

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.HashMap
import java.util.LinkedHashMap

import org.json.JSONObject

// Shared holder whose behaviour is selected by [kind]; [first] and [second] hold the per-kind state.
class LayoutHandler : b00, rn1, ya1, eh0, l01, yf2, AudioListener {
    /**
     * Fixed once a constructor has run. f_4, p, c and c_5 branch on it, and the kind-specific
     * constructors set 0, 2, 6, 12 or 19.
     */
    @JvmField
    val kind: Int

    /**
     * Depending on kind, this is the lock object for the token registry, a Context, a String or
     * another collaborator.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Kind 0: first holds primary nodes, and second holds the secondary nodes that addNode admits.
     */
    constructor() {
        kind = 0
        first = SortedNodeSet()
        second = SortedNodeSet()
    }

    /**
     * One entry for each track of the group, built from its support flags in [support].
     */
    override fun b(rendererIndex: Int, group: oe0, support: IntArray): ll1 {
        dg2.j
        val builder = jk1()
        var index = 0
        // Each index pairs with support[index]. With a support array of size 3, entries for 0, 1
        // and 2 are added, and an empty array yields builder.C() with no entries.
        while (true) {
            if (index >= support.size) {
                return builder.C()
            }
            // second must be a String and first an sf2. Both are cast on each pass, so a wrong
            // type fails on the first entry.
            val name = second as String
            val parameters = first as sf2
            builder.z(xf2(rendererIndex, group, index, parameters, support[index], name))
            index++
        }
    }

    @Throws(b91::class)
    override fun c_5(o: Any?): Any? {
        when (kind) {
            // Kind 9 parses the stream into a gu0 and combines it with the JSONObject in first and
            // the nx in second.
            9 -> {
                val stream = o as InputStream
                xt0.d
                val reader = InputStreamReader(stream)
                val response: gu0
                try {
                    val jsonReader = JsonReader(reader)
                    var headers = HashMap<String, List<String>>()
                    var body: String? = ""
                    jsonReader.beginObject()
                    // Absent keys leave status at 0, latency at -1 and the header map empty, and
                    // unknown keys are skipped.
                    var latency = -1L
                    var status = 0
                    // Example: {"response":200,"latency":15,"extra":1} gives status 200, latency
                    // 15 and no headers, and the extra key is skipped.
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        if ("response" == name) {
                            status = jsonReader.nextInt()
                            continue
                        }
                        if ("body" == name) {
                            body = jsonReader.nextString()
                            continue
                        }
                        if ("latency" == name) {
                            latency = jsonReader.nextLong()
                            continue
                        }
                        // A later "headers" key replaces the map from an earlier one. Each header
                        // value is read as a list by JsonValues.readList.
                        if ("headers" == name) {
                            headers = HashMap()
                            jsonReader.beginObject()
                            while (jsonReader.hasNext()) {
                                headers[jsonReader.nextName()] = JsonValues.readList(jsonReader)
                            }
                            jsonReader.endObject()
                            continue
                        }
                        jsonReader.skipValue()
                    }
                    jsonReader.endObject()
                    response = gu0()
                    response.a = status
                    // c is set only for a non-null body; otherwise gu0 keeps its own value.
                    if (body != null) {
                        response.c = body
                    }
                    response.d = latency
                    response.b = headers
                } catch (e: IOException) {
                    throw b91("Unable to parse Response", e)
                } catch (e: IllegalStateException) {
                    throw b91("Unable to parse Response", e)
                } catch (e: NumberFormatException) {
                    throw b91("Unable to parse Response", e)
                } catch (e: AssertionError) {
                    throw b91("Unable to parse Response", e)
                } finally {
                    Streams.closeQuietly(reader)
                }
                val request = first as JSONObject
                val config = second as nx
                return xt0(response, request, config)
            }
            else -> {
                // Every kind other than 9 stores the ping row, tries to schedule sending, and
                // returns null.
                val pinger = first as mv0
                val ping = second as nv0
                val database = o as SQLiteDatabase
                val values = ContentValues()
                values.put("timestamp", ping.a)
                values.put("gws_query_id", ping.b)
                values.put("url", ping.c)
                // The value is stored one lower than ping.d, so a d of 1 is saved as 0.
                values.put("event_state", ping.d - 1)
                database.insert("offline_buffered_pings", null, values)
                AdsServices.instance.utilities
                val context: Context = pinger.B
                // Without a scheduler the row stays stored but no sender is scheduled. A
                // RemoteException is only logged, not rethrown.
                val scheduler = AdsUtilities.workScheduler(context)
                if (scheduler != null) {
                    try {
                        scheduler.scheduleOfflinePings(Wrapper(context))
                    } catch (e: RemoteException) {
                        AdsLog.error("Failed to schedule offline ping sender.", e)
                    }
                }
                return null
            }
        }
    }

    /**
     * Expects a Context in first and a String in second. The same context also supplies the
     * package name passed last.
     */
    override fun d(service: p60) {
        val context = first as Context
        service.R0(Wrapper(context), second as String, context.packageName)
    }

    /**
     * Each kind casts o to a different type, so o must match the kind or the cast throws.
     */
    override fun f_4(o: Any?) {
        when (kind) {
            4 -> {
                (first as k20).c(o)
                return
            }
            // The lb_2 task built from second is submitted to f20.e before value is handed on to
            // the rn1 in first. p does the same on failure.
            5 -> {
                val task = second as bd0
                val value = o as uc0
                f20.e.execute(lb_2(6, task))
                (first as rn1).f_4(value)
                return
            }
            // After o is passed to loader.j.p, the pending h20 is read under the lock of loader.j
            // and then settled outside that lock.
            6 -> {
                val loader = second as fk0
                val item = o as k50
                loader.j.p(item)
                val owner = second as fk0
                val state = owner.j
                val pending: h20? = synchronized(state) {
                    state.n
                }
                // first is the String set by the fk0 constructor. A non-null result completes
                // pending, a null result cancels it, and with no pending nothing happens.
                val result: uc1? = owner.x(first as String, true)
                if (result != null && pending != null) {
                    pending.a(result)
                } else if (pending != null) {
                    pending.cancel(false)
                }
                return
            }
            7 -> {
                (o as k50).U0(first as String, second as gp)
                return
            }
            else -> {
                (o as nq0).N = true
                (second as gr0).E.b(first as String)
                return
            }
        }
    }

    /**
     * Example: tokens whose workSpecIds are a, b and a return the two a tokens in map order and
     * leave only b in the map. No match returns an empty list.
     */
    fun removeAllFor(workSpecId: String): List<RunToken> {
        return synchronized(first!!) {
            @Suppress("UNCHECKED_CAST")
            val tokens = second as MutableMap<WorkId, RunToken>
            // Matches are gathered first and removed in a second pass, since removing from the map
            // while iterating its entries would throw ConcurrentModificationException.
            val removed = LinkedHashMap<WorkId, RunToken>()
            for (entry in tokens.entries) {
                if (entry.key.workSpecId == workSpecId) {
                    removed[entry.key] = entry.value
                }
            }
            for (id in removed.keys) {
                (second as MutableMap<*, *>).remove(id)
            }
            removed.values.toList()
        }
    }

    /**
     * A nested class is resolved by recursing out to its outermost class, so recursion depth
     * equals nesting depth. Each simple name is then looked up in the enclosing class's inner
     * scope.
     */
    fun findClass(source: JavaTypeSource): ClassEntry? {
        val fqName = source.qualifiedName()
        if (fqName != null) {
            source.originKind()
        }
        val outer = source.outerClass()
        var result: ClassEntry? = null
        if (outer != null) {
            val outerEntry = findClass(outer)
            val scope = if (outerEntry != null) {
                outerEntry.innerClassesScope()
            } else {
                null
            }
            val classifier = if (scope != null) {
                scope.findClassifier(source.name, LookupLocation.FROM_JAVA_LOADER)
            } else {
                null
            }
            // Only a ClassEntry classifier counts. Anything else, or a missing outer entry or
            // scope, gives null.
            return if (classifier is ClassEntry) classifier else result
        }
        // A top-level class without a qualified name cannot be found.
        if (fqName == null) {
            return null
        }
        val provider = first as PackageProvider
        val parent = fqName.parent()
        // Only the first package fragment of the parent package is searched; with none, the result
        // stays null.
        val fragment = provider.packagesFor(parent).firstOrNull()
        if (fragment != null) {
            val scope = fragment.packageScope.javaScope
            result = scope.findClassifierByJavaClass(source.name, source)
        }
        return result
    }

    /**
     * Kinds other than 4, 5 and 6 ignore the error.
     */
    override fun p(e: Throwable) {
        when (kind) {
            4 -> {
                (second as j20).a_6()
                return
            }
            5 -> {
                val task = second as bd0
                f20.e.execute(lb_2(6, task))
                (first as rn1).p(e)
                return
            }
            6 -> {
                AdsServices.instance.errorReporter.report("omid native display exp", e)
                return
            }
            else -> return
        }
    }

    /**
     * Every kind except 13 gets a fresh lock object and LinkedHashMap, which the token methods
     * need. Kind 13 leaves both fields null.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 13) {
            first = Any()
            second = LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * The "Google" string in first is what f_4 passes to fk0.x for kind 6.
     */
    constructor(loader: fk0) {
        kind = 6
        second = loader
        first = "Google"
    }

    constructor(component: Component) {
        kind = 12
        second = component
    }

    /**
     * The argument is ignored. Kind 2 takes fixed values from ql1 and ll1.
     */
    constructor(placeholder: Any?) {
        kind = 2
        first = ql1.H
        mk1.C
        second = ll1.F
    }

    /**
     * Makes the same assignments as the two constructors below; only the parameter order differs,
     * and marker in the last one is not stored.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun c(o: Any?) {
        when (kind) {
            // Kind 11 reports the Throwable in second to the lb1 listener passed in, along with
            // the parts of the ab1 in first.
            11 -> {
                val pair = first as ab1
                val listener = o as lb1
                val target = pair.B as ib1
                val error = second as Throwable
                listener.i(target, pair.C, error)
                return
            }
            // Kind 14 and every other kind only check that o is a d92, throwing ClassCastException
            // otherwise.
            14 -> {
                o as d92
                return
            }
            else -> {
                o as d92
                return
            }
        }
    }

    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(second: Any?, first: Any?, kind: Int, marker: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * This is the kind-19 form that findClass needs, with the PackageProvider in first.
     */
    constructor(provider: PackageProvider) {
        val cache = ResolverCache.EMPTY
        kind = 19
        first = provider
        second = cache
    }

    /**
     * A primary node always goes into first. A secondary node goes into second only when first
     * does not already hold it.
     */
    fun addNode(node: LayoutNode, primary: Boolean) {
        val target: Any?
        if (primary) {
            target = first
        } else {
            if ((first as SortedNodeSet).contains(node)) {
                return
            }
            target = second
        }
        (target as SortedNodeSet).add(node)
    }

    /**
     * url and headers are dropped. The callback always receives true, followed by the status,
     * error and data.
     */
    override fun onResult(url: String?, status: Int, error: Throwable?, data: ByteArray?, headers: Map<String, List<String>>?) {
        (second as AudioCallback).handleResult(true, status, error, data)
    }

    /**
     * All four token methods lock on first, so lookups and changes to the map in second never
     * interleave.
     */
    fun containsToken(id: WorkId): Boolean {
        return synchronized(first!!) {
            (second as Map<*, *>).containsKey(id)
        }
    }

    /**
     * Returns null when no token is registered for id.
     */
    fun removeToken(id: WorkId): RunToken? {
        return synchronized(first!!) {
            (second as MutableMap<*, *>).remove(id) as RunToken?
        }
    }

    /**
     * Removes the node from both sets, so a node added under either flag is gone afterwards.
     */
    fun removeNode(node: LayoutNode) {
        (first as SortedNodeSet).remove(node)
        (second as SortedNodeSet).remove(node)
    }

    /**
     * Creates and stores a RunToken on the first request for an id. Later calls with the same id
     * return that same token until it is removed.
     */
    fun tokenFor(id: WorkId): RunToken {
        return synchronized(first!!) {
            @Suppress("UNCHECKED_CAST")
            val tokens = second as MutableMap<WorkId, Any?>
            var value = tokens[id]
            if (value == null) {
                value = RunToken(id)
                tokens[id] = value
            }
            value as RunToken
        }
    }
}
