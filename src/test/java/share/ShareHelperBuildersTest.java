/*
 * Robolectric tests for ShareHelper in several builder and adapter roles: output configs, an HTTP
 * request, audio specs, preview and recorder setup through an InstanceManager, lifecycle cameras,
 * DRM session managers and a capture node that tracks reader images and processing requests.
 * ShareHelper is created through several constructors, and its public fields primary, secondary,
 * extra, queue and config hold different data in each role, so each test reads them with the
 * meaning its own setup gives them. Missing inputs are checked to throw IllegalStateException or
 * IllegalArgumentException, and ise returns the message so it can be compared exactly.
 */
package share;

import static cameracore.ImageOutputOptions.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.ImageReader;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import androidx.lifecycle.*;
import cameraadapter.*;
import cameracore.*;
import cameralifecycle.*;
import completion.Completer;
import imaging.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import media.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pigeon.*;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperBuildersTest {
    /**
     * Returns the message for exact comparison; a different exception type fails the test inside
     * assertThrows.
     */
    static String ise(ThrowingRunnable r) {
        return assertThrows(IllegalStateException.class, r).getMessage();
    }

    /**
     * Only the exception type is checked here; the message is ignored.
     */
    static void iae(ThrowingRunnable r) {
        assertThrows(IllegalArgumentException.class, r);
    }

    @Test
    public void outputConfig() {
        DynamicRange d = new DynamicRange();
        OutputConfig c = new ShareHelper(new DeferrableSurface(), List.of(), null, -1, d).buildOutputConfig();
        assertEquals(List.of(-1, d), List.of(c.surfaceGroupId, c.dynamicRange));
        // With both surface and surfaceGroupId null, the message names every missing property,
        // separated by spaces and in that order, instead of stopping at the first one.
        assertEquals("Missing required properties: surface surfaceGroupId", ise(() -> new ShareHelper(null, List.of(), null, null, d).buildOutputConfig()));
    }

    @Test
    public void operationResult() {
        // Used through sqlite.OperationResult: success stores the value in primary, and error
        // stores the code sqlite_error in secondary, the message in extra and the details map in
        // queue, as the assertion below reads them.
        sqlite.OperationResult r = new ShareHelper();
        r.success("v");
        HashMap<String, String> d = new HashMap<>();
        r.error("boom", d);
        ShareHelper h = (ShareHelper) r;
        assertEquals(List.of("v", "sqlite_error", "boom", d), List.of(h.primary, h.secondary, h.extra, h.queue));
    }

    @Test
    public void httpRequest() {
        ShareHelper h = new ShareHelper(18);
        // Building before any URL is set fails with an IllegalStateException whose message is url
        // == null.
        assertEquals("url == null", ise(h::buildHttpRequest));
        // setUrl rewrites the wss scheme to https, as the expected URL of the built request shows.
        h.setUrl("wss://h.example/p");
        common.RequestBody body = new common.RequestBody();
        h.setMethod(body, "POST");
        ((http.HeadersBuilder) h.extra).namesAndValues.addAll(List.of("X-A", "1", "Y", "2"));
        // Calling addHeader with only the name x-a drops the X-A pair, matched without regard to
        // case, so the built request carries only Y: 2.
        h.addHeader("x-a");
        httpcore.HttpRequest r = h.buildHttpRequest();
        assertEquals(List.of("https://h.example/p", "POST", body, List.of("Y", "2"), Map.of()), List.of(r.url.toString(), r.method, r.body, r.headers, r.tags));
        // setMethod rejects POST with a null body, GET with a body, and an empty method name.
        iae(() -> h.setMethod(null, "POST"));
        iae(() -> h.setMethod(body, "GET"));
        iae(() -> h.setMethod(null, ""));
    }

    @Test
    public void audioSpec() {
        // The last argument is the channel count, and the built spec keeps it as given, here 2.
        video.AudioSettings a = new ShareHelper(new Range<>(8000, 64000), 1, 0, new Range<>(8000, 48000), 2).buildAudioSpec();
        assertEquals(2, a.channelCount);
        // Passing null as the second and fifth arguments reports both sourceFormat and
        // channelCount as missing, in that order.
        assertEquals("Missing required properties: sourceFormat channelCount", ise(() -> new ShareHelper(a.bitrate, null, 0, a.bitrate, null).buildAudioSpec()));
    }

    @Test
    public void previewAndResolution() {
        InstanceManager im = new InstanceManager();
        // The selector must be registered under id 3 before applyVideoConfig looks it up; id 99
        // further down is not registered and fails with NullPointerException.
        im.addDartCreatedInstance(3L, new resolution.ResolutionSelector());
        ShareHelper h = new ShareHelper(null, im, null, new clients.CameraProxy(), null);
        // Creates a Preview under id 10 with rotation 1 set as both the target and the app target
        // rotation, the selector from id 3, and the default surface executor.
        h.applyVideoConfig(10L, 1L, 3L);
        Preview p = (Preview) im.getInstance(10L);
        Map<Object, Object> o = p.config.config.options;
        assertEquals(List.of(1, 1, im.getInstance(3L), Preview.DEFAULT_SURFACE_EXECUTOR), List.of(o.get(TARGET_ROTATION), o.get(APP_TARGET_ROTATION), o.get(RESOLUTION_SELECTOR), p.surfaceExecutor));
        // No resolution is reported until the preview has both a camera and an attached surface
        // resolution.
        assertNull(h.getResolution(10L));
        p.camera = new CameraHandle();
        p.attachedSurfaceResolution = new Size(640, 480);
        // The attached 640x480 size comes back as long width and height.
        ResolutionInfoMessage m = h.getResolution(10L);
        assertEquals(List.of(640L, 480L), List.of(m.width, m.height));
        assertThrows(NullPointerException.class, () -> h.applyVideoConfig(11L, null, 99L));
        // A null rotation is rejected with IllegalArgumentException, unlike the unknown selector
        // id, which throws NullPointerException.
        iae(() -> h.applyVideoConfig(12L, 7L, null));
    }

    @Test
    public void recorderAndRecording() {
        android.app.Application ctx = RuntimeEnvironment.getApplication();
        List<Object> sent = new ArrayList<>();
        InstanceManager im = new InstanceManager();
        // Each message the PendingRecordingApi sends passes through the lambda, which records the
        // channel name together with the decoded payload.
        ShareHelper h = new ShareHelper(null, im, ctx, new clients.CameraProxy(), new PendingRecordingApi((c, b, r) -> sent.add(List.of(c, PigeonCodec.INSTANCE.decode(b))), im));
        // Recorder id 20 gets aspect ratio 1 and bitrate 5000000, and its media spec is expected
        // to carry one audio channel.
        h.createRecorder(20L, 1L, 5000000L, null);
        video.Recorder rec = (video.Recorder) im.getInstance(20L);
        video.MediaSpec s = rec.mediaSpec.get();
        assertEquals(List.of(1, 5000000, 1), List.of(s.aspectRatio, s.bitrate, s.audioSpec.channelCount));
        // RECORD_AUDIO is granted first, so the prepared recording is expected to have audio
        // enabled.
        shadowOf(ctx).grantPermissions("android.permission.RECORD_AUDIO");
        // prepareRecording stores the new pending recording in the InstanceManager and sends its
        // generated id once over the create channel.
        Long id = h.prepareRecording(20L, "/x/v.mp4");
        video.PendingRecording r = (video.PendingRecording) im.getInstance(id);
        assertTrue(r.audioEnabled && r.recorder == rec);
        assertEquals(List.of(List.of("dev.flutter.pigeon.PendingRecordingFlutterApi.create", List.of(id))), sent);
        // A null aspect ratio is rejected with IllegalArgumentException.
        iae(() -> h.createRecorder(21L, null, 0L, null));
        // Replacing the spec with audio settings that are all null or zero makes preparing a
        // recording fail with IllegalStateException.
        rec.mediaSpec.set(new video.MediaSpec(null, null, null, new video.AudioSettings(null, 0, 0, null, 0)));
        ise(() -> h.prepareRecording(20L, "/x/w.mp4"));
        // A ShareHelper from the no-argument constructor cannot create a recorder and throws
        // IllegalStateException.
        ise(() -> new ShareHelper().createRecorder(1L, null, null, null));
    }

    @Test
    public void lifecycleRegistry() {
        LifecycleOwner owner = ShareHelperSharingTest.owner(Lifecycle.State.CREATED);
        LifecycleRegistry lc = (LifecycleRegistry) owner.getLifecycle();
        ShareHelper h = new ShareHelper(2);
        CameraUseCaseAdapter a = new CameraUseCaseAdapter(new CameraId("0"));
        // A new lifecycle camera starts suspended while its owner is only CREATED, and the owner
        // has no active use cases.
        LifecycleCamera cam = h.createLifecycleCamera(owner, a);
        assertTrue(cam.suspended && !h.hasActiveUseCases(owner));
        assertSame(owner, h.findLifecycleKey(owner).lifecycleOwner);
        // A second camera id for the same owner is accepted, yet the owner's lifecycle still has a
        // single observer, as the count of 1 shows.
        h.createLifecycleCamera(owner, new CameraUseCaseAdapter(new CameraId("1")));
        assertEquals(List.of(2, 1), List.of(h.getLifecycleCameras().size(), lc.getObserverCount()));
        // With a use case attached, moving to STARTED resumes the camera and moving back to
        // CREATED suspends it again.
        a.attached.add("u");
        lc.setCurrentState(Lifecycle.State.STARTED);
        assertFalse(cam.suspended);
        lc.setCurrentState(Lifecycle.State.CREATED);
        assertTrue(cam.suspended);
        // A second camera for the same owner and camera id 0 is rejected.
        iae(() -> h.createLifecycleCamera(owner, new CameraUseCaseAdapter(new CameraId("0"))));
        // Once the owner is DESTROYED, even a new camera id is rejected.
        lc.setCurrentState(Lifecycle.State.DESTROYED);
        iae(() -> h.createLifecycleCamera(owner, new CameraUseCaseAdapter(new CameraId("2"))));
    }

    static MediaItem item(int type) {
        // A negative type builds an item without DRM configuration; otherwise type becomes the
        // single session track type, alongside UUID(1, 2), header k: v and key set id {1, 2}.
        return new MediaItem(new MediaItem.LocalConfiguration(type < 0 ? null : new DrmConfiguration(null, false, new HeaderMap(Map.of("k", "v")), new UUID(1, 2), List.of(type), false, false, new byte[] {1, 2})));
    }

    @Test
    public void drmSession() {
        ShareHelper h = new ShareHelper(7);
        h.config = "agent";
        // Builds a DefaultSessionManager from the item's DRM configuration with keepalive 300000
        // ms and mode 0, and its HTTP data source factory uses the user agent stored in config.
        drmsession.DefaultSessionManager m = (drmsession.DefaultSessionManager) h.acquireDrmSession(item(2));
        assertEquals(List.of(new UUID(1, 2), Map.of("k", "v"), 2, 300000L, 0), List.of(m.uuid, m.callback.keyRequestProperties, m.sessionTrackTypes[0], m.sessionKeepaliveMs, m.mode));
        assertArrayEquals(new byte[] {1, 2}, m.offlineLicenseKeySetId);
        assertEquals("agent", ((datasource.DefaultHttpDataSourceFactory) m.callback.factory).userAgent);
        // A second item with the same configuration returns the cached manager instead of a new
        // one.
        assertSame(m, h.acquireDrmSession(item(2)));
        // An item without DRM configuration gets the shared UNSUPPORTED manager; track type 3 is
        // rejected, and a null local configuration throws NullPointerException.
        assertSame(drmsession.SessionManager.UNSUPPORTED, h.acquireDrmSession(item(-1)));
        iae(() -> h.acquireDrmSession(item(3)));
        assertThrows(NullPointerException.class, () -> h.acquireDrmSession(new MediaItem(null)));
    }

    static ImageProxy image(int stage, ImageReaderProxy r) {
        // Stores the stage number under tag key s, the key that the processing requests below use
        // to match images to the stage ids they wait for.
        return new ImageProxy(new ImageInfo(new TagBundle(Map.of("s", stage))), r);
    }

    @Test
    public void captureNode() {
        ShareHelper h = new ShareHelper(0);
        // Counting available images fails until a reader is placed in extra.
        ise(h::getAvailableImages);
        ImageReaderProxy rp = new ImageReaderProxy(ImageReader.newInstance(4, 4, 1, 4));
        List<Object> out = new ArrayList<>();
        h.extra = rp;
        h.queue = new CaptureNodeOutput(out::add, out::add);
        // All four slots of the reader, created with a maximum of 4 images, are free at first.
        assertEquals(4, h.getAvailableImages());
        // Each ImageProxy made on the reader takes a slot; closing one twice frees its slot only
        // once, so the count goes from 2 to 3 and not to 4.
        ImageProxy held = image(1, rp), stray = image(1, rp);
        assertEquals(2, h.getAvailableImages());
        held.close();
        held.close();
        assertEquals(3, h.getAvailableImages());
        // With no request in progress, onImageAvailable closes the image, which frees its slot.
        h.onImageAvailable(stray);
        assertEquals(4, h.getAvailableImages());
        Completer done = new Completer();
        ProcessingRequest req = new ProcessingRequest(new RequestWithCallback(null, null, done), List.of(1, 2), "s", new CompletableFuture<>());
        // The request waits for stage ids 1 and 2; submitting it again while it is pending fails.
        h.submitRequest(req);
        ise(() -> h.submitRequest(req));
        ImageProxy first = image(1, rp);
        // The stage 1 image is passed to the output with the request, and 1 is removed from the
        // pending set in primary; an image for stage 5, which is not awaited, fails.
        h.onImageAvailable(first);
        assertEquals(Set.of(2), h.primary);
        ise(() -> h.onImageAvailable(image(5, rp)));
        assertEquals(List.of(req, first), out);
        // The last awaited stage clears the current request in secondary and completes the
        // request's completer.
        h.onImageAvailable(image(2, rp));
        assertTrue(h.secondary == null && done.isDone());
        TakePictureRequest tp = new TakePictureRequest(Runnable::run, e -> { }, 1);
        CompletableFuture<Object> capture = new CompletableFuture<>();
        // This request waits on stage 3, but its capture future is failed right away.
        h.submitRequest(new ProcessingRequest(new RequestWithCallback(tp, new TakePictureManager(out::add), new Completer()), List.of(3), "s", capture));
        // The failure is handled on the main looper; after idling, the take-picture request has
        // reached the manager's callback and the pending stage set in primary is empty.
        capture.completeExceptionally(new RuntimeException());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(tp, Set.of()), List.of(out.get(4), h.primary));
        // The images passed on earlier are still open, so one more fills every slot and the count
        // is 0.
        image(0, rp);
        assertEquals(0, h.getAvailableImages());
        // Resubmitting the first request, whose completer is already done, is rejected.
        ise(() -> h.submitRequest(req));
    }
}
