/*
 * Packs a kind code and up to three untyped arguments into one Runnable, so many unrelated
 * deferred actions can share a single type. These include camera capture listener registration,
 * zoom application, surface and audio callbacks, encoder shutdown, font loading, view transition
 * completion, player analytics forwarding and link writes. run switches on kind and casts first,
 * second and third to the types that branch expects, so the values given to the constructor must
 * match the chosen kind or the cast fails at run time. The second constructor accepts the executor
 * last and still stores it in second. Instances share no state; each branch only touches the
 * objects it was given.
 */
package app.tasks;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaCodec;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import analytics.AnalyticsSink;
import analytics.EventCollector;
import analytics.EventStamp;
import analytics.FormatEvent;
import analytics.PeriodQueueTracker;
import app.DeferredValue;
import app.StreamListener;
import audio.AudioRecorder;
import audio.AudioStreamSource;
import camerabase.CaptureListener;
import camerabase.ConfigBuilder;
import camerabase.ConfigBuilderBase;
import camerabase.StateObserver;
import camerabase.ValueObserver;
import checks.NullChecks;
import collection.SimpleMap;
import compat.SessionCallbackAdapter;
import compat.SessionCallbacks;
import core.CanceledOperationException;
import core.Diagnostics;
import core.ZoomValue;
import drm.DrmEventDispatcher;
import drm.DrmEventListener;
import encoder.CallbackTask;
import encoder.EncoderCallback;
import encoder.EncoderCallbackRelay;
import encoder.MediaEncoder;
import encoder.ObserverRegistry;
import encoder.SurfaceInput;
import fontconfig.FontProviders;
import fontload.FontLoader;
import fontprovider.LoadRelay;
import fontprovider.ProviderHandle;
import fontprovider.ProviderLoader;
import futures.FutureCompleter;
import helpers.Failures;
import immutable.ArrayFixedList;
import immutable.FixedList;
import immutable.FixedListBuilder;
import impl.Completion;
import impl.EntryConsumer;
import impl.IndexedTask;
import legacyanalytics.LegacyAnalyticsSink;
import legacyanalytics.LegacyEventCollector;
import legacyanalytics.LegacyPeriodQueueTracker;
import legacyplayer.LegacyDrmEventRelay;
import legacyplayer.LegacyPlayerApi;
import legacyplayer.LegacyPlayerCore;
import legacyplayer.LegacyQueueListener;
import legacysource.LegacyPeriodId;
import link.Connection;
import link.Controller;
import link.Endpoint;
import link.LinkState;
import link.Registry;
import link.Track;
import link.TrackTable;
import link.Writer;
import loader.LoadCallback;
import media.PlayerApi;
import media.TrackFormat;
import player.ComponentListener;
import player.DecoderReuseInfo;
import player.DrmEventRelay;
import player.PlayerCore;
import player.QueueListener;
import sink.FrameSink;
import sink.RenderHost;
import sink.SinkEventDispatcher;
import sink.VideoListener;
import source.LoadData;
import source.PeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;
import state.ZoomSnapshot;
import threads.ThreadChecks;
import tracking.EntryProcessor;
import transition.AnimationEffect;
import transition.PlatformTransitions;
import transition.TransitionEffect;
import transition.TransitionOperation;
import util.Holder;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; any code without its own case, including 3, 25 and negative
     * values, goes to the default branch.
     */
    public final int kind;
    /**
     * The meaning of these three values depends on kind; each branch casts them itself, and some
     * branches ignore one or more of them.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used by kind 1, with a ZoomController in first, a completer in second and the target
     * ZoomValue in third. If the controller is inactive, the ratio is reset to 1.0, a snapshot is
     * published and the completer fails with a cancellation. Otherwise the ratio and completer go
     * to the applier, and the control core then updates the session configuration.
     */
    private final void finishOpen() {
        ZoomController zoomController = (ZoomController) first;
        FutureCompleter completer = (FutureCompleter) second;
        ZoomValue zoomValue = (ZoomValue) third;
        if (!zoomController.active) {
            ZoomSnapshot snapshot;
            synchronized (zoomController.zoomState) {
                zoomController.zoomState.setRatio(1.0f);
                // The copy is taken while the zoomState lock is still held, so the published
                // snapshot contains the 1.0 ratio written just above and no later change.
                snapshot = ZoomSnapshot.copyOf(zoomController.zoomState);
            }
            zoomController.publishState(snapshot);
            completer.setException(new CanceledOperationException("Camera is not active."));
            // Returning here means the applier is never called and the session configuration is
            // never updated while the camera is inactive.
            return;
        }
        zoomController.zoomApplier.applyRatio(zoomValue.ratio(), completer);
        zoomController.control.updateSessionConfig();
    }

    // Runs the action selected by kind on the captured arguments.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Adds the listener to the callback collection and records the executor it should
                // be called on, keyed by that listener.
                CameraControlCore control = (CameraControlCore) first;
                Executor executor = (Executor) second;
                CaptureListener listener = (CaptureListener) third;
                CaptureCallbackSet callbackSet = control.captureCallbacks;
                callbackSet.callbacks.add(listener);
                callbackSet.executors.put(listener, executor);
                break;
            }
            case 1:
                finishOpen();
                break;
            case 2: {
                // Forwards a surface-prepared notification for this session and surface to the
                // callback wrapped by the adapter.
                SessionCallbackAdapter adapter = (SessionCallbackAdapter) first;
                CameraCaptureSession session = (CameraCaptureSession) second;
                Surface surface = (Surface) third;
                SessionCallbacks.notifySurfacePrepared(adapter.callback, session, surface);
                break;
            }
            case 4: {
                // Swaps the observer on the holder's primary LiveData. The previous observer, when
                // given, is removed first, so the old and new observers are never attached
                // together. observeForever keeps the new one attached without a lifecycle owner
                // until it is removed explicitly.
                Holder holder = (Holder) first;
                StateObserver previousObserver = (StateObserver) second;
                StateObserver observer = (StateObserver) third;
                if (previousObserver != null) {
                    ((androidx.lifecycle.LiveData) holder.primary).removeObserver(previousObserver);
                }
                ((androidx.lifecycle.LiveData) holder.primary).observeForever(observer);
                break;
            }
            case 5: {
                // Runs exactly one of the two callbacks, chosen by the completion's succeeded
                // flag.
                Completion completion = (Completion) first;
                Runnable onSuccess = (Runnable) second;
                Runnable onFailure = (Runnable) third;
                if (completion.succeeded) {
                    onSuccess.run();
                } else {
                    onFailure.run();
                }
                break;
            }
            case 6:
                // If rethrow ever returned normally, the throw null that follows would raise a
                // NullPointerException. Either way this branch always ends in an exception and
                // never falls through into case 7.
                Failures.rethrow(((DeferredValue) first).value);
                throw null;
            case 7:
                ((EntryProcessor) first).process((EntryConsumer) second, (Map.Entry) third);
                break;
            case 8: {
                // Cancels a pending surface update. It must run on the main thread, and it sets
                // the shared flag before removing the listener from both the capture builder's
                // callbacks and the session callbacks.
                AtomicBoolean cancelled = (AtomicBoolean) first;
                ConfigBuilderBase builder = (ConfigBuilder) second;
                CaptureListener listener = (CaptureListener) third;
                Diagnostics.checkState("Surface update cancellation should only occur on main thread.",
                    ThreadChecks.isMainThread());
                cancelled.set(true);
                builder.captureBuilder.callbacks.remove(listener);
                builder.sessionCallbacks.remove(listener);
                break;
            }
            case 9: {
                AudioRecorder recorder = (AudioRecorder) first;
                Executor executor = (Executor) second;
                Holder callback = (Holder) third;
                // The callback is accepted only while the recorder's state ordinal is 0. Ordinals
                // 1 and 2 raise an AssertionError, and any other ordinal leaves the existing
                // executor and callback unchanged without an error.
                int stateOrdinal = StateOrdinals.ordinal(recorder.state);
                if (stateOrdinal != 0) {
                    if (stateOrdinal == 1 || stateOrdinal == 2) {
                        throw new AssertionError(
                            "The audio recording callback must be registered before the audio source is started.");
                    }
                } else {
                    recorder.callbackExecutor = executor;
                    recorder.callback = callback;
                }
                break;
            }
            case 10: {
                AudioStreamSource streamSource = (AudioStreamSource) first;
                Executor executor = (Executor) second;
                StreamListener listener = (StreamListener) third;
                streamSource.listeners.register(listener, executor);
                break;
            }
            case 11: {
                // Settles the encoder after its pending data is handed back. Unless it is in state
                // 8, the codec is flushed when input comes from a surface and flushing isn't
                // skipped, and the encoder is then marked as flushed; in every other case the
                // codec is stopped.
                MediaEncoder encoder = (MediaEncoder) first;
                List bufferList = (List) second;
                Runnable endOfStreamRunnable = (Runnable) third;
                if (encoder.state != 8) {
                    // A non-empty buffer list only produces this debug log; the buffers themselves
                    // are not touched here.
                    if (!bufferList.isEmpty()) {
                        Diagnostics.debug(encoder.tag, "encoded data and input buffers are returned");
                    }
                    boolean surfaceInput = encoder.input instanceof SurfaceInput;
                    MediaCodec codec = encoder.codec;
                    if (surfaceInput && !encoder.skipFlush) {
                        codec.flush();
                        encoder.flushed = true;
                    } else {
                        codec.stop();
                    }
                }
                // The optional end-of-stream runnable runs after the codec has been flushed or
                // stopped, and before the state is read again below.
                if (endOfStreamRunnable != null) {
                    endOfStreamRunnable.run();
                }
                // The state is read after that runnable, so a change the runnable makes decides
                // what happens here. State 7 releases the encoder. Any other state resets it
                // unless it was flushed, sets state 1, and then restarts it for states 5 and 6,
                // with 6 also pausing. For example, state 6 without a flush gives reset, state 1,
                // restart, then pause.
                int state = encoder.state;
                if (state == 7) {
                    encoder.releaseNow();
                } else {
                    if (!encoder.flushed) {
                        encoder.resetState();
                    }
                    encoder.setState(1);
                    if (state == 5 || state == 6) {
                        encoder.restart();
                        if (state == 6) {
                            encoder.pause();
                        }
                    }
                }
                break;
            }
            case 12: {
                // Registers the observer with its executor, then immediately posts an IndexedTask
                // that carries the registry's current value. The requireNonNull checks reject a
                // null observer or executor before the map is changed.
                ObserverRegistry registry = (ObserverRegistry) first;
                ValueObserver observer = (ValueObserver) third;
                Executor executor = (Executor) second;
                Objects.requireNonNull(observer);
                Objects.requireNonNull(executor);
                registry.observers.put(observer, executor);
                executor.execute(new IndexedTask(observer, 14, registry.current));
                break;
            }
            case 13: {
                // The callback task is posted only while the encoder isn't in state 8. If the
                // executor rejects it, a warning is logged and no exception leaves run.
                EncoderCallbackRelay relay = (EncoderCallbackRelay) first;
                Executor executor = (Executor) second;
                EncoderCallback callback = (EncoderCallback) third;
                MediaEncoder encoder = relay.encoder;
                if (encoder.state != 8) {
                    try {
                        executor.execute(new CallbackTask(callback, 0));
                    } catch (RejectedExecutionException e) {
                        Diagnostics.warn(encoder.tag, "Unable to post to the supplied executor.",
                            e);
                    }
                }
                break;
            }
            case 14: {
                // Finds the font provider, stores the executor on the provider's loader under its
                // lock, and then starts a load that reports through a relay to the callback.
                FontLoader fontLoader = (FontLoader) first;
                LoadCallback loadCallback = (LoadCallback) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                try {
                    ProviderHandle handle = FontProviders.find(fontLoader.context);
                    if (handle == null) {
                        // A missing provider is thrown here, so it is handled by the same catch
                        // below as any other failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    ProviderLoader providerLoader = handle.loader;
                    synchronized (providerLoader.lock) {
                        providerLoader.executor = executor;
                    }
                    handle.loader.load(new LoadRelay(loadCallback, executor));
                } catch (Throwable e) {
                    // Any throwable is reported through onFailed, and the pool is then shut down,
                    // so no further tasks are accepted after a failed start.
                    loadCallback.onFailed(e);
                    executor.shutdown();
                }
                break;
            }
            case 15: {
                // Ends the view's transition in the container first, and only then marks the
                // animation's operation complete with this effect.
                ViewGroup container = (ViewGroup) first;
                View viewToAnimate = (View) second;
                AnimationEffect animationInfo = (AnimationEffect) third;
                NullChecks.checkParameter(container, "$container");
                NullChecks.checkParameter(animationInfo, "this$0");
                container.endViewTransition(viewToAnimate);
                animationInfo.info.operation.complete(animationInfo);
                break;
            }
            case 16: {
                // This branch consists only of null checks. getClass dereferences each operation,
                // so a null one throws a NullPointerException, and the remaining values go through
                // NullChecks.
                TransitionOperation operation = (TransitionOperation) first;
                TransitionOperation otherOperation = (TransitionOperation) second;
                TransitionEffect effect = (TransitionEffect) third;
                NullChecks.checkParameter(effect, "this$0");
                operation.getClass();
                otherOperation.getClass();
                SimpleMap sharedElements = effect.sharedElements;
                NullChecks.checkParameter(operation, "inFragment");
                NullChecks.checkParameter(otherOperation, "outFragment");
                NullChecks.checkParameter(sharedElements, "sharedElements");
                break;
            }
            case 17: {
                // Applies the epicenter rectangle to the view through the static helper; impl is
                // only checked for null.
                PlatformTransitions impl = (PlatformTransitions) first;
                View v = (View) second;
                Rect epicenterRect = (Rect) third;
                NullChecks.checkParameter(impl, "$impl");
                NullChecks.checkParameter(epicenterRect, "$lastInEpicenterRect");
                PlatformTransitions.applyEpicenter(v, epicenterRect);
                break;
            }
            case 18: {
                // Updates the analytics tracker from a newly built media period queue.
                QueueListener listener = (QueueListener) first;
                FixedListBuilder builder = (FixedListBuilder) second;
                PeriodId periodId = (PeriodId) third;
                ArrayFixedList queue = builder.build();
                EventCollector collector = (EventCollector) listener.analytics;
                PlayerApi player = collector.player;
                PeriodQueueTracker queueTracker = collector.queueTracker;
                queueTracker.getClass();
                // The tracker keeps its own immutable copy of the queue, so later changes to the
                // builder can't reach it.
                queueTracker.periods = FixedList.copyOf(queue);
                // For a non-empty queue, head becomes its first element and selected becomes the
                // given id; the id is checked for null only in this case. An empty queue leaves
                // head and selected unchanged. For example, queue [a, b] with id b gives head a
                // and selected b.
                if (!queue.isEmpty()) {
                    queueTracker.headPeriod = (PeriodId) queue.get(0);
                    periodId.getClass();
                    queueTracker.selectedPeriod = periodId;
                }
                // The current period is looked up only when none is set yet; an existing value is
                // kept even if the queue changed.
                if (queueTracker.currentPeriod == null) {
                    queueTracker.currentPeriod =
                        PeriodQueueTracker.find(player, queueTracker.periods, queueTracker.headPeriod, queueTracker.scratchPeriod);
                }
                queueTracker.update(((PlayerCore) player).currentTimeline());
                break;
            }
            case 19: {
                // Reports a DRM session error through the relay's analytics listener. The window
                // index is unboxed from the pair, so a null first element throws a
                // NullPointerException before anything is reported.
                Holder holder = (Holder) first;
                Pair<Integer, PeriodId> mediaPeriod = (Pair<Integer, PeriodId>) second;
                Exception error = (Exception) third;
                AnalyticsSink analyticsListener = ((DrmEventRelay) holder.secondary).analyticsListener;
                int windowIndex = mediaPeriod.first;
                PeriodId mediaPeriodId = mediaPeriod.second;
                ((EventCollector) analyticsListener).onDrmSessionError(windowIndex, mediaPeriodId, error);
                break;
            }
            case 20: {
                // Reports a format change as event code 1009, stamped with the collector's current
                // event time. The same stamp goes to sendEvent and into the event itself. The
                // trailing 1 sets this apart from kind 27, which passes 0 with code 1017.
                Holder holder = (Holder) first;
                TrackFormat format = (TrackFormat) second;
                DecoderReuseInfo reuseInfo = (DecoderReuseInfo) third;
                ComponentListener componentListener = (ComponentListener) holder.secondary;
                PlayerCore player = componentListener.player;
                EventCollector analyticsListener = (EventCollector) player.analyticsCollector;
                EventStamp eventTime = analyticsListener.currentEventTime();
                analyticsListener.sendEvent(
                    eventTime,
                    1009,
                    new FormatEvent(eventTime, format, reuseInfo, 1));
                break;
            }
            case 21: {
                // Forwards the error together with the dispatcher's own window index and period
                // id, not values passed in.
                DrmEventDispatcher dispatcher = (DrmEventDispatcher) first;
                DrmEventListener listener = (DrmEventListener) second;
                Exception exception = (Exception) third;
                listener.onSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, exception);
                break;
            }
            case 22: {
                // Records the peer id on the parent's link state. If the endpoint has a track, it
                // is stored in the controller's table at the endpoint's index and the controller
                // is marked dirty; refresh is called whether or not a track was stored.
                Connection connection = (Connection) first;
                String peerId = (String) second;
                Endpoint endpoint = (Endpoint) third;
                LinkState linkState = (LinkState) connection.parent.state;
                linkState.peerId = peerId;
                Track track = endpoint.track();
                Controller controller = linkState.controller;
                if (track != null) {
                    Registry registry = controller.registry;
                    int index = endpoint.index();
                    TrackTable table = registry.table;
                    table.entries.put(index, track);
                    controller.dirty = true;
                }
                controller.refresh();
                break;
            }
            case 23: {
                // Writes the whole block to the writer's output; third is not used by this branch.
                Writer writer = (Writer) first;
                byte[] dataBlock = (byte[]) second;
                try {
                    writer.output.write(dataBlock);
                } catch (Exception e) {
                    // Write failures are reported to the listener only while the link is still
                    // open.
                    if (!writer.link.closed) {
                        writer.link.listener.accept(e);
                    }
                }
                break;
            }
            case 24: {
                // Forwards the load data to the listener together with the dispatcher's window and
                // period id.
                SourceEventDispatcher dispatcher = (SourceEventDispatcher) first;
                SourceEventListener listener = (SourceEventListener) second;
                LoadData loadData = (LoadData) third;
                listener.onLoadEvent(dispatcher.window, dispatcher.periodId, loadData);
                break;
            }
            case 26: {
                // Only dereferences host and sink, so a null one throws a NullPointerException;
                // nothing else happens.
                RenderHost host = (RenderHost) first;
                FrameSink sink = (FrameSink) second;
                host.getClass();
                sink.getClass();
                break;
            }
            case 27: {
                // Stores the new format on the player before reporting event 1017, so the player
                // already holds that format when the event is sent.
                SinkEventDispatcher dispatcher = (SinkEventDispatcher) first;
                TrackFormat format = (TrackFormat) second;
                DecoderReuseInfo reuseInfo = (DecoderReuseInfo) third;
                VideoListener videoListener = (VideoListener) dispatcher.listener;
                PlayerCore player = ((ComponentListener) videoListener).player;
                player.currentFormat = format;
                EventCollector analyticsListener = (EventCollector) player.analyticsCollector;
                EventStamp eventTime = analyticsListener.currentEventTime();
                analyticsListener.sendEvent(
                    eventTime,
                    1017,
                    new FormatEvent(eventTime, format, reuseInfo, 0));
                break;
            }
            case 28: {
                // Performs the same queue update as kind 18, using the legacy tracker, period id
                // and player types.
                LegacyQueueListener listener = (LegacyQueueListener) first;
                FixedListBuilder builder = (FixedListBuilder) second;
                LegacyPeriodId periodId = (LegacyPeriodId) third;
                ArrayFixedList queue = builder.build();
                LegacyEventCollector collector = (LegacyEventCollector) listener.analytics;
                LegacyPlayerApi player = collector.player;
                LegacyPeriodQueueTracker queueTracker = collector.queueTracker;
                queueTracker.getClass();
                queueTracker.periods = FixedList.copyOf(queue);
                if (!queue.isEmpty()) {
                    queueTracker.headPeriod = (LegacyPeriodId) queue.get(0);
                    periodId.getClass();
                    queueTracker.selectedPeriod = periodId;
                }
                if (queueTracker.currentPeriod == null) {
                    queueTracker.currentPeriod =
                        LegacyPeriodQueueTracker.find(player, queueTracker.periods, queueTracker.headPeriod, queueTracker.scratchPeriod);
                }
                queueTracker.update(((LegacyPlayerCore) player).currentTimeline());
                break;
            }
            default: {
                // Reached by every kind without its own case. It reads the values as legacy DRM
                // error data and reports them the same way kind 19 does.
                SinkEventDispatcher dispatcher = (SinkEventDispatcher) first;
                Pair<Integer, LegacyPeriodId> mediaPeriod = (Pair<Integer, LegacyPeriodId>) second;
                Exception error = (Exception) third;
                LegacyAnalyticsSink analyticsListener = ((LegacyDrmEventRelay) dispatcher.listener).analyticsListener;
                int windowIndex = mediaPeriod.first;
                LegacyPeriodId mediaPeriodId = mediaPeriod.second;
                ((LegacyEventCollector) analyticsListener).onDrmSessionError(windowIndex, mediaPeriodId, error);
                break;
            }
        }
    }

    // Variant that takes the executor as its third argument and stores it as the second value.
    public TaskRunnable(Object first, Object third, Executor executor, int kind) {
        // The result has the same fields as calling the main constructor with (first, executor,
        // third, kind).
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = executor;
    }

}
