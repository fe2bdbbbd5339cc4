/*
 * Robolectric tests for TaskRunnable, whose integer kind selects the action it performs on its
 * three arguments. Each test builds the objects for one or more kinds, runs the task synchronously
 * on the test thread, then asserts on their state. Tasks handed to ex are only queued in posted,
 * so a test runs them later at a point it chooses. Values produced by callbacks collect in got.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaCodec;
import android.media.MediaFormat;
import app.DeferredValue;
import app.StreamListener;
import audio.AudioRecorder;
import audio.AudioStreamSource;
import camera.impl.ImmutableZoomState;
import camerabase.*;
import compat.SessionCallbackAdapter;
import core.CanceledOperationException;
import core.ZoomValue;
import encoder.*;
import futures.FutureCompleter;
import impl.Completion;
import impl.EntryConsumer;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import tracking.EntryProcessor;
import util.Holder;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableATest {
    /**
     * Nothing handed to ex executes until a test takes an entry by index and runs it.
     */
    final List<Runnable> posted = new ArrayList<>();
    final Executor ex = posted::add;
    final List<Object> got = new ArrayList<>();
    /**
     * Empty listener used only as an identity in callback sets and maps.
     */
    final CaptureListener l = new CaptureListener() {};

    /**
     * Runs on the calling thread, so any exception from the task reaches the test directly.
     */
    static void run(Object a, Object b, Object c, int kind) {
        new TaskRunnable(a, b, c, kind).run();
    }

    @Test
    public void zoomFinish() {
        var zc = new ZoomController(new CameraControlCore(), new ZoomStateHolder(8f, 1f), new ZoomApplier());
        zc.zoomState.setRatio(2f);
        var c = new FutureCompleter();
        // Kind 1 with an inactive camera publishes a state rebuilt from the holder's limits,
        // dropping the ratio 2 set above. It also fails the completer with
        // CanceledOperationException.
        run(zc, c, new ZoomValue(3f), 1);
        assertEquals(new ImmutableZoomState(1f, 8f, 1f, 0f), zc.published);
        Throwable t = c.handle((v, e) -> e).join();
        assertTrue(t instanceof CanceledOperationException);
        assertEquals("Camera is not active.", t.getMessage());
        zc.active = true;
        // Once active, the same request applies ratio 3, completes with null and counts one config
        // update.
        run(zc, c = new FutureCompleter(), new ZoomValue(3f), 1);
        assertEquals(3f, zc.zoomApplier.ratio, 0f);
        assertNull(c.getNow(1));
        assertEquals(1, zc.control.configUpdates);
    }

    @Test
    public void registrationsAndSwap() {
        var control = new CameraControlCore();
        // Kind 0 registers l with executor ex among the control's capture callbacks.
        run(control, ex, l, 0);
        assertEquals(Set.of(l), control.captureCallbacks.callbacks);
        assertEquals(Map.of(l, ex), control.captureCallbacks.executors);
        var s = new AudioStreamSource();
        var sl = new StreamListener() {};
        // Kind 10 registers a stream listener with its executor on the audio source.
        run(s, ex, sl, 10);
        assertEquals(Map.of(sl, ex), s.listeners.entries);
        StateObserver a = new StateObserver() {}, b = new StateObserver() {};
        var live = new androidx.lifecycle.LiveData();
        live.observeForever(a);
        // Kind 4 swaps observers on the held LiveData, removing a and adding b.
        run(new Holder(live, null), a, b, 4);
        assertEquals(Set.of(b), live.observers);
        live.observeForever(a);
        // With a null old observer nothing is removed, so the re-added a stays beside b.
        run(new Holder(live, null), null, b, 4);
        assertEquals(Set.of(b, a), live.observers);
    }

    @Test
    public void forwarding() {
        var s = new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession x) {}
            public void onConfigureFailed(CameraCaptureSession x) {}
            public void onSurfacePrepared(CameraCaptureSession x, android.view.Surface y) { got.add(y); }
        };
        var y = new android.view.Surface(new android.graphics.SurfaceTexture(0));
        // Kind 2 forwards the surface to the wrapped callback's onSurfacePrepared.
        run(new SessionCallbackAdapter(s), null, y, 2);
        Runnable r1 = () -> got.add(1), r2 = () -> got.add(2);
        // Kind 5 runs the first runnable when the Completion is true and the second when it is
        // false, giving 1 then 2.
        run(new Completion(true), r1, r2, 5);
        run(new Completion(false), r1, r2, 5);
        EntryConsumer c = (k, v) -> got.add(k + "" + v);
        // Kind 7 passes the entry's key and value to the consumer, producing "k1".
        run(new EntryProcessor(), c, Map.entry("k", 1), 7);
        assertEquals(List.of(y, 1, 2, "k1"), got);
        var x = new IllegalStateException();
        // Kind 6 rethrows a stored RuntimeException as is. A checked exception arrives wrapped,
        // with the original as its cause.
        assertSame(x, assertThrows(RuntimeException.class, () -> run(new DeferredValue(x), null, null, 6)));
        var io = new Exception();
        assertSame(io, assertThrows(RuntimeException.class, () -> run(new DeferredValue(io), null, null, 6)).getCause());
    }

    @Test
    public void surfaceUpdateCancel() throws Exception {
        var b = new ConfigBuilder();
        b.captureBuilder.callbacks.add(l);
        b.sessionCallbacks.add(l);
        var flag = new java.util.concurrent.atomic.AtomicBoolean();
        // Kind 8 off the main thread fails with a message and leaves the flag and callback lists
        // untouched.
        var off = new FutureTask<>(new TaskRunnable(flag, b, l, 8), null);
        new Thread(off).start();
        assertEquals("Surface update cancellation should only occur on main thread.",
            assertThrows(ExecutionException.class, off::get).getCause().getMessage());
        assertFalse(flag.get());
        assertEquals(List.of(l), b.sessionCallbacks);
        // On the main thread it sets the flag and removes l from both the capture and session
        // callback lists.
        run(flag, b, l, 8);
        assertTrue(flag.get());
        assertEquals(List.of(), b.captureBuilder.callbacks);
        assertEquals(b.captureBuilder.callbacks, b.sessionCallbacks);
    }

    @Test
    public void audioCallback() {
        var r = new AudioRecorder();
        var h = new Holder(null, null);
        r.state = AudioRecorder.State.STARTED;
        // Kind 9 refuses to register once the recorder has started.
        assertEquals("The audio recording callback must be registered before the audio source is started.",
            assertThrows(AssertionError.class, () -> run(r, ex, h, 9)).getMessage());
        r.state = AudioRecorder.State.RELEASED;
        // In the RELEASED state, registration is skipped without error.
        run(r, ex, h, 9);
        assertNull(r.callback);
        r.state = AudioRecorder.State.IDLE;
        // In the IDLE state, the callback and its executor are stored.
        run(r, ex, h, 9);
        assertSame(ex, r.callbackExecutor);
        assertSame(h, r.callback);
    }

    @Test
    public void encoderStop() throws Exception {
        Runnable count = () -> got.add(1);
        MediaEncoder e = encoder(null, 6), s = encoder(new SurfaceInput(), 2);
        // Kind 11 from state 6 with a one-element list leaves the encoder in state 3.
        run(e, List.of(1), count, 11);
        assertEquals(3, e.state);
        // A surface-input encoder in state 2 moves to 1 and is flushed.
        run(s, List.of(), null, 11);
        assertEquals(1, s.state);
        assertTrue(s.flushed);
        // The runnable sets state 7 during the call, and the encoder then ends in 8.
        run(e, List.of(), (Runnable) () -> e.state = 7, 11);
        assertEquals(8, e.state);
        // From state 8 a further stop ends in state 1. The two 1s in got show that both count
        // runnables ran.
        run(e, List.of(), count, 11);
        assertEquals(1, e.state);
        assertEquals(List.of(1, 1), got);
    }

    /**
     * Creates and starts a real AVC encoder on a 64x64 format (flag 1 configures it as an
     * encoder), then forces the wrapper's state field.
     */
    MediaEncoder encoder(Object input, int state) throws Exception {
        var f = MediaFormat.createVideoFormat("video/avc", 64, 64);
        var codec = MediaCodec.createEncoderByType("video/avc");
        codec.configure(f, null, null, 1);
        codec.start();
        var e = new MediaEncoder("enc", codec, f, input);
        e.state = state;
        return e;
    }

    @Test
    public void executorPosts() {
        var reg = new ObserverRegistry();
        reg.current = "v";
        ValueObserver o = got::add;
        // Kind 12 throws NullPointerException for a null observer or executor and registers
        // nothing.
        assertThrows(NullPointerException.class, () -> run(reg, ex, null, 12));
        assertThrows(NullPointerException.class, () -> run(reg, null, o, 12));
        assertEquals(Map.of(), reg.observers);
        // A valid call registers the observer and posts the current value "v", which is delivered
        // only when the queued task runs.
        run(reg, ex, o, 12);
        assertEquals(Map.of(o, ex), reg.observers);
        posted.get(0).run();
        var relay = new EncoderCallbackRelay(new MediaEncoder("enc", null, null, null));
        EncoderCallback c = got::add;
        // Kind 13 posts an encoder callback; running it delivers 0.
        run(relay, ex, c, 13);
        posted.get(1).run();
        assertEquals(List.of("v", 0), got);
        var x = new RejectedExecutionException();
        // When the executor rejects the task, the exception is logged under the encoder's name
        // instead of propagating.
        run(relay, (Executor) r -> { throw x; }, c, 13);
        assertSame(x, ShadowLog.getLogsForTag("enc").get(0).throwable);
        relay.encoder.state = 8;
        // With the encoder in state 8, nothing more is posted, so the count stays at 2.
        run(relay, ex, c, 13);
        assertEquals(2, posted.size());
    }

    @Test
    public void actionServiceAndRelease() {
        // ActionRunnable with code 4 just runs its action.
        new ActionRunnable(() -> got.add(1), 4).run();
        assertEquals(List.of(1), got);
        var control = new CameraControlCore();
        control.settings.current = "s";
        // Both service codes are run. Afterwards the session setting matches the current setting
        // and configUpdates counts both calls.
        new ServiceRunnable(control, 1).run();
        new ServiceRunnable(control, 0).run();
        assertEquals("s", control.sessionSetting);
        assertEquals(2, control.configUpdates);
        var s = new CameraSession();
        var r = new SessionReleaser(s);
        var c = new FutureCompleter();
        // attach returns a description naming the session and accepts only one completer; a second
        // attach throws.
        assertEquals("Release[session=" + s + "]", r.attach(c));
        assertThrows(IllegalStateException.class, () -> r.attach(new FutureCompleter()));
        // While the session is not in state 5, releaseIfIdle leaves the completer pending. In
        // state 5 it changes the state and completes with null.
        r.releaseIfIdle();
        assertFalse(c.isDone());
        s.state = 5;
        r.releaseIfIdle();
        assertNotEquals(5, s.state);
        assertNull(c.getNow(1));
    }
}
