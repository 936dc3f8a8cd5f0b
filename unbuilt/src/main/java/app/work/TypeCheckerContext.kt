/*
 * Collects unrelated helpers in one open class that implements several interfaces at once:
 * type-system operations, a GIF-to-bytes transcoder, a JSON float parser, handler and flag
 * suppliers, and a consent-form failure listener. Most type operations forward to
 * TypeSystemOperations.Defaults. Some of them pass this, so the defaults can call back into
 * overridable members such as asSimpleType or isNullableType. The companion holds shared instances
 * and named marker objects, including closed, which findSegment treats as the end of a segment
 * chain. It also holds static helpers for streams (first element, state sharing, de-duplication),
 * futures, rounded rectangles, text layout constraints and flexible type bounds.
 */
package app.work

import adsutil.HandlerSupplier
import adsutil.MainHandler
import android.os.Handler
import android.util.Log
import base.StateFlows
import bytes.ByteBuffers
import bytesres.BytesResource
import channels.ChannelSpec
import channels.OverflowPolicy
import colorspace.WhitePoint
import com.google.android.gms.internal.ads.ee2
import com.google.android.gms.internal.ads.q10
import com.google.android.gms.internal.ads.ri1
import com.google.android.gms.internal.measurement.ab_2
import com.google.android.gms.internal.measurement.w0_2
import com.google.android.gms.internal.measurement.za_2
import consent.FormError
import consent.FormLoadFailureListener
import constraints.ConstraintBits
import constraints.ConstraintBuilder
import coroutines.ContextBuilder
import coroutines.DeferredValue
import coroutines.EmptyState
import coroutines.IncompleteStateBox
import coroutines.LazyJob
import coroutines.StandaloneJob
import descriptors.ParameterDescriptor
import engine.Resource
import flow.Collector
import flow.Distinct
import flow.DistinctStream
import flow.ReadonlyState
import flow.SharingBlock
import flow.SharingConfig
import flow.SharingPolicies
import flow.SharingPolicy
import flow.SourceStream
import flow.StateStream
import flow.Stream
import flowinternal.AbortSignal
import flowinternal.ChannelStream
import futureadapt.CompletionHandler
import futureadapt.DeferredFutures
import futures.Completer
import futures.SafeFuture
import geometry.CornerRadii
import geometry.RoundedRect
import gif.GifImage
import inference.NotNullCapture
import internals.ContextScope
import internals.LinkedNode
import internals.Segment
import json.JsonInput
import options.TranscodeOptions
import parsing.JsonValues
import parsing.ValueParser
import shared.FlagRegistry
import shared.FlagSupplier
import shared.Markers
import textlayout.PixelMath
import transcode.Transcoder
import typechecker.CapturedConstructor
import typechecker.SupertypePolicy
import typechecker.TypeSystemOperations
import typemodel.ArgumentListModel
import typemodel.ArgumentModel
import typemodel.CaptureStatusModel
import typemodel.CapturedConstructorModel
import typemodel.CapturedModel
import typemodel.ConstructorModel
import typemodel.FlexibleModel
import typemodel.NotNullModel
import typemodel.ParameterModel
import typemodel.SimpleTypeModel
import typemodel.TypeModel
import typemodel.VariableModel
import types.AbstractType
import types.AttributeSet
import types.BoundedType
import types.DynamicKind
import types.NonNullType
import types.PlainType
import types.ProjectionRef
import types.ResolvedType
import types.TypeConstructorRef
import typesupport.TypeStub
import java.nio.Buffer
import kotlin.coroutines.EmptyCoroutineContext

open class TypeCheckerContext : Transcoder, HandlerSupplier, FlagSupplier, ValueParser, TypeSystemOperations,
    FormLoadFailureListener {

    /**
     * Shared singletons and marker values. Each TypeCheckerContext field below is a separate
     * instance, so comparing any two of them by identity gives false.
     */
    companion object {

        @JvmField
        val instance: TypeCheckerContext = TypeCheckerContext()

        /**
         * Named marker object of type q10. Like the other q10 fields below, each is its own
         * instance, so no two markers are the same reference.
         */
        @JvmField
        val sealed: q10 = q10("SEALED", 4)

        @JvmField
        val instanceFour: TypeCheckerContext = TypeCheckerContext()

        /**
         * The two coordinates are passed to WhitePoint once and shared. The D50, D60 and D65
         * fields that follow are likewise separate shared objects.
         */
        @JvmField
        val whitePointC: WhitePoint = WhitePoint(0.31006f, 0.31616f)

        @JvmField
        val whitePointD50: WhitePoint = WhitePoint(0.34567f, 0.3585f)

        @JvmField
        val whitePointD60: WhitePoint = WhitePoint(0.32168f, 0.33767f)

        @JvmField
        val whitePointD65: WhitePoint = WhitePoint(0.31271f, 0.32902f)

        @JvmField
        val whiteReferenceD50Xyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

        @JvmField
        val completingAlready: q10 = q10("COMPLETING_ALREADY", 4)

        @JvmField
        val completingWaitingChildren: q10 = q10("COMPLETING_WAITING_CHILDREN", 4)

        @JvmField
        val completingRetry: q10 = q10("COMPLETING_RETRY", 4)

        @JvmField
        val tooLateToCancel: q10 = q10("TOO_LATE_TO_CANCEL", 4)

        /**
         * One shared EmptyState per flag value, so code can reuse these two objects instead of
         * allocating new ones.
         */
        @JvmField
        val flagFalse: EmptyState = EmptyState(false)

        @JvmField
        val flagTrue: EmptyState = EmptyState(true)

        /**
         * Sentinel that findSegment looks for in a segment's next link. Finding it stops the walk,
         * and it is returned in place of a Segment, which is why findSegment returns Any.
         */
        @JvmField
        val closed: q10 = q10("CLOSED", 4)

        @JvmField
        val instanceOne: TypeCheckerContext = TypeCheckerContext()

        @JvmField
        val instanceTwo: TypeCheckerContext = TypeCheckerContext()

        @JvmField
        val instanceThree: TypeCheckerContext = TypeCheckerContext()

        @JvmStatic
        suspend fun firstMatching(stream: Stream, predicate: suspend (Any?) -> Boolean): Any? {
            // NO_VALUE is a sentinel distinct from null. A stream whose first match is null
            // therefore returns null instead of throwing.
            var result: Any? = Markers.NO_VALUE
            val collector = object : Collector {
                override suspend fun emit(value: Any?) {
                    if (predicate(value)) {
                        result = value
                        // Throwing stops the upstream collect right after the first match. The
                        // signal carries this collector as its owner, so the catch below can tell
                        // it apart from other aborts.
                        throw AbortSignal(this)
                    }
                }
            }
            try {
                stream.collect(collector)
            } catch (e: AbortSignal) {
                // Only the abort raised by this collector ends the collection normally.
                if (e.owner !== collector) {
                    throw e
                }
            }
            val value = result
            // Reached when the stream completed without any element passing the predicate, which
            // includes an empty stream.
            if (value === Markers.NO_VALUE) {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
            return value
        }

        /**
         * Uses the same abort-on-first pattern as firstMatching without a predicate. The first
         * emitted value is returned, even when it is null.
         */
        @JvmStatic
        suspend fun firstValue(stream: Stream): Any? {
            var result: Any? = Markers.NO_VALUE
            val collector = object : Collector {
                override suspend fun emit(value: Any?) {
                    result = value
                    throw AbortSignal(this)
                }
            }
            try {
                stream.collect(collector)
            } catch (e: AbortSignal) {
                // Only the abort raised by this collector ends the collection normally.
                if (e.owner !== collector) {
                    throw e
                }
            }
            val value = result
            // Only an empty stream leaves the sentinel in place, because any emitted value, null
            // included, overwrites it.
            if (value === Markers.NO_VALUE) {
                throw NoSuchElementException("Expected at least one element")
            }
            return value
        }

        /**
         * Starts sharing source into a new state holder seeded with initialValue. It returns a
         * read-only view bound to the job that runs the sharing block.
         */
        @JvmStatic
        fun stateIn(source: SourceStream, scope: ContextScope, policy: SharingPolicy, initialValue: Float?): ReadonlyState {
            val factory = ChannelSpec.Factory.instance
            val isChannelStream = source is ChannelStream
            val overflow = OverflowPolicy.SUSPEND
            // A ChannelStream whose dropOperators returns a stream carries its own coroutine
            // context into the config and uses that stream as upstream. Any other source is shared
            // as is, with an empty context.
            val channelStream = if (isChannelStream) source as ChannelStream else null
            val dropped = channelStream?.dropOperators()
            val config = if (channelStream != null && dropped != null) {
                val capacity = channelStream.capacity
                if (capacity == -3 || capacity == -2 || capacity == 0) {
                    val bufferOverflow = channelStream.overflow
                }
                SharingConfig(channelStream.context, dropped)
            } else {
                SharingConfig(EmptyCoroutineContext, source)
            }
            val state = StateFlows.create(initialValue)
            val upstream = config.upstream
            // EAGER maps to start mode 1 and every other policy maps to 4. This mode is what
            // job.start receives.
            val mode = if (policy == SharingPolicies.Builtin.EAGER) 1 else 4
            val block = SharingBlock(policy, upstream, state, initialValue, null)
            // The job's context combines the scope with the context taken from the config.
            val context = ContextBuilder.newContext(scope, config.context)
            val job: StandaloneJob = if (mode == 2) {
                LazyJob(context, block)
            } else {
                StandaloneJob(context, true)
            }
            job.start(mode, job, block)
            // The state and its job travel together, so holders of the view still reach the job
            // that feeds it.
            return ReadonlyState(state, job)
        }

        /**
         * Builds a rectangle whose four corners share one radius. The x and y parts of radius are
         * read through CornerRadii and combined by Numbers.pack into a single corner value.
         */
        @JvmStatic
        fun roundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedRect {
            val corner = Numbers.pack(CornerRadii.x(radius), CornerRadii.y(radius))
            return RoundedRect(left, top, right, bottom, corner, corner, corner, corner)
        }

        /**
         * Adapts a DeferredValue to a SafeFuture by registering a completion handler that holds
         * both the completer and the deferred.
         */
        @JvmStatic
        fun asListenableFuture(deferred: DeferredValue): SafeFuture {
            val completer = Completer<Any?>()
            val future = SafeFuture(completer)
            // Completer and future are linked both ways before the handler is registered, so
            // anything the handler does through the completer already reaches this future.
            completer.future = future
            completer.tag = DeferredFutures::class.java
            try {
                deferred.onCompletion(CompletionHandler(completer, deferred))
                // The tag switches to a descriptive string only after registration returns without
                // throwing.
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                // A failure during registration is delivered through the returned future instead
                // of being thrown to the caller.
                future.delegate.setException(e)
            }
            return future
        }

        @JvmStatic
        fun distinctUntilChanged(stream: Stream): Stream {
            val keySelector = Distinct.defaultKeySelector
            // A StateStream is returned unchanged without any wrapping.
            if (stream is StateStream) {
                return stream
            }
            val selector = Distinct.defaultKeySelector
            val equivalence = Distinct.defaultEquivalence
            // A DistinctStream that already uses the default key selector and equivalence is
            // returned as is, so the same stream is never wrapped twice. Anything else gets a new
            // DistinctStream.
            if (stream is DistinctStream && stream.keySelector === selector && stream.areEquivalent === equivalence) {
                return stream
            }
            return DistinctStream(stream)
        }

        @JvmStatic
        fun finalConstraints(constraints: Long, allowWrap: Boolean, overflow: Int, width: Float): Long {
            val maxWidth: Int
            // Overflow 2 is the ellipsis mode.
            if ((allowWrap || overflow == 2) && ConstraintBits.hasBoundedWidth(constraints)) {
                maxWidth = ConstraintBits.maxWidth(constraints)
            } else {
                maxWidth = Int.MAX_VALUE
            }
            return ConstraintBuilder.of(
                if (ConstraintBits.minWidth(constraints) != maxWidth) {
                    Numbers.clamp(PixelMath.ceilToInt(width), ConstraintBits.minWidth(constraints), maxWidth)
                } else {
                    maxWidth
                },
                ConstraintBits.maxHeight(constraints),
                5
            )
        }

        /**
         * Walks the linked segments from start to the first segment that is not removed and whose
         * id is at least id. Missing segments are created on the way and linked with
         * compare-and-set on the NEXT field. For example, starting at id 3 with no links and
         * target 5, it creates segments 4 and 5 and returns 5.
         */
        @JvmStatic
        fun findSegment(start: Segment, id: Long, createNext: (Long, Segment) -> Segment): Any {
            var current = start
            // Removed segments are stepped over even when their id already reaches the target, so
            // the result is a live segment.
            while (current.id < id || current.isRemoved()) {
                val next = LinkedNode.NEXT.get(current)
                if (next === closed) {
                    return closed
                }
                var nextSegment = next as Segment?
                if (nextSegment == null) {
                    // New ids are consecutive: a segment created after id 3 gets id 4, and current
                    // is passed along with the id.
                    nextSegment = createNext(current.id + 1L, current)
                    // Link the new segment unless another thread linked one first.
                    var linked: Boolean
                    while (true) {
                        val updater = LinkedNode.NEXT
                        // The link is set only if next is still null, so an existing successor is
                        // never overwritten.
                        if (updater.compareAndSet(current, null, nextSegment)) {
                            linked = true
                            break
                        }
                        // A failed compare-and-set with a non-null next means another thread
                        // linked its own segment. The outer loop then restarts from the same
                        // current and follows that link, and the segment created here is not used.
                        if (updater.get(current) != null) {
                            linked = false
                            break
                        }
                    }
                    if (!linked) {
                        continue
                    }
                    // If current is marked removed, remove() is called on it now that it has a
                    // successor.
                    if (current.isRemoved()) {
                        current.remove()
                    }
                }
                current = nextSegment
            }
            return current
        }

        /**
         * Looks up the platform method by reflection and invokes it statically. A missing class or
         * method, a null result, any element that is not an IntArray, or any other Throwable all
         * yield an empty set.
         */
        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> = try {
            (Class.forName("android.text.EmojiConsistency")
                .getMethod("getEmojiConsistencySet")
                .invoke(null) as Set<*>?)
                ?.takeIf { set -> set.all { it is IntArray } }
                ?: emptySet<Any>()
        } catch (_: Throwable) {
            emptySet<Any>()
        }

        @JvmStatic
        val AbstractType.isFlexible: Boolean
            get() = unwrap() is BoundedType

        @JvmStatic
        val AbstractType.lowerBoundIfFlexible: PlainType
            get() = when (val type = unwrap()) {
                is BoundedType -> type.lowerBound
                is PlainType -> type
                else -> throw ri1()
            }

        @JvmStatic
        val AbstractType.upperBoundIfFlexible: PlainType
            get() = when (val type = unwrap()) {
                is BoundedType -> type.upperBound
                is PlainType -> type
                else -> throw ri1()
            }

        @JvmStatic
        fun AbstractType.asFlexibleType(): BoundedType = unwrap() as BoundedType

        @JvmStatic
        fun hasUniformCorners(rect: RoundedRect): Boolean {
            val topLeft = rect.topLeftRadius
            val x = CornerRadii.x(topLeft)
            val y = CornerRadii.y(topLeft)
            if (x == y) {
                val topLeftX = CornerRadii.x(topLeft)
                val topRight = rect.topRightRadius
                if (topLeftX == CornerRadii.x(topRight) && CornerRadii.x(topLeft) == CornerRadii.y(topRight)) {
                    val cornerX = CornerRadii.x(topLeft)
                    val bottomRight = rect.bottomRightRadius
                    if (cornerX == CornerRadii.x(bottomRight) && CornerRadii.x(topLeft) == CornerRadii.y(bottomRight)) {
                        val radiusX = CornerRadii.x(topLeft)
                        val bottomLeft = rect.bottomLeftRadius
                        if (radiusX == CornerRadii.x(bottomLeft) && CornerRadii.x(topLeft) == CornerRadii.y(bottomLeft)) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun overflowName(overflow: Int): String =
            if (overflow == 1) "Clip"
            else if (overflow == 2) "Ellipsis" else if (overflow == 3) "Visible" else "Invalid"

        @JvmStatic
        fun unboxState(state: Any?): Any? {
            val box = state as? IncompleteStateBox
            if (box != null) {
                val inner = box.state
                if (inner != null) {
                    return inner
                }
            }
            return state
        }

        /** Always throws; reports which @NotNull argument was null. */
        @JvmStatic
        fun reportNullArgument(index: Int) {
            val args = arrayOfNulls<Any>(3)
            // The index picks the parameter name. For example, 5 names subtype, and 3 falls to the
            // else branch and names a.
            when (index) {
                1, 4 -> args[0] = "b"
                2, 7 -> args[0] = "typeCheckingProcedure"
                5, 10 -> args[0] = "subtype"
                6, 11 -> args[0] = "supertype"
                8 -> args[0] = "type"
                9 -> args[0] = "typeProjection"
                else -> args[0] = "a"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
            // The method name is chosen separately from the parameter. Index 5 gives
            // assertSubtype, index 3 gives assertEqualTypeConstructors, and 1 or 2 fall to
            // assertEqualTypes.
            when (index) {
                3, 4 -> args[2] = "assertEqualTypeConstructors"
                5, 6, 7 -> args[2] = "assertSubtype"
                8, 9 -> args[2] = "capture"
                10, 11 -> args[2] = "noCorrespondingSupertype"
                else -> args[2] = "assertEqualTypes"
            }
            // The three placeholders are filled in order with the parameter name, the class path
            // and the method name.
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun assertEqualTypeConstructors(a: TypeConstructorRef?, b: TypeConstructorRef?): Boolean {
            if (a == null) {
                reportNullArgument(3)
                throw NullPointerException()
            }
            if (b == null) {
                reportNullArgument(4)
                throw NullPointerException()
            }
            return a == b
        }
    }

    open fun isMarkedNullableType(type: TypeModel): Boolean {
        // Only a SimpleTypeModel can count as marked nullable here. Flexible and other types give
        // false without asking isMarkedNullable.
        return type is SimpleTypeModel && isMarkedNullable(type)
    }

    open fun makeNullable(type: TypeModel): TypeModel {
        // Falls back to the type itself when it has no simple form or withNullability returns
        // null, so the result is never null.
        val simple = asSimpleType(type)
        if (simple != null) {
            val nullable = withNullability(simple, true)
            if (nullable != null) {
                return nullable
            }
        }
        return type
    }

    override fun isClassType(type: SimpleTypeModel): Boolean {
        return isClassConstructor(typeConstructor(type))
    }

    override fun getArgumentOrNull(type: SimpleTypeModel, index: Int): ArgumentModel? {
        // Bounds-checked access: an index below 0 or at least argumentsCount returns null instead
        // of calling getArgument. For a type with 2 arguments, index 2 gives null.
        return if (index >= 0 && index < argumentsCount(type)) getArgument(type, index) else null
    }

    override fun getFlag(): Any {
        val flags = FlagRegistry.flags
        // The value is read through ab_2.C.a(), which must be a za_2 or the cast throws, and its
        // u() is returned.
        return (ab_2.C.a() as za_2).u()
    }

    override fun isDynamicType(type: TypeModel): Boolean {
        // A type counts as dynamic only if it has a flexible form and asDynamicType returns
        // non-null for it. A type with no flexible form always gives false.
        val flexible = toFlexibleType(type)
        return (if (flexible != null) asDynamicType(flexible) else null) != null
    }

    override fun onFormLoadFailure(error: FormError) {
        // Logs the error's message and returns; the failure is not rethrown.
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=" + error.message)
    }

    override fun isIntegerLiteralType(type: SimpleTypeModel): Boolean {
        return isIntegerLiteralConstructor(typeConstructor(type))
    }

    override fun isTypeStub(type: TypeModel): Boolean {
        return type is TypeStub
    }

    override fun hasFlexibleNullability(type: TypeModel): Boolean {
        // True when the lower and upper forms differ in marked nullability, for example a lower
        // form not marked nullable paired with an upper form marked nullable.
        return isMarkedNullable(lowerIfFlexible(type)) != isMarkedNullable(upperIfFlexible(type))
    }

    override fun isCapturedType(type: SimpleTypeModel): Boolean {
        // Converts to the simple form first; a type without one gives false.
        val simple = asSimpleType(type)
        return (if (simple != null) asCapturedType(simple) else null) != null
    }

    override fun transcode(resource: Resource, options: TranscodeOptions): Resource {
        // Throws ClassCastException if the resource does not hold a GifImage. The decoder data is
        // read through a read-only view, so the position and limit of the decoder's own buffer are
        // left untouched.
        val buffer = (resource.get() as GifImage).state.frameLoader.decoder.data().asReadOnlyBuffer()
        val bufferRef = ByteBuffers.BUFFER_REF
        val safeArray = if (!buffer.isReadOnly && buffer.hasArray()) {
            val data = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            ByteBuffers.SafeArray(data, arrayOffset, limit)
        } else {
            null
        }
        val bytes: ByteArray
        // The backing array is used directly only when it holds exactly the buffer's content.
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.size) {
            bytes = buffer.array()
        } else {
            val copy = buffer.asReadOnlyBuffer()
            // The copy is sized to the view's limit and read from position 0. The cast to Buffer
            // binds position() to the Buffer method, which exists on every Java version, instead
            // of the ByteBuffer override.
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        // Wraps the bytes as a new resource, so the GIF resource itself is not consumed here.
        return BytesResource(bytes)
    }

    override fun isNothing(type: TypeModel): Boolean {
        // Nothing? is excluded, because the constructor must be Nothing and isNullableType must be
        // false. Since isNullableType is open, a subclass that overrides it also changes this
        // answer.
        return isNothingConstructor(typeConstructorOf(type)) && !isNullableType(type)
    }

    override fun isNotNullCapture(captured: CapturedModel): Boolean {
        // A captured type counts as a not-null capture purely by its class.
        return captured is NotNullCapture
    }

    override fun isStarProjection(argument: ArgumentModel): Boolean {
        // From here on, most overrides forward to TypeSystemOperations.Defaults. Those that pass
        // this let the default call back into this object, so the overrides here and in subclasses
        // shape the result.
        return TypeSystemOperations.Defaults.isStarProjection(argument)
    }

    override fun isSingleClassifierType(type: SimpleTypeModel): Boolean {
        return TypeSystemOperations.Defaults.isSingleClassifierType(type)
    }

    override fun getParameter(constructor: ConstructorModel, index: Int): ParameterModel {
        return TypeSystemOperations.Defaults.getParameter(constructor, index)
    }

    override fun argumentListSize(arguments: ArgumentListModel): Int {
        // Passes this so the default can count the arguments through this context's own
        // operations.
        return TypeSystemOperations.Defaults.argumentListSize(this, arguments)
    }

    override fun upperBoundCount(parameter: ParameterModel): Int {
        return TypeSystemOperations.Defaults.upperBoundCount(parameter)
    }

    open fun isNullableType(type: TypeModel): Boolean {
        // Open so subclasses can change nullability checks; isNothing depends on this.
        return TypeSystemOperations.Defaults.isNullableType(type)
    }

    override fun projection(constructor: CapturedConstructorModel): ProjectionRef {
        return TypeSystemOperations.Defaults.projection(constructor)
    }

    override fun areEqualConstructors(first: ConstructorModel, second: ConstructorModel): Boolean {
        return TypeSystemOperations.Defaults.areEqualConstructors(first, second)
    }

    override fun toNonNullable(type: TypeModel): TypeModel {
        return TypeSystemOperations.Defaults.toNonNullable(this, type)
    }

    override fun createFlexibleType(lower: SimpleTypeModel, upper: SimpleTypeModel): ResolvedType {
        return TypeSystemOperations.Defaults.createFlexibleType(this, lower, upper)
    }

    /**
     * Intentionally empty: a constructor use is accepted without recording anything.
     */
    override fun onConstructorUsed(type: SimpleTypeModel, constructor: ConstructorModel) {}

    override fun isClassConstructor(constructor: ConstructorModel): Boolean {
        return TypeSystemOperations.Defaults.isClassConstructor(constructor)
    }

    override fun hasRecursiveBound(parameter: ParameterModel, constructor: ConstructorModel): Boolean {
        return TypeSystemOperations.Defaults.hasRecursiveBound(parameter, constructor)
    }

    @Throws(ee2::class)
    override fun parse(reader: JsonInput, scale: Float): Any = JsonValues.readFloat(reader) * scale

    override fun isCommonFinalClassConstructor(constructor: ConstructorModel): Boolean {
        return TypeSystemOperations.Defaults.isCommonFinalClassConstructor(constructor)
    }

    override fun argumentsCount(type: TypeModel): Int {
        // getArgumentOrNull uses this count as the exclusive upper bound for valid indices.
        return TypeSystemOperations.Defaults.argumentsCount(type)
    }

    override fun isIntegerLiteralConstructor(constructor: ConstructorModel): Boolean {
        return TypeSystemOperations.Defaults.isIntegerLiteralConstructor(constructor)
    }

    override fun lowerType(captured: CapturedModel): ResolvedType {
        return TypeSystemOperations.Defaults.lowerType(captured)
    }

    override fun isNothingConstructor(constructor: ConstructorModel): Boolean {
        return TypeSystemOperations.Defaults.isNothingConstructor(constructor)
    }

    override fun asArgumentList(type: SimpleTypeModel): ArgumentListModel {
        return TypeSystemOperations.Defaults.asArgumentList(type)
    }

    override fun isAnyConstructor(constructor: ConstructorModel): Boolean {
        return TypeSystemOperations.Defaults.isAnyConstructor(constructor)
    }

    override fun captureStatus(captured: CapturedModel): CaptureStatusModel {
        return TypeSystemOperations.Defaults.captureStatus(captured)
    }

    override fun capturedConstructor(captured: CapturedModel): CapturedConstructor {
        return TypeSystemOperations.Defaults.capturedConstructor(captured)
    }

    override fun intersectTypes(types: ArrayList<*>): ResolvedType {
        return TypeSystemOperations.Defaults.intersectTypes(types)
    }

    override fun isDenotable(constructor: ConstructorModel): Boolean {
        return TypeSystemOperations.Defaults.isDenotable(constructor)
    }

    override fun isIntersection(constructor: ConstructorModel): Boolean {
        return TypeSystemOperations.Defaults.isIntersection(constructor)
    }

    override fun getHandler(): Any {
        // Returns the shared main-thread handler after passing it to w0_2.l0.
        val handler: Handler = MainHandler.handler
        w0_2.l0(handler)
        return handler
    }

    override fun asCapturedType(type: SimpleTypeModel): CapturedModel? {
        return TypeSystemOperations.Defaults.asCapturedType(this, type)
    }

    override fun upperBound(type: FlexibleModel): PlainType {
        return TypeSystemOperations.Defaults.upperBound(type)
    }

    override fun getArgumentAt(arguments: ArgumentListModel, index: Int): ArgumentModel {
        return TypeSystemOperations.Defaults.getArgumentAt(this, arguments, index)
    }

    override fun withNullability(type: SimpleTypeModel, nullable: Boolean): PlainType? {
        // makeNullable calls this with true and treats a null result as no change.
        return TypeSystemOperations.Defaults.withNullability(type, nullable)
    }

    override fun projectionKind(argument: ArgumentModel): Int {
        return TypeSystemOperations.Defaults.projectionKind(argument)
    }

    override fun asSimpleType(type: TypeModel): PlainType? {
        // makeNullable and isCapturedType both rely on this returning null for types without a
        // simple form.
        return TypeSystemOperations.Defaults.asSimpleType(type)
    }

    override fun toFlexibleType(type: TypeModel): BoundedType? {
        return TypeSystemOperations.Defaults.toFlexibleType(type)
    }

    override fun lowerBound(type: FlexibleModel): PlainType {
        return TypeSystemOperations.Defaults.lowerBound(type)
    }

    override fun typeConstructor(type: SimpleTypeModel): TypeConstructorRef {
        return TypeSystemOperations.Defaults.typeConstructor(type)
    }

    override fun possibleIntegerTypes(type: SimpleTypeModel): Collection<*> {
        return TypeSystemOperations.Defaults.possibleIntegerTypes(this, type)
    }

    override fun asUnwrapped(type: TypeModel): ResolvedType {
        return TypeSystemOperations.Defaults.asUnwrapped(type)
    }

    override fun parameterDescriptor(variable: VariableModel): ParameterDescriptor {
        return TypeSystemOperations.Defaults.parameterDescriptor(variable)
    }

    override fun isPrimitiveType(type: SimpleTypeModel): Boolean {
        return TypeSystemOperations.Defaults.isPrimitiveType(type)
    }

    override fun isOldCapturedType(captured: CapturedModel): Boolean {
        return TypeSystemOperations.Defaults.isOldCapturedType(captured)
    }

    override fun parametersCount(constructor: ConstructorModel): Int {
        return TypeSystemOperations.Defaults.parametersCount(constructor)
    }

    override fun upperIfFlexible(type: TypeModel): SimpleTypeModel {
        // hasFlexibleNullability compares this upper form with lowerIfFlexible.
        return TypeSystemOperations.Defaults.upperIfFlexible(this, type)
    }

    override fun supertypePolicy(type: SimpleTypeModel): SupertypePolicy {
        return TypeSystemOperations.Defaults.supertypePolicy(this, type)
    }

    override fun getArgument(type: TypeModel, index: Int): ArgumentModel {
        return TypeSystemOperations.Defaults.getArgument(type, index)
    }

    override fun identicalArguments(first: SimpleTypeModel, second: SimpleTypeModel): Boolean {
        return TypeSystemOperations.Defaults.identicalArguments(first, second)
    }

    override fun supertypes(constructor: ConstructorModel): Collection<*> {
        return TypeSystemOperations.Defaults.supertypes(constructor)
    }

    override fun isMarkedNullable(type: SimpleTypeModel): Boolean {
        return TypeSystemOperations.Defaults.isMarkedNullable(type)
    }

    override fun isTypeVariableType(type: TypeModel): Boolean {
        return TypeSystemOperations.Defaults.isTypeVariableType(this, type)
    }

    override fun original(type: SimpleTypeModel): PlainType {
        return TypeSystemOperations.Defaults.original(type)
    }

    override fun lowerIfFlexible(type: TypeModel): SimpleTypeModel {
        return TypeSystemOperations.Defaults.lowerIfFlexible(this, type)
    }

    open fun asDynamicType(type: FlexibleModel): DynamicKind? {
        // Open so subclasses can redefine dynamic types; isDynamicType calls it only after
        // toFlexibleType succeeds.
        return TypeSystemOperations.Defaults.asDynamicType(type)
    }

    override fun attributes(type: TypeModel): AttributeSet {
        return TypeSystemOperations.Defaults.attributes(type)
    }

    override fun isStubType(type: SimpleTypeModel): Boolean {
        return TypeSystemOperations.Defaults.isStubType(type)
    }

    override fun typeConstructorOf(type: TypeModel): ConstructorModel {
        // isNothing reads the constructor through this method, so the type's constructor decides
        // the Nothing check.
        return TypeSystemOperations.Defaults.typeConstructorOf(this, type)
    }

    override fun asDefinitelyNotNull(type: SimpleTypeModel): NonNullType {
        return TypeSystemOperations.Defaults.asDefinitelyNotNull(type)
    }

    override fun argumentType(argument: ArgumentModel): ResolvedType {
        return TypeSystemOperations.Defaults.argumentType(argument)
    }

    override fun originalType(type: NotNullModel): PlainType {
        // Like the other forwarding overrides, this adds no logic of its own. Changes in behavior
        // belong in TypeSystemOperations.Defaults or in a subclass override.
        return TypeSystemOperations.Defaults.originalType(type)
    }
}
