/*
 * Robolectric tests for ShareHelper's sharing, event scheduling, capture retry and camera
 * arbitration roles. The sharing tests build a helper from the application, an optional activity,
 * a callback manager and lazily supplied content authority and PendingIntent flags, then read the
 * intents that Robolectric records as started. The camera tests use owners backed by an unsafe
 * LifecycleRegistry so that states can be set directly from the test thread, and check which
 * LifecycleCamera is suspended as owners activate, deactivate or start. ShareHelperBuildersTest
 * reuses the owner helper.
 */
package share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import androidx.lifecycle.*;
import cameraadapter.*;
import cameralifecycle.LifecycleCamera;
import dev.fluttercommunity.plus.share.SharePlusPendingIntent;
import events.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import lazy.LazyValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import shareplus.ShareCallbackManager;
import transport.*;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperSharingTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mimeMajorType() {
        // The major type is the part before the slash; a type with no slash, or null, gives *, so
        // image/png, text and null yield image, * and *.
        assertEquals("image * *", ShareHelper.mimeMajorType("image/png") + " " + ShareHelper.mimeMajorType("text") + " " + ShareHelper.mimeMajorType(null));
    }

    @Test
    public void scheduleEvent() {
        var s = new scheduling.DefaultScheduler(Runnable::run);
        // The arguments are, in order, transport context, transport name, encoding, transformer
        // and runtime; the runtime's two clocks supply 5 and 7 as the event and uptime millis.
        Object[] v = {new TransportContext("b", new byte[] {9}, null), "n", new Encoding("p"), new encoders.EventTransformer(), new TransportRuntime(() -> 5L, () -> 7L, s)};
        // The event wraps a k1_2 payload whose bytes become the scheduled event's payload bytes.
        var ev = new Event(new com.google.android.gms.internal.play_billing.k1_2(new byte[] {1, 2}));
        new ShareHelper(v[0], v[1], v[2], v[3], v[4]).scheduleEvent(ev);
        // The scheduler runs inline and records each scheduled context and event pair; with a null
        // priority the context reports DEFAULT.
        var c = s.scheduled.get(0).getKey();
        var e = s.scheduled.get(0).getValue();
        assertEquals("1 b 9 DEFAULT n p [1, 2] 5 7 null", s.scheduled.size() + " " + c.backendName + " " + c.extras[0] + " " + c.priority + " " + e.transportName + " "
                + e.payload.encoding.name + " " + Arrays.toString(e.payload.bytes) + " " + e.eventMillis + " " + e.uptimeMillis + " " + e.code);
        String msgs = "";
        // Sets each of the first four arguments to null in turn; the joined messages show the
        // arguments are checked in this order.
        for (int i = 0; i < 4; i++) {
            Object[] w = v.clone();
            w[i] = null;
            msgs += assertThrows(NullPointerException.class, () -> new ShareHelper(w[0], w[1], w[2], w[3], w[4]).scheduleEvent(ev)).getMessage() + ",";
        }
        assertEquals("Null transportContext,Null transportName,Null encoding,Null transformer,", msgs);
    }

    @Test
    public void retryCapture() {
        List<Object> errors = new ArrayList<>(), issued = new ArrayList<>();
        var posted = new ArrayList<Runnable>();
        // The request allows one retry, and the runnables it posts are collected in posted instead
        // of being run.
        var req = new TakePictureRequest(posted::add, errors::add, 1);
        var mgr = new TakePictureManager(issued::add);
        mgr.newRequests.add(new TakePictureRequest(null, null, 0));
        var rwc = new RequestWithCallback(req, mgr, new completion.Completer());
        var h = new ShareHelper(0);
        h.secondary = new ProcessingRequest(rwc, null, null, null);
        var e = new imaging.ImageCaptureException("x", null);
        // First failure with a retry left: remainingRetries drops to 0, the request is issued
        // again through the manager, and the current completer fails, with nothing posted to the
        // executor.
        h.retryCapture(e);
        assertTrue(req.remainingRetries == 0 && rwc.completed && rwc.completer.isCompletedExceptionally() && posted.isEmpty());
        assertEquals(List.of(req), issued);
        // With no retries left, the error is posted to the request's executor instead; running it
        // delivers e to the error callback.
        h.retryCapture(e);
        posted.get(0).run();
        // Neither an aborted request nor an empty secondary adds an error or an issue, so exactly
        // one issue and one post remain.
        rwc.aborted = true;
        h.retryCapture(e);
        h.secondary = null;
        h.retryCapture(e);
        assertEquals(List.of(e), errors);
        assertEquals(2, issued.size() + posted.size());
        // Called off the main thread, retryCapture throws IllegalStateException, which arrives as
        // the cause of the ExecutionException.
        assertTrue(assertThrows(ExecutionException.class, () -> CompletableFuture.runAsync(() -> h.retryCapture(e)).get()).getCause() instanceof IllegalStateException);
    }

    static LifecycleOwner owner(Lifecycle.State state) {
        var owner = new LifecycleOwner() {
            // createUnsafe skips the main-thread check, so tests can change states freely;
            // getLifecycle hands out this same registry.
            final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
            public Lifecycle getLifecycle() { return lifecycle; }
        };
        owner.lifecycle.setCurrentState(state);
        return owner;
    }

    static LifecycleCamera camera(ShareHelper h, LifecycleOwner o, String id) {
        return h.createLifecycleCamera(o, new CameraUseCaseAdapter(new CameraId(id)));
    }

    @Test
    public void cameraStack() throws Exception {
        var h = new ShareHelper(2);
        LifecycleOwner a = owner(Lifecycle.State.CREATED), b = owner(Lifecycle.State.CREATED), c = owner(Lifecycle.State.CREATED);
        // All three cameras use camera id 0 under different owners.
        LifecycleCamera ca = camera(h, a, "0"), cb = camera(h, b, "0"), cc = camera(h, c, "0");
        ca.bind(List.of(1));
        cb.bind(List.of(2));
        // Activating b after a suspends a's camera and puts b at the head of the queue of active
        // owners.
        h.activateCamera(a);
        h.activateCamera(b);
        assertTrue(ca.suspended && !cb.suspended);
        assertEquals(List.of(b, a), new ArrayList<>((ArrayDeque<?>) h.queue));
        // Deactivating b removes it and resumes a; activating c, whose camera has no bound use
        // cases, leaves it suspended and keeps c out of the queue.
        h.deactivateCamera(b);
        h.activateCamera(c);
        assertTrue(cb.suspended && !ca.suspended && cc.suspended);
        assertEquals(List.of(a), new ArrayList<>((ArrayDeque<?>) h.queue));
        // With the coordinator's operating mode set to 2, activating b no longer suspends a, so
        // both cameras run.
        h.config = new model.CameraCoordinator();
        ((model.CameraCoordinator) h.config).operatingMode = 2;
        h.activateCamera(b);
        assertFalse(ca.suspended || cb.suspended);
    }

    @Test
    public void bindToLifecycleCamera() {
        var h = new ShareHelper(2);
        LifecycleOwner a = owner(Lifecycle.State.STARTED), b = owner(Lifecycle.State.CREATED);
        LifecycleCamera ca = camera(h, a, "0"), cb = camera(h, b, "0"), ca2 = camera(h, a, "1");
        // Binding to the STARTED owner's camera resumes it, while the camera of the CREATED owner
        // stays suspended.
        h.bindToLifecycleCamera(ca, List.of(), List.of(1), null);
        h.bindToLifecycleCamera(cb, List.of(), List.of(2), null);
        assertTrue(!ca.suspended && cb.suspended);
        ((LifecycleRegistry) b.getLifecycle()).setCurrentState(Lifecycle.State.STARTED);
        assertTrue(ca.suspended && !cb.suspended);
        ((LifecycleRegistry) b.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        assertTrue(!ca.suspended && cb.suspended);
        // A null list of existing use cases is rejected.
        assertThrows(IllegalArgumentException.class, () -> h.bindToLifecycleCamera(ca, null, List.of(), null));
        // Binding ca2 of owner a, while a's camera with id 0 is already bound, fails with a
        // message that starts with Multiple.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> h.bindToLifecycleCamera(ca2, List.of(), List.of(3), null)).getMessage().startsWith("Multiple"));
        assertEquals("Use case must not be null", assertThrows(IllegalArgumentException.class, () -> h.bindToLifecycleCamera(ca, List.of(), Arrays.asList((Object) null), null)).getMessage());
    }

    ShareHelper share(Activity act, ShareCallbackManager m) {
        // The lazy values supply the content authority auth, which appears in shared file URIs,
        // and FLAG_MUTABLE for the pending intent.
        return new ShareHelper(app, act, m, new LazyValue(() -> "auth"), new LazyValue(() -> PendingIntent.FLAG_MUTABLE));
    }

    @Test
    public void shareText() throws Exception {
        var act = Robolectric.buildActivity(Activity.class).setup().get();
        // With the third argument false, the started intent is a chooser whose EXTRA_INTENT holds
        // the text/plain send intent with text and subject.
        share(act, null).shareText("hi", "s", false);
        Intent t = shadowOf(act).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain hi s", t.getType() + " " + t.getStringExtra(Intent.EXTRA_TEXT) + " " + t.getStringExtra(Intent.EXTRA_SUBJECT));
        // With the third argument true, the chooser starts for result with request code 22643 and
        // carries an IntentSender; sending a chosen component through it records a/b once the main
        // looper runs.
        share(act, null).shareText("hi", null, true);
        var chooser = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(22643, chooser.requestCode);
        IntentSender sender = chooser.intent.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
        sender.sendIntent(app, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("a", "b")), null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a/b", SharePlusPendingIntent.result);
        var m = new ShareCallbackManager();
        var replies = new ArrayList<>();
        m.callback = replies::add;
        // Without an activity, sharing starts from the application with FLAG_ACTIVITY_NEW_TASK; of
        // the two calls through the same manager, exactly one reply carries the unavailable code.
        share(null, m).shareText("hi", null, true);
        share(null, m).shareText("hi", null, true);
        assertEquals(List.of("dev.fluttercommunity.plus/share/unavailable"), replies);
        assertTrue((shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    Intent shared(List<String> paths, List<String> mimes, String text) throws IOException {
        // Shares without an activity, so the intent is read from the application's started
        // activities.
        share(null, null).shareFiles(paths, mimes, text, null, false);
        return shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareFiles() throws Exception {
        var cache = new File(app.getCacheDir(), "share_plus");
        String a = app.getFilesDir() + "/a.png", b = app.getFilesDir() + "/b.jpg";
        new File(a).createNewFile();
        new File(b).createNewFile();
        var t = shared(List.of(a), List.of("image/png"), null);
        assertTrue(new File(cache, "a.png").exists());
        assertEquals("image/png content://auth/share_plus/a.png 1", t.getType() + " " + t.getParcelableExtra(Intent.EXTRA_STREAM) + " " + (t.getFlags() & 1));
        t = shared(List.of(a, b), List.of("image/png", "image/jpeg"), null);
        assertEquals(Intent.ACTION_SEND_MULTIPLE + " image/*", t.getAction() + " " + t.getType());
        assertEquals("*/*", shared(List.of(a, b), List.of("image/png", "text/plain"), null).getType());
        assertEquals("*/*", shared(List.of(a), null, null).getType());
        assertEquals("text/plain", shared(List.of(), null, "hi").getType());
        // A source file that does not exist fails with MissingSourceFileException.
        assertThrows(fileio.MissingSourceFileException.class, () -> shared(List.of("/x"), null, null));
        // A file that is already inside the share cache is refused with an IOException.
        assertTrue(assertThrows(IOException.class, () -> shared(List.of(cache + "/c"), null, null)).getMessage().startsWith("Shared file can not"));
        // Replacing the cache folder with a plain file makes creating the copy target fail.
        cache.delete();
        cache.createNewFile();
        assertThrows(fileerrors.TargetCreationException.class, () -> shared(List.of(app.getFilesDir().getPath()), null, null));
    }

    @Test
    public void setUrl() {
        var h = new ShareHelper(18);
        h.setUrl("wss://h.example/p");
        // wss becomes https and ws becomes http regardless of case, and the result is stored in
        // primary, with a trailing slash added for a bare host.
        assertEquals("https://h.example/p", h.primary.toString());
        h.setUrl("WS://h");
        assertEquals("http://h/", h.primary.toString());
        assertEquals("url == null", assertThrows(NullPointerException.class, () -> h.setUrl(null)).getMessage());
        // An ftp URL is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> h.setUrl("ftp://h"));
    }
}
