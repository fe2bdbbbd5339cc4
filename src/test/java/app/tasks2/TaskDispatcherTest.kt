/*
 * Robolectric tests for TaskDispatcher, whose kind and payload decide what its entry points do.
 * invokeTask hands a fresh Completer to the payload and returns a label. The tests then drive the
 * underlying work and check the Completer through done and failure. The direct executor runs work
 * inline, so effects show immediately. Other tests call single methods on td dispatchers for codec
 * matching, cue samples, events, content commits and message handling.
 */
package app.tasks2

import android.os.Looper
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.webkit.*
import camera.*
import completion.Completer
import concurrent.PendingFuture
import java.lang.reflect.Proxy
import java.util.concurrent.*
import media.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import webview.*

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    // Runs each task on the calling thread.
    val direct = Executor { it.run() }
    val view = View(RuntimeEnvironment.getApplication())
    // Replaced on every run call; done and failure read the most recent one.
    var c = Completer()

    fun run(kind: Int, p: Any) = TaskDispatcher(kind, p).invokeTask(Completer().also { c = it })

    // getNow returns "" while incomplete, so done("") asserts the task is still pending.
    fun done(value: Any?) = assertEquals(value, c.getNow(""))

    // A failed Completer throws CompletionException from getNow; the underlying error is its
    // cause.
    fun failure() = assertThrows(CompletionException::class.java) { c.getNow(null) }.cause!!

    // Unchecked cast giving a typed null for parameters whose values these tests ignore.
    fun <T> nil() = null as T

    // Kind 0 dispatcher, used to call one method on the payload directly.
    fun td(p: Any) = TaskDispatcher(0, p)

    @Test
    fun completerHandOff() {
        val r = processing.SettableResult()
        // Kind 8 links the Completer to the settable result, which completes it once set.
        assertEquals("SettableFuture hashCode: ${r.hashCode()}", run(8, r))
        r.set("x")
        done("x")
        val l = ResultListener { it == "converged" }
        // Kind 2 completes only when the predicate accepts a result. Otherwise onCaptureResult
        // returns false and the Completer stays pending.
        assertEquals("waitFor3AResult", run(2, l))
        assertFalse(l.onCaptureResult("searching") || c.isDone)
        assertTrue(l.onCaptureResult("converged"))
        done("converged")
        val w = compat.RepeatingRequestStartWaiter()
        // Kind 5 completes with null when the repeating request starts.
        assertEquals("WaitForRepeatingRequestStart[$w]", run(5, w))
        w.onCaptureStarted()
        done(null)
        val o = processing.SurfaceOutput()
        // Kind 9 completes with null when the surface output is closed.
        assertEquals("SurfaceOutputImpl close future complete", run(9, o))
        o.close()
        done(null)
    }

    @Test
    fun executorWork() {
        val s = CameraSession(direct)
        s.pendingConfig = "cfg"
        // Kind 0 applies the pending config through the executor and completes with null.
        assertEquals("updateSessionConfigAsync", run(0, s))
        assertEquals("cfg", s.appliedConfig)
        done(null)
        val f = CameraControl(direct, 1).focusMeteringControl
        f.meteringRegions.add(null)
        // Kind 4 clears the metering regions and completes.
        assertEquals("cancelFocusAndMetering", run(4, f))
        assertTrue(f.meteringRegions.isEmpty())
        done(null)
        val d = observable.ObservableData().apply { value = 42 }
        // Kind 6 fetches the value on the main looper. It stays pending until the looper is idled,
        // then completes with 42.
        assertTrue(run(6, d).startsWith("$d [fetch@"))
        done("")
        shadowOf(Looper.getMainLooper()).idle()
        done(42)
        val a = audio.AudioInput(direct, null)
        // Kind 10 releases the audio input.
        assertEquals("AudioSource-release", run(10, a))
        assertTrue(a.released)
        done(null)
        // A runnables.TaskRunnable of kind 26 given a session fails its Completer with
        // ClassCastException.
        runnables.TaskRunnable(s, 26, Completer().also { c = it }).run()
        assertTrue(failure() is ClassCastException)
    }

    @Test
    fun aePrecapture() {
        val cc = CameraControl(direct, 2)
        cc.focusMeteringControl.isActive = true
        val t = AePreCaptureTask(cc, AeModeOverride())
        // With metering active, kind 1 starts the override's precapture and submits one request:
        // template 2, repeating surface, precapture trigger 1. The task completes when that
        // request completes.
        assertEquals("AePreCapture", run(1, t))
        val r = cc.submittedRequests.single()
        assertTrue(t.aeModeOverride.precaptureStarted && r.templateType == 2 && r.useRepeatingSurface)
        assertEquals(mapOf(android.hardware.camera2.CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER to 1), r.options)
        r.callbacks.single().onCaptureCompleted(nil(), nil(), nil())
        done(null)
        // With an inactive camera, precapture is still marked started but nothing is submitted,
        // and the Completer fails with the not-active error.
        val off = AePreCaptureTask(CameraControl(direct, 2), AeModeOverride())
        run(1, off)
        assertTrue(off.cameraControl.submittedRequests.isEmpty() && off.aeModeOverride.precaptureStarted)
        failure().let { assertTrue(it is core.CanceledOperationException && it.message == "Camera is not active.") }
    }

    @Test
    fun torch() {
        val cc = CameraControl(direct, 1)
        // Kind 3 turns the torch on and completes with null.
        assertEquals("TorchOn", run(3, TorchTask(cc)))
        assertTrue(cc.torchControl.torchOn)
        done(null)
    }

    // Kind 7 ties the Completer to the returned source future.
    fun prop() = PendingFuture().also { run(7, it) }

    @Test
    fun propagation() {
        // Completion and cancellation of the source reach the Completer, but cancelling the
        // Completer leaves the source running.
        prop().complete("v")
        done("v")
        prop().cancel(false)
        assertTrue(c.isCancelled)
        val src = prop()
        c.cancel(false)
        assertFalse(src.isDone)
    }

    @Test
    fun codecMatch() {
        val joc = td(TrackFormat("audio/eac3-joc", null))
        // An eac3-joc format scores 1 against an eac3 codec and 0 against ac3.
        assertEquals(listOf(1, 0), listOf("audio/eac3", "audio/ac3").map { joc.matches(codecs.CodecInfo(it, setOf())) })
        val avc = TrackFormat("video/avc", "avc1.64001F")
        // Matching MIME types with differing codec strings score 0.
        assertEquals(0, td(avc).matches(codecs.CodecInfo("video/avc", setOf("avc1.4D401E"))))
    }

    // Feeds cues at 1 s and 2 s. Both always become samples; the seek time decides which are
    // output.
    fun cues(seek: Long) = subtitles.SubtitleSampleExtractor().also { x ->
        x.seekTimeUs = seek
        td(x).accept(subtitles.TimedCues(listOf("a"), 1_000_000L, 5L))
        td(x).accept(subtitles.TimedCues(listOf("b"), 2_000_000L, 5L))
        assertEquals(2, x.samples.size)
    }

    @Test
    fun cueSamples() {
        val x = cues(2_000_000L)
        // Seeking to 2 s outputs only the second sample.
        assertEquals(listOf(x.samples[1]), x.output)
        // With the extreme negative seek time, both samples are output.
        assertEquals(2, cues(-9223372036854775807L).output.size)
    }

    @Test
    fun drmError() {
        var got = listOf<Any>()
        val dd = drm.DrmEventDispatcher(2, source.PeriodId())
        dd.listeners[drm.DrmEventListener { w, p, e -> got = listOf(w, p, e) }] = direct
        val e = Exception()
        // Kind 23 accept sends e with the dispatcher's 2 and period to each listener on its
        // executor.
        TaskDispatcher(23, e).accept(dd)
        assertEquals(listOf(2, dd.mediaPeriodId, e), got)
    }

    @Test
    fun playerEvents() {
        val got = mutableListOf<Any?>()
        val type = arrayOf(PlayerListener::class.java)
        // A dynamic proxy records the first argument of every listener callback.
        val l = Proxy.newProxyInstance(javaClass.classLoader, type) { _, _, a -> got += a[0] } as PlayerListener
        val p = player.PlayerCore()
        val sent = listOf(MediaDetails(), DeviceDetails(), text.CueGroupInfo(), TimedMetadata(), AudioSettings(),
            VideoDimensions(), player.PlayerComponentListener(p))
        // Kinds pair with payloads in order. Kind 18 with a component listener dispatches the
        // player's current media details rather than its payload.
        val all = listOf(15, 16, 17, 19, 20, 0, 18).zip(sent) { k, s -> TaskDispatcher(k, s) }
        p.mediaDetails = MediaDetails()
        all.forEach { it.dispatchTo(l) }
        assertEquals(sent.take(6) + p.mediaDetails, got)
    }

    @Test
    fun viewMatch() {
        // A view matches only if it is an instance of at least one listed class, so an empty array
        // matches nothing.
        assertTrue(td(arrayOf(View::class.java)).isInstanceOfAny(view))
        assertFalse(td(arrayOf<Class<*>>()).isInstanceOfAny(view))
    }

    @Test
    fun errorReply() {
        val got = mutableListOf<String?>()
        val d = td(ResultReply { got += it?.let { e -> e.code + e.description } })
        // A null code reports null and a full error reports code plus description. A code without
        // a description throws IllegalStateException and reports nothing.
        d.complete(null, "x")
        d.complete("c", "d")
        assertThrows(IllegalStateException::class.java) { d.complete("c", null) }
        assertEquals(listOf(null, "cd"), got)
    }

    @Test
    fun timeToSample() {
        val d = td(extractors.StreamInfo(44100, 1_000_000L))
        // At 44,100 Hz, 1,500,000 gives 66,150 (1.5 × 44,100). A negative time gives 0, and a time
        // past the stream gives 999,999.
        assertEquals(listOf(66_150L, 0L, 999_999L), listOf(1_500_000L, -5L, 1_000_000_000L).map(d::clampTimeUs))
    }

    @Test
    fun frameListener() {
        val h = preview.FrameHandler()
        var got = 0L
        // The listener set through the dispatcher receives each frame value the handler gets.
        td(h).setListener { got = it }
        h.onFrame(7)
        assertEquals(7L, got)
    }

    fun content(info: InputContentInfo?) = input.ContentInfoWrapper(content.InputContentSource(info))

    @Test
    fun imeContent() {
        val uri = android.net.Uri.parse("content://a/b")
        val info = content(InputContentInfo(uri, android.content.ClipDescription("", arrayOf("image/png"))))
        // commitContent returns false until the view has a receive-content listener for image
        // types, and false for content with no InputContentInfo.
        assertFalse(td(view).commitContent(info, 1, null))
        view.setOnReceiveContentListener(arrayOf("image/*")) { _, _ -> null }
        assertTrue(td(view).commitContent(info, 1, null))
        assertFalse(td(view).commitContent(content(null), 1, null))
    }

    @Test
    fun messageHandlers() {
        val reg = ApiRegistrar()
        val map = reg.instanceRegistry.instances
        val out = mutableListOf<Any?>()
        val r = channel.Reply { out += it }
        val d = TaskDispatcher(3, ProxyApiImpl(reg))
        // Creating id 5 twice stores a CreatedObject and replies null. The second reply is an
        // error naming IllegalArgumentException from the registry's duplicate check.
        repeat(2) { d.onMessage(listOf(5L), r) }
        // ObjectApi stores a NamedObject called n under id 6.
        td(ObjectApi(reg)).onMessage(listOf(6L, "n"), r)
        assertTrue(map[5L] is CreatedObject && (map[6L] as NamedObject).name == "n")
        // Kind 2 invokes the custom-view callback, then replies null.
        TaskDispatcher(2, CustomViewCallbackApi(reg))
            .onMessage(listOf(WebChromeClient.CustomViewCallback { out += "hidden" }), r)
        // Kind 4 invokes the geolocation callback with origin o, allow true and retain false, then
        // replies null.
        TaskDispatcher(4, GeolocationCallbackApi(reg))
            .onMessage(listOf(GeolocationPermissions.Callback { o, a, b -> out += "$o$a$b" }, "o", true, false), r)
        assertEquals("IllegalArgumentException", (out.removeAt(1) as List<*>)[0])
        val ok = listOf(null)
        assertEquals(listOf(ok, ok, "hidden", ok, "otruefalse", ok), out)
    }

    @Test
    fun selections() {
        val g = TrackGroupInfo(TrackFormat("a", null), TrackFormat("b", null))
        // Returns a FrozenList with one entry per index; the second entry keeps sample index 6.
        val l = td(selection.SelectionParameters()).createSelections(3, g, intArrayOf(5, 6))
        assertTrue(l is collect.FrozenList && l.size == 2)
        assertEquals(6, (l[1] as selection.TrackInfo).sampleIndex)
    }
}
