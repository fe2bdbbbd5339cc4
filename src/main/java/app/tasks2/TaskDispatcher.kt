/*
 * Routes calls from many callback interfaces to one of many behaviors, chosen by the integer kind
 * given at construction and applied to the payload object, which each branch casts to the type it
 * expects. invokeTask, accept, dispatchTo and onMessage branch on kind, while the other methods
 * ignore kind and cast payload to one fixed type each. The same kind number means different work
 * in different methods, and a kind that matches no branch falls to that method's else branch. A
 * payload of the wrong type fails with a ClassCastException at the cast. The dispatcher holds no
 * mutable state of its own, so every effect lands on the payload or on the argument objects.
 */
package app.tasks2

import android.content.ClipData
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import audio.AudioInput
import callbacks.ErrorCallback
import camera.AePreCaptureTask
import camera.CameraSession
import camera.CompleterCaptureCallback
import camera.FocusMeteringControl
import camera.ResultListener
import camera.TorchTask
import capture.RequestConfigBuilder
import channel.Reply
import codecs.CodecInfo
import codecs.CodecScorer
import codecs.CodecSelector
import collect.FrozenList
import collect.ReadOnlyList
import compat.RepeatingRequestStartWaiter
import completion.Completer
import completion.Resolver
import concurrent.PendingFuture
import content.InputContentSource
import core.AppExecutors
import core.CanceledOperationException
import core.FrameListener
import core.FrameListenerSetter
import drm.DrmEventDispatcher
import encoding.CueEncoding
import extractors.SampleIndexer
import extractors.StreamInfo
import futures.FutureUtils
import input.ContentInfoWrapper
import java.util.Collections
import lists.ListUtils
import media.AudioSettings
import media.DeviceDetails
import media.MediaDetails
import media.PlayerListener
import media.TimedMetadata
import media.TrackFormat
import media.TrackGroupInfo
import media.VideoDimensions
import messages.MessageUtils
import messaging.MessageHandler
import observable.ObservableData
import options.OptionsBuilder
import player.PlayerComponentListener
import preview.FrameHandler
import processing.ProcessingRunnable
import processing.SettableResult
import processing.SurfaceOutput
import runnables.TaskRunnable
import selection.SelectionParameters
import selection.TrackInfo
import selection.TrackInfoFactory
import subtitles.SubtitleSample
import subtitles.SubtitleSampleExtractor
import subtitles.TimedCues
import text.CueGroupInfo
import util.ListenerEvent
import util.MediaUtil
import util.ValueConsumer
import views.ContentBuilder
import views.ContentBuilderApi31
import views.ContentBuilderLegacy
import views.ViewContent
import webview.ApiRegistrar
import webview.BaseProxyApi
import webview.CreatedObject
import webview.CustomViewCallbackApi
import webview.GeolocationCallbackApi
import webview.InstanceRegistry
import webview.NamedObject
import webview.ObjectApi
import webview.ProxyApiImpl

/**
 * Implements several callback interfaces at once; [kind] selects the behavior a call runs
 * and [payload] is the object that behavior works on.
 */
class TaskDispatcher(
    val kind: Int,
    val payload: Any,
) : ViewMatcher,
    ErrorCallback,
    MessageHandler,
    Resolver,
    FrameListenerSetter,
    ListenerEvent,
    ValueConsumer,
    CodecScorer,
    TrackInfoFactory,
    SampleIndexer {

    /**
     * Hands taskCallback to the work picked by kind and returns a label describing that work. The
     * label is returned at once, while the completer is settled later by whatever received it: a
     * runnable, a capture callback, a future link or a field on the payload.
     */
    override fun invokeTask(taskCallback: Completer): String {
        when (kind) {
            0 -> {
                val session = payload as CameraSession
                // TaskRunnable with selector 2 is given to the session's own executor along with
                // the completer, so settling the completer is left to that runnable.
                val task = TaskRunnable(session, 2, taskCallback)
                session.executor.execute(task)
                return "updateSessionConfigAsync"
            }
            1 -> {
                val controller = payload as AePreCaptureTask
                val focusControl: FocusMeteringControl = controller.cameraControl.focusMeteringControl
                // When the camera is inactive, the completer fails with this message and no
                // capture request is submitted.
                if (!focusControl.isActive) {
                    taskCallback.setException(CanceledOperationException("Camera is not active."))
                } else {
                    val config = RequestConfigBuilder()
                    config.templateType = focusControl.template
                    config.useRepeatingSurface = true
                    val options = OptionsBuilder(0)
                    // CONTROL_AE_PRECAPTURE_TRIGGER_START starts the auto-exposure precapture
                    // sequence for a single request.
                    options.setCaptureRequestOption(
                        CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                        CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START,
                    )
                    config.addImplementationOptions(options.build())
                    // CompleterCaptureCallback ties taskCallback to this capture request, so the
                    // completer is settled by the capture's outcome rather than here.
                    config.addCaptureCallback(CompleterCaptureCallback(taskCallback, 1))
                    focusControl.cameraControl.submitCaptureRequests(Collections.singletonList(config.build()))
                }
                // The flag is set on both paths, including after the completer has already failed
                // because the camera is inactive.
                controller.aeModeOverride.precaptureStarted = true
                return "AePreCapture"
            }
            2 -> {
                val listener = payload as ResultListener
                // Only stores the completer on the listener. Nothing in this branch completes it.
                listener.completer = taskCallback
                return "waitFor3AResult"
            }
            3 -> {
                val torchTask = payload as TorchTask
                torchTask.cameraControl.torchControl.enableTorch(taskCallback, true)
                return "TorchOn"
            }
            4 -> {
                val focusControl = payload as FocusMeteringControl
                val task = TaskRunnable(focusControl, 10, taskCallback)
                focusControl.executor.execute(task)
                return "cancelFocusAndMetering"
            }
            5 -> {
                val waiter = payload as RepeatingRequestStartWaiter
                waiter.startCompleter = taskCallback
                // The label embeds the waiter's string form, so labels from different waiters can
                // be told apart.
                return "WaitForRepeatingRequestStart[$waiter]"
            }
            6 -> {
                val observable = payload as ObservableData
                // Runs the fetch through the main thread executor. The label includes
                // SystemClock.uptimeMillis(), which counts milliseconds since boot without deep
                // sleep and is read when the label is built.
                val executor = AppExecutors.mainThreadExecutor()
                executor.execute(TaskRunnable(observable, 26, taskCallback))
                return "$observable [fetch@${SystemClock.uptimeMillis()}]"
            }
            7 -> {
                val future = payload as PendingFuture
                // Links future to taskCallback through FutureUtils.propagate on the direct
                // executor. The label names the link as not propagating cancellation.
                FutureUtils.propagate(false, future, taskCallback, AppExecutors.directExecutor())
                return "nonCancellationPropagating[$future]"
            }
            8 -> {
                val result = payload as SettableResult
                result.completer = taskCallback
                // The hash code lets the label identify this particular SettableResult.
                return "SettableFuture hashCode: ${result.hashCode()}"
            }
            9 -> {
                val output = payload as SurfaceOutput
                output.closeCompleter = taskCallback
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                val audioInput = payload as AudioInput
                // Any kind outside 0 to 9 lands here, so the payload must be an AudioInput. This
                // branch queues a ProcessingRunnable with selector 9 on the input's executor.
                audioInput.executor.execute(ProcessingRunnable(audioInput, 9, taskCallback))
                return "AudioSource-release"
            }
        }
    }

    /**
     * Scores a codec for the payload format. The score is 1 when the codec's MIME type equals
     * either the format's sample MIME type or the alternative from CodecSelector, and the codec
     * also reports support for the format; otherwise it is 0. For example, a matching MIME type
     * with isFormatSupported returning false scores 0.
     */
    override fun matches(codecInfo: Any?): Int {
        val format = payload as TrackFormat
        val info = codecInfo as CodecInfo
        val sampleMimeType = format.sampleMimeType
        val mimeType = info.mimeType
        return if (mimeType == sampleMimeType || mimeType == CodecSelector.alternativeMimeType(format)) {
            if (info.isFormatSupported(format, false)) 1 else 0
        } else {
            0
        }
    }

    /**
     * Kind 23 forwards the payload Throwable to the DrmEventDispatcher passed in. Every other kind
     * treats value as TimedCues and the payload as the extractor that collects them.
     */
    override fun accept(value: Any?) {
        when (kind) {
            23 -> {
                val e = payload as Throwable
                (value as DrmEventDispatcher).onManagerError(e as Exception)
            }
            else -> {
                val extractor = payload as SubtitleSampleExtractor
                val cues = value as TimedCues
                val startTimeUs = cues.startTimeUs
                // Each cue group becomes one sample: its cues are encoded together with the
                // group's duration, and the sample keeps the group's start time.
                val encodedCues = CueEncoding.encode(cues.cues, cues.durationUs)
                val sample = SubtitleSample(startTimeUs, encodedCues)
                // The sample is added to the extractor's list even when the time check below keeps
                // it from being written now.
                extractor.samples.add(sample)
                val seekTimeUs = extractor.seekTimeUs
                // -9223372036854775807L marks an unset seek time
                if (seekTimeUs == -9223372036854775807L || cues.startTimeUs >= seekTimeUs) {
                    extractor.writeToOutput(sample)
                }
            }
        }
    }

    /**
     * Calls the single PlayerListener callback that matches kind, passing the payload. Kinds 15 to
     * 20 each pick a callback, and any other kind is sent as video dimensions.
     */
    override fun dispatchTo(obj: Any?) {
        when (kind) {
            15 -> {
                val details = payload as MediaDetails
                val listener = obj as PlayerListener
                listener.onMediaDetailsChanged(details)
            }
            16 -> {
                val deviceDetails = payload as DeviceDetails
                val listener = obj as PlayerListener
                listener.onDeviceDetailsChanged(deviceDetails)
            }
            17 -> {
                val cueGroup = payload as CueGroupInfo
                val listener = obj as PlayerListener
                listener.onCueGroup(cueGroup)
            }
            18 -> {
                val componentListener = payload as PlayerComponentListener
                val listener = obj as PlayerListener
                // Kind 18 reads the media details from the component listener's player when
                // dispatch runs, so the listener gets whatever that player holds at that moment.
                listener.onMediaDetailsChanged(componentListener.player.mediaDetails)
            }
            19 -> {
                val metadata = payload as TimedMetadata
                val listener = obj as PlayerListener
                listener.onTimedMetadata(metadata)
            }
            20 -> {
                val audioSettings = payload as AudioSettings
                val listener = obj as PlayerListener
                listener.onAudioSettingsChanged(audioSettings)
            }
            else -> {
                val dimensions = payload as VideoDimensions
                val listener = obj as PlayerListener
                listener.onVideoDimensionsChanged(dimensions)
            }
        }
    }

    /**
     * Returns true when the view is an instance of any class in the payload array. Classes are
     * checked in order and the scan stops at the first match; an empty array gives false.
     */
    override fun isInstanceOfAny(view: View): Boolean =
        run f@{
            (payload as Array<out Class<*>>).forEach {
                if (it.isInstance(view)) {
                    // The labeled return leaves the whole run block, not just the forEach lambda,
                    // which is what ends the scan at the first match.
                    return@f true
                }
            }
            false
        }

    /**
     * A null code means success and delivers null. A non-null code builds ErrorDetails and
     * requires a description; if the description is null, IllegalStateException is thrown before
     * anything is delivered.
     */
    override fun complete(code: String?, description: String?) {
        val resultReply = payload as ResultReply
        if (code == null) {
            resultReply.deliver(null)
        } else {
            val details = ErrorDetails()
            details.code = code
            if (description == null) {
                throw IllegalStateException("Nonnull field \"description\" is null.")
            }
            details.description = description
            resultReply.deliver(details)
        }
    }

    /**
     * Converts a time in microseconds to a sample index and clamps it to the range 0 to
     * totalSamples-1. Multiplying before dividing keeps sub-second precision. For example, at
     * 44,100 Hz, 2,000,000 us gives 88,200, and with 50,000 samples that clamps to 49,999.
     */
    override fun clampTimeUs(timeUs: Long): Long {
        val info = payload as StreamInfo
        val sampleIndex = timeUs * info.sampleRate / 1000000L
        val totalSamples = info.totalSamples
        return MediaUtil.constrainValue(sampleIndex, 0L, totalSamples - 1L)
    }

    /**
     * Replaces any listener previously set on the payload handler.
     */
    override fun setListener(listener: FrameListener) {
        val handler = payload as FrameHandler
        handler.listener = listener
    }

    /**
     * On API 25 and above, with INPUT_CONTENT_GRANT_READ_URI_PERMISSION set in flags, read permission is requested before the content is
     * passed on. If that request fails, the call returns false and no content is delivered.
     */
    fun commitContent(contentInfo: ContentInfoWrapper, flags: Int, opts: Bundle?): Boolean {
        // Rebinds opts so a new Bundle can be put in its place.
        var opts = opts
        val view = payload as View
        if (Build.VERSION.SDK_INT >= 25 &&
            (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                (contentInfo.info as InputContentSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The unwrapped content info is read only after the permission request succeeded.
            val parcelable = (contentInfo.info as InputContentSource).unwrap() as Parcelable?
            if (opts == null) {
                opts = Bundle()
            } else {
                // Copies the caller's Bundle so that adding the extra leaves the caller's own
                // Bundle unchanged.
                opts = Bundle(opts)
            }
            // Puts the unwrapped content info into the extras under this key, so it travels with
            // the content.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val clipData =
            ClipData(
                (contentInfo.info as InputContentSource).getDescription(),
                ClipData.Item(
                    (contentInfo.info as InputContentSource).contentUri(),
                ),
            )
        val builder: ContentBuilder =
            if (Build.VERSION.SDK_INT >= 31) {
                // The API 31 builder is used only on API 31 and above, and both builders get the
                // same clip and arguments.
                ContentBuilderApi31(clipData, 2)
            } else {
                ContentBuilderLegacy(clipData, 2)
            }
        // The link URI and the extras, possibly extended above, go on the built content on both
        // API paths.
        builder.setLinkUri((contentInfo.info as InputContentSource).linkUri())
        builder.setExtras(opts)
        // The call counts as handled only when performReceiveContent returns null.
        return ViewContent.performReceiveContent(view, builder.build()) == null
    }

    /**
     * Handles a channel message for the API picked by kind. Arguments arrive as a list, and the
     * call runs inside try. The reply is a one-element list holding null on success, or the error
     * wrapped by MessageUtils, so a failure inside the call is replied rather than thrown. Casts
     * of the arguments happen before the try.
     */
    override fun onMessage(message: Any?, reply: Reply) {
        when (kind) {
            2 -> {
                // Kinds 2 and 4 only check the payload's type, and their work uses objects taken
                // from the message.
                payload as CustomViewCallbackApi
                val args = message as List<Any?>
                val customViewCallback = args[0] as WebChromeClient.CustomViewCallback
                val result: List<Any?> =
                    try {
                        customViewCallback.onCustomViewHidden()
                        ListUtils.singleton(null)
                    } catch (error: Throwable) {
                        MessageUtils.wrapError(error)
                    }
                reply.reply(result)
            }
            3 -> {
                val api = payload as BaseProxyApi
                val args = message as List<Any?>
                val identifier = args[0] as Long
                val result: List<Any?> =
                    try {
                        val impl = api as ProxyApiImpl
                        val registry = (impl.registrar as ApiRegistrar).instanceRegistry as InstanceRegistry
                        // Registers a new CreatedObject wrapping the implementation under the
                        // identifier taken from the message.
                        registry.addInstance(identifier, CreatedObject(impl))
                        ListUtils.singleton(null)
                    } catch (error: Throwable) {
                        MessageUtils.wrapError(error)
                    }
                reply.reply(result)
            }
            4 -> {
                payload as GeolocationCallbackApi
                val args = message as List<Any?>
                val callback = args[0] as GeolocationPermissions.Callback
                val origin = args[1] as String
                val allow = args[2] as Boolean
                val retain = args[3] as Boolean
                val result: List<Any?> =
                    try {
                        // Answers a pending geolocation request for origin: allow grants or denies
                        // it, and retain asks WebView to remember the decision.
                        callback.invoke(origin, allow, retain)
                        ListUtils.singleton(null)
                    } catch (error: Throwable) {
                        MessageUtils.wrapError(error)
                    }
                reply.reply(result)
            }
            else -> {
                val objectApi = payload as ObjectApi
                val args = message as List<Any?>
                val identifier = args[0] as Long
                val name = args[1] as String
                val result: List<Any?> =
                    try {
                        ((objectApi.registrar as ApiRegistrar).instanceRegistry as InstanceRegistry)
                            .addInstance(identifier, NamedObject(name, objectApi))
                        ListUtils.singleton(null)
                    } catch (error: Throwable) {
                        MessageUtils.wrapError(error)
                    }
                reply.reply(result)
            }
        }
    }

    /**
     * Builds one TrackInfo per track in the group, passing each its position and the matching
     * entry of sampleIndices. sampleIndices must be at least group.length long, or the loop
     * throws.
     */
    override fun createSelections(mediaPeriodIndex: Int, group: TrackGroupInfo, sampleIndices: IntArray): ReadOnlyList {
        val parameters = payload as SelectionParameters
        val builder = FrozenList.builder()
        for (i in 0 until group.length) {
            builder.add(TrackInfo(mediaPeriodIndex, group, i, parameters, sampleIndices[i]))
        }
        return builder.build()
    }
}
