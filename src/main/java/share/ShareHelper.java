/*
 * Bundles several unrelated helpers that share five untyped slots (primary, secondary, config,
 * extra, queue), and the constructor variant or the caller decides what each slot holds. For
 * sharing, text or files are turned into a send intent: files are copied into a private cache
 * folder, exposed through FileProvider URIs and granted to every matching app before the chooser
 * is launched. For the camera registry, primary is a lock object, secondary maps camera keys to
 * cameras, extra maps each owner's observer to its key set, and queue is a deque of owners, most
 * recently activated first. For capture processing, primary is the set of pending stage ids,
 * secondary the current request and queue the output edges. Other methods build output and audio
 * configs, HTTP requests, Preview and Recorder instances, DRM session managers and scheduled
 * transport events from whatever those slots hold.
 */
package share;

import imaging.ConfigBuilder;
import imaging.ImageCaptureException;
import imaging.ImageProxy;
import imaging.ImageReaderProxy;
import imaging.Preview;

import cameracore.CameraHandle;
import cameracore.DeferrableSurface;
import cameracore.ImageOutputOptions;
import cameracore.MutableOptionsBundle;
import cameracore.OptionsBundle;
import cameracore.OutputConfigs;
import cameracore.PreviewConfig;
import cameracore.TagBundle;

import media.DrmConfiguration;
import media.MediaItem;

import video.Recorder;
import video.VideoSpecUpdate;

import pigeon.InstanceManager;
import pigeon.PigeonCodec;
import pigeon.ResolutionInfoMessage;

import drm.HttpMediaDrmCallback;

import android.accounts.Account;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.util.Range;
import android.util.Size;

import com.google.android.gms.internal.play_billing.k1_2;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import encoders.EventTransformer;

import sqlite.OperationResult;

import support.RecorderExecutor;

/**
 * Implements OperationResult only by storing what success or error receives into the slots, so a
 * caller reads the outcome back from primary, or from secondary, extra and queue.
 */
public final class ShareHelper implements OperationResult {

    // Shared slots; what each one holds depends on the feature that created this instance.
    public Object primary;
    public Object secondary;
    public Object config;
    public Object extra;
    /**
     * In the camera registry this deque has the active owner at its head. activateCamera and
     * deactivateCamera keep that order, and resumeCameras is applied to whatever owner ends up
     * first.
     */
    public Object queue;

    /**
     * Takes the part before the first slash. For example, "image/png" gives "image". A null type,
     * or one without a slash such as "text", gives "*", so such entries only ever match each other
     * as the wildcard major type.
     */
    public static String mimeMajorType(String mimeType) {
        if (mimeType == null || strings.StringExtensions.indexOf(mimeType, "/", 0, false, 2) < 0) {
            return "*";
        }
        String substring = mimeType.substring(0, strings.StringExtensions.indexOf(mimeType, "/", 0, false, 6));
        checks.Checks.checkExpressionNotNull(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * Copies the context, transport name, transformer and encoding slots, plus the event, into a
     * fresh request holder, throwing NullPointerException for the first one that is missing. It
     * then builds an event with the runtime's clocks and encoded payload bytes and hands it to the
     * scheduler. Nothing is returned, and the completion callback does nothing.
     */
    public final void scheduleEvent(events.Event event) {
        callbacks.NoOpScheduleCallback callback = new callbacks.NoOpScheduleCallback(13);
        transport.TransportInternal transportInternal = (transport.TransportInternal) this.config;
        ShareHelper request = new ShareHelper(4);
        transport.TransportContext scheduleContext = (transport.TransportContext) this.primary;
        if (scheduleContext != null) {
            request.primary = scheduleContext;
            request.extra = event;
            String transportName = (String) this.secondary;
            if (transportName != null) {
                request.secondary = transportName;
                events.Transformer transformer = (events.Transformer) this.queue;
                if (transformer != null) {
                    request.queue = transformer;
                    events.Encoding encoding = (events.Encoding) this.extra;
                    if (encoding == null) {
                        throw new NullPointerException("Null encoding");
                    }
                    request.config = encoding;
                    if (!"".isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(""));
                    }
                    transport.TransportContext requestContext = (transport.TransportContext) request.primary;
                    String requestTransportName = (String) request.secondary;
                    events.Event requestEvent = (events.Event) request.extra;
                    events.Transformer requestTransformer = (events.Transformer) request.queue;
                    events.Encoding requestEncoding = (events.Encoding) request.config;
                    transport.TransportRuntime runtime = (transport.TransportRuntime) transportInternal;
                    runtime.getClass();
                    requestEvent.getClass();
                    // The rebuilt context keeps the backend name and extras of the stored context,
                    // but its priority is always DEFAULT, whatever priority the stored context
                    // had.
                    events.Priority priority = events.Priority.DEFAULT;
                    requestContext.getClass();
                    builders.GenericBuilder contextBuilder = transport.TransportContext.builder();
                    contextBuilder.setBackendName(requestContext.backendName);
                    contextBuilder.setPriority(priority);
                    contextBuilder.extras = requestContext.extras;
                    transport.TransportContext transportContext = contextBuilder.build();
                    model.EventBuilder eventBuilder = new model.EventBuilder(3);
                    eventBuilder.metadata = new HashMap();
                    // Both timestamps are read when the event is scheduled, not when it was
                    // created: wall time from the event clock and elapsed time from the uptime
                    // clock.
                    eventBuilder.eventMillis = ((clock.Clock) runtime.eventClock).getTime();
                    eventBuilder.uptimeMillis = ((clock.Clock) runtime.uptimeClock).getTime();
                    if (requestTransportName != null) {
                        eventBuilder.transportName = requestTransportName;
                        ((EventTransformer) requestTransformer).getClass();
                        byte[] bytes = ((k1_2) requestEvent.payload).b();
                        // The payload pairs the stored encoding with the raw bytes produced by the
                        // event's payload object, so the encoding must describe those bytes.
                        eventBuilder.setEncodedPayload(new transport.EncodedPayload(requestEncoding, bytes));
                        eventBuilder.code = null;
                        transport.EventInternal eventInternal = eventBuilder.build();
                        scheduling.DefaultScheduler scheduler = (scheduling.DefaultScheduler) runtime.scheduler;
                        scheduler.getClass();
                        support.ScheduleTask task = new support.ScheduleTask(scheduler, transportContext, callback, eventInternal, 7);
                        // The task runs on the scheduler's executor, so this method returns before
                        // the event is stored or sent, and any failure shows up there, not here.
                        scheduler.executor.execute(task);
                        return;
                    }
                    throw new NullPointerException("Null transportName");
                }
                throw new NullPointerException("Null transformer");
            }
            throw new NullPointerException("Null transportName");
        }
        throw new NullPointerException("Null transportContext");
    }

    /**
     * Main thread only. This does nothing when no request is being processed or the request was
     * already aborted. While retries remain, the count is decremented and the same request goes
     * back to the front of the manager's queue. Otherwise the failure is posted to the request's
     * executor. For example, remainingRetries 1 becomes 0 and the request is retried, and a second
     * failure is reported.
     */
    public final void retryCapture(ImageCaptureException imageCaptureException) {
        threading.Threads.checkMainThread();
        ProcessingRequest processingRequest = (ProcessingRequest) this.secondary;
        if (processingRequest != null) {
            RequestWithCallback requestWithCallback = (RequestWithCallback) processingRequest.callback;
            requestWithCallback.getClass();
            threading.Threads.checkMainThread();
            if (!requestWithCallback.aborted) {
                TakePictureRequest takePictureRequest = requestWithCallback.request;
                takePictureRequest.getClass();
                threading.Threads.checkMainThread();
                boolean retry = takePictureRequest.remainingRetries > 0;
                if (retry) {
                    takePictureRequest.remainingRetries--;
                } else {
                    threading.Threads.checkMainThread();
                    takePictureRequest.getClass();
                    tasks.RequestTask failureTask = new tasks.RequestTask(takePictureRequest, 22, imageCaptureException);
                    takePictureRequest.executor.execute(failureTask);
                }
                // The current attempt is always completed and its future failed before any retry
                // is queued. A retried request therefore starts a new attempt and does not reuse
                // this completer.
                requestWithCallback.markRequestComplete();
                requestWithCallback.completer.setException(imageCaptureException);
                if (retry) {
                    TakePictureManager takePictureManager = requestWithCallback.manager;
                    takePictureManager.getClass();
                    threading.Threads.checkMainThread();
                    imaging.CameraChecks.logDebug("TakePictureManager", "Add a new request for retrying.");
                    // addFirst makes the retried request run before requests that were already
                    // waiting, and issueNextRequest starts it at once.
                    takePictureManager.newRequests.addFirst(takePictureRequest);
                    takePictureManager.issueNextRequest();
                }
            }
        }
    }

    /**
     * Runs under the registry lock in primary, and only for owners that have at least one camera
     * with use cases. An empty deque simply takes the owner. Otherwise, unless the coordinator
     * reports operating mode 2, the previous head owner's cameras are suspended and this owner
     * moves to the head. In mode 2 the deque is left as it is, and other owners keep their cameras
     * running.
     */
    public final void activateCamera(androidx.lifecycle.LifecycleOwner owner) {
        synchronized (this.primary) {
            if (hasActiveUseCases(owner)) {
                if (((ArrayDeque) this.queue).isEmpty()) {
                    ((ArrayDeque) this.queue).push(owner);
                } else {
                    model.CameraCoordinator cameraCoordinator = (model.CameraCoordinator) this.config;
                    if (cameraCoordinator == null || cameraCoordinator.operatingMode != 2) {
                        androidx.lifecycle.LifecycleOwner currentOwner = (androidx.lifecycle.LifecycleOwner) ((ArrayDeque) this.queue).peek();
                        if (!owner.equals(currentOwner)) {
                            suspendCameras(currentOwner);
                            ((ArrayDeque) this.queue).remove(owner);
                            ((ArrayDeque) this.queue).push(owner);
                        }
                    }
                }
                // Resuming happens in every branch, including when the owner was already at the
                // head, so cameras that gained use cases since the last activation are unsuspended
                // too.
                resumeCameras(owner);
            }
        }
    }

    /**
     * After the owner is removed and suspended, the next owner in the deque, which is the one
     * activated before it, gets its cameras resumed. An empty deque leaves everything suspended.
     */
    public final void deactivateCamera(androidx.lifecycle.LifecycleOwner owner) {
        synchronized (this.primary) {
            ((ArrayDeque) this.queue).remove(owner);
            suspendCameras(owner);
            if (!((ArrayDeque) this.queue).isEmpty()) {
                resumeCameras((androidx.lifecycle.LifecycleOwner) ((ArrayDeque) this.queue).peek());
            }
        }
    }

    /**
     * Sends plain text, with an optional subject, through a chooser. primary must be a Context
     * here, and config a lazy value that yields the extra PendingIntent flags.
     */
    public final void shareText(String text, String subject, boolean chooserPresent) {
        checks.Checks.checkParameterNotNull(text, "text");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        if (subject != null) {
            intent.putExtra("android.intent.extra.SUBJECT", subject);
        }
        // With chooserPresent on API 22 or later, the chooser gets the IntentSender of a broadcast
        // to SharePlusPendingIntent so the chosen target can be reported back. FLAG_UPDATE_CURRENT
        // is OR'd with the lazily read flags, so repeated shares reuse and refresh one
        // PendingIntent with request code 0.
        Intent createChooser = chooserPresent && Build.VERSION.SDK_INT >= 22
                ? shareplus.ChooserCompat.createChooser(intent, PendingIntent.getBroadcast((Context) this.primary, 0, new Intent((Context) this.primary, SharePlusPendingIntent.class), ((Number) ((lazy.LazyValue) this.config).getValue()).intValue() | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender())
                : Intent.createChooser(intent, null);
        checks.Checks.checkNotNull(createChooser);
        launchIntent(createChooser, chooserPresent);
    }

    /**
     * Clears the share cache, copies each path into it, collects FileProvider URIs, picks an
     * action and MIME type, grants URI access to every app that can handle the chooser, and then
     * launches it. Copies are kept by name, so two paths with the same file name end up as one
     * cached file that both URIs point to.
     */
    public final void shareFiles(List<String> paths, List<String> mimeTypes, String text, String subject, boolean chooserPresent) throws IOException {
        Intent chooser;
        File cacheDir = getShareCacheDir();
        File[] cachedFiles = cacheDir.listFiles();
        // listFiles returns null when the folder is missing, so cleanup only runs when the folder
        // exists and is non-empty. Each entry is deleted and then the folder itself.
        if (cacheDir.exists() && cachedFiles != null && cachedFiles.length != 0) {
            for (File cachedFile : cachedFiles) {
                cachedFile.delete();
            }
            cacheDir.delete();
        }
        ArrayList<Uri> uriList = new ArrayList<>(paths.size());
        for (String path : paths) {
            File sourceFile = new File(path);
            // Starts as true so that a failed canonicalisation lets the file through, where it is
            // checked again for existence.
            boolean isNotCache = true;
            try {
                String canonicalPath = sourceFile.getCanonicalPath();
                checks.Checks.checkNotNull(canonicalPath);
                String cachePath = getShareCacheDir().getCanonicalPath();
                checks.Checks.checkExpressionNotNull(cachePath, "getCanonicalPath(...)");
                // A plain prefix test on canonical paths. For example, "…/cache/share_plus/a.png"
                // starts with "…/cache/share_plus" and is rejected before any copy.
                if (canonicalPath.startsWith(cachePath)) {
                    isNotCache = false;
                }
            } catch (IOException ignored) {
            }
            // Files that already live in the share cache are rejected, everything else is copied there.
            if (!isNotCache) {
                throw new IOException(imaging.Strings.concat("Shared file can not be located in '", getShareCacheDir().getCanonicalPath(), "'"));
            }
            File shareCacheDir = getShareCacheDir();
            if (!shareCacheDir.exists()) {
                shareCacheDir.mkdirs();
            }
            // The copy keeps only the source's file name, so folders of the source path are
            // flattened into the cache folder.
            File targetFile = new File(shareCacheDir, sourceFile.getName());
            boolean exists = sourceFile.exists();
            if (!exists) {
                throw new fileio.MissingSourceFileException(sourceFile, null, "The source file doesn't exist.", 1);
            }
            // A target left over from an earlier path with the same name is deleted before
            // copying. If deleting fails, MissingSourceFileException is thrown instead of writing
            // over it.
            if (targetFile.exists() && !targetFile.delete()) {
                throw new fileio.MissingSourceFileException(sourceFile, targetFile, "Tried to overwrite the destination, but failed to delete it.", 0);
            }
            boolean isDirectory = sourceFile.isDirectory();
            if (isDirectory) {
                // For a directory source, only an empty directory with the same name is created.
                // Its contents are not copied.
                boolean mkdirs = targetFile.mkdirs();
                if (!mkdirs) {
                    throw new fileerrors.TargetCreationException(sourceFile, targetFile, "Failed to create target directory.");
                }
            } else {
                File parentFile = targetFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                InputStream fileInputStream = new FileInputStream(sourceFile);
                try {
                    OutputStream fileOutputStream = new FileOutputStream(targetFile);
                    try {
                        // Copies in 8 KB chunks until read returns -1. A zero-length file writes
                        // nothing and still yields a URI.
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        // On any failure the output stream is passed to closeFinally with the
                        // cause and the error is rethrown. The outer block does the same for the
                        // input stream, so both are closed on every path.
                        checks.Checks.closeFinally(fileOutputStream, e);
                        throw e;
                    }
                    checks.Checks.closeFinally(fileOutputStream, null);
                } catch (Throwable e) {
                    checks.Checks.closeFinally(fileInputStream, e);
                    throw e;
                }
                checks.Checks.closeFinally(fileInputStream, null);
            }
            // The FileProvider authority comes from the lazy value in queue. It must match the
            // provider declared for the cache folder, or getUriForFile fails.
            uriList.add(provider.FileProviderCompat.getUriForFile(getShareContext(), (String) ((lazy.LazyValue) this.queue).getValue(), targetFile));
        }
        Intent intent = new Intent();
        // With no files and non-blank text, this falls back to a plain text share. With no files
        // and blank or null text, it continues and sends SEND_MULTIPLE with an empty stream list.
        if (uriList.isEmpty() && text != null && !strings.StringExtensions.isBlank(text)) {
            shareText(text, subject, chooserPresent);
            return;
        }
        boolean sendSingle = uriList.size() == 1;
        String sharedMimeType = "*/*";
        if (sendSingle) {
            String singleMimeType = mimeTypes != null && !mimeTypes.isEmpty() ? (String) collect.CollectionExtensions.first(mimeTypes) : sharedMimeType;
            intent.setAction("android.intent.action.SEND");
            intent.setType(singleMimeType);
            intent.putExtra("android.intent.extra.STREAM", (Parcelable) collect.CollectionExtensions.first(uriList));
        } else {
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            if (mimeTypes != null && !mimeTypes.isEmpty()) {
                if (mimeTypes.size() == 1) {
                    sharedMimeType = (String) collect.CollectionExtensions.first(mimeTypes);
                } else {
                    String commonMimeType = (String) collect.CollectionExtensions.first(mimeTypes);
                    int lastIndex = lists.ListExtensions.lastIndex(mimeTypes);
                    boolean allSameMajorType = true;
                    for (int index = 1; index <= lastIndex; index++) {
                        boolean same = checks.Checks.areEqual(commonMimeType, mimeTypes.get(index));
                        if (!same) {
                            if (!checks.Checks.areEqual(mimeMajorType(commonMimeType), mimeMajorType((String) mimeTypes.get(index)))) {
                                allSameMajorType = false;
                                break;
                            }
                            commonMimeType = mimeMajorType((String) mimeTypes.get(index)).concat("/*");
                        }
                    }
                    if (allSameMajorType) {
                        sharedMimeType = commonMimeType;
                    }
                }
            }
            intent.setType(sharedMimeType);
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
        }
        if (text != null) {
            intent.putExtra("android.intent.extra.TEXT", text);
        }
        if (subject != null) {
            intent.putExtra("android.intent.extra.SUBJECT", subject);
        }
        // The read grant on the intent covers the target that is finally picked. The explicit
        // grants below also cover apps reached through the chooser.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (chooserPresent && Build.VERSION.SDK_INT >= 22) {
            chooser = shareplus.ChooserCompat.createChooser(intent, PendingIntent.getBroadcast((Context) this.primary, 0, new Intent((Context) this.primary, SharePlusPendingIntent.class), ((Number) ((lazy.LazyValue) this.config).getValue()).intValue() | PendingIntent.FLAG_UPDATE_CURRENT).getIntentSender());
        } else {
            chooser = Intent.createChooser(intent, null);
        }
        // Grants read and write on every URI to each package that resolves the chooser intent,
        // matching default-only activities.
        Iterable<ResolveInfo> queryIntentActivities = getShareContext().getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
        checks.Checks.checkExpressionNotNull(queryIntentActivities, "queryIntentActivities(...)");
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            String packageName = resolveInfo.activityInfo.packageName;
            for (Uri url : uriList) {
                // Grants are made per package and per URI. For example, two resolving packages and
                // three files make six grantUriPermission calls.
                getShareContext().grantUriPermission(packageName, url, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        checks.Checks.checkNotNull(chooser);
        launchIntent(chooser, chooserPresent);
    }

    /**
     * With an Activity attached, a chooser launch uses startActivityForResult with request code
     * 22643 so its result comes back to that activity. A direct launch uses startActivity.
     */
    public final void launchIntent(Intent intent, boolean chooserPresent) {
        if (this.secondary != null) {
            Activity activity = (Activity) this.secondary;
            checks.Checks.checkNotNull(activity);
            if (chooserPresent) {
                activity.startActivityForResult(intent, 22643);
            } else {
                activity.startActivity(intent);
            }
        } else {
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (chooserPresent) {
                shareplus.ShareCallbackManager resultManager = (shareplus.ShareCallbackManager) this.extra;
                if (resultManager.isCalledBack.compareAndSet(false, true) && resultManager.callback != null) {
                    ((results.ReplyResult) resultManager.callback).success("dev.fluttercommunity.plus/share/unavailable");
                    resultManager.callback = null;
                }
            }
            ((Context) this.primary).startActivity(intent);
        }
    }

    /**
     * Takes the registry lock, which is reentrant inside activateCamera and deactivateCamera. It
     * suspends every camera registered for the owner and does nothing for an owner that was never
     * registered.
     */
    public final void suspendCameras(androidx.lifecycle.LifecycleOwner owner) {
        synchronized (this.primary) {
            cameralifecycle.LifecycleCameraObserver lifecycleKey = findLifecycleKey(owner);
            if (lifecycleKey != null) {
                for (cameralifecycle.LifecycleCameraKey it : (Set<cameralifecycle.LifecycleCameraKey>) ((Map) this.extra).get(lifecycleKey)) {
                    cameralifecycle.LifecycleCamera cam = (cameralifecycle.LifecycleCamera) ((Map) this.secondary).get(it);
                    cam.getClass();
                    cam.suspend();
                }
            }
        }
    }

    /**
     * The owner must already be registered, because its key set is read without a null check.
     * Cameras without use cases stay suspended.
     */
    public final void resumeCameras(androidx.lifecycle.LifecycleOwner owner) {
        synchronized (this.primary) {
            cameralifecycle.LifecycleCameraObserver lifecycleKey = findLifecycleKey(owner);
            for (cameralifecycle.LifecycleCameraKey it : (Set<cameralifecycle.LifecycleCameraKey>) ((Map) this.extra).get(lifecycleKey)) {
                cameralifecycle.LifecycleCamera cam = (cameralifecycle.LifecycleCamera) ((Map) this.secondary).get(it);
                cam.getClass();
                if (!cam.getUseCases().isEmpty()) {
                    cam.unsuspend();
                }
            }
        }
    }

    public final void setUrl(String url) {
        if (url == null) {
            throw new NullPointerException("url == null");
        }
        if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = new StringBuilder("http:").append(url.substring(3)).toString();
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = new StringBuilder("https:").append(url.substring(4)).toString();
        }
        httpcore.UrlBuilder urlBuilder = new httpcore.UrlBuilder();
        urlBuilder.parse(null, url);
        this.primary = urlBuilder.build();
    }

    /**
     * Needs at least one use case, and a camera registered through createLifecycleCamera, because
     * the owner's key set is read without a null check. The coordinator is stored first, so its
     * operating mode also affects later activateCamera calls.
     */
    public final void bindToLifecycleCamera(cameralifecycle.LifecycleCamera lifecycleCamera, List effects, List useCases, model.CameraCoordinator cameraCoordinator) {
        synchronized (this.primary) {
            imaging.CameraChecks.require(!useCases.isEmpty());
            this.config = cameraCoordinator;
            androidx.lifecycle.LifecycleOwner owner = lifecycleCamera.getLifecycleOwner();
            cameralifecycle.LifecycleCameraObserver lifecycleKey = findLifecycleKey(owner);
            Set cameraKeys = (Set) ((Map) this.extra).get(lifecycleKey);
            model.CameraCoordinator currentCoordinator = (model.CameraCoordinator) this.config;
            // Outside operating mode 2, one owner may have only one camera with use cases. Binding
            // a second, different camera with use cases fails with IllegalArgumentException.
            if (currentCoordinator == null || currentCoordinator.operatingMode != 2) {
                for (cameralifecycle.LifecycleCameraKey it : (Set<cameralifecycle.LifecycleCameraKey>) cameraKeys) {
                    cameralifecycle.LifecycleCamera cam = (cameralifecycle.LifecycleCamera) ((Map) this.secondary).get(it);
                    cam.getClass();
                    if (!cam.equals(lifecycleCamera) && !cam.getUseCases().isEmpty()) {
                        throw new IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.");
                    }
                }
            }
            try {
                lifecycleCamera.useCaseAdapter.clearViewPort();
                lifecycleCamera.useCaseAdapter.setEffects(effects);
                lifecycleCamera.bind(useCases);
            } catch (cameraadapter.CameraException e) {
                // Binding errors are rethrown as IllegalArgumentException carrying only the
                // message.
                throw new IllegalArgumentException(e.getMessage());
            }
            // Owners that are already STARTED or RESUMED are activated right away. Otherwise the
            // camera stays bound but is not activated by this method.
            if (owner.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                activateCamera(owner);
            }
        }
    }

    /**
     * Collects the name of every missing required slot, then fails once with all of them. For
     * example, null primary and config give "Missing required properties: surface dynamicRange".
     * The String in extra is optional and may be null.
     */
    public final cameracore.OutputConfig buildOutputConfig() {
        String missingProperties;
        if ((DeferrableSurface) this.primary == null) {
            missingProperties = " surface";
        } else {
            missingProperties = "";
        }
        if ((List) this.secondary == null) {
            missingProperties = missingProperties.concat(" sharedSurfaces");
        }
        if ((Integer) this.queue == null) {
            missingProperties = missingProperties.concat(" surfaceGroupId");
        }
        if ((imaging.DynamicRange) this.config == null) {
            missingProperties = missingProperties.concat(" dynamicRange");
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingProperties));
        }
        return new cameracore.OutputConfig((DeferrableSurface) this.primary, (List) this.secondary, (String) this.extra, (Integer) this.queue, (imaging.DynamicRange) this.config);
    }

    /**
     * Stores the value in primary, replacing any earlier success value.
     */
    @Override
    public final void success(Serializable value) {
        this.primary = value;
    }

    @Override
    public final void error(String message, HashMap details) {
        // Errors always carry the fixed code "sqlite_error", with the message in extra and the
        // details map in queue.
        this.secondary = "sqlite_error";
        this.extra = message;
        this.queue = details;
    }

    /**
     * The URL set through setUrl is required. The request reads this builder's method, headers and
     * body from the other slots.
     */
    public final httpcore.HttpRequest buildHttpRequest() {
        if (((httpcore.HttpUrl) this.primary) != null) {
            return new httpcore.HttpRequest(this);
        }
        throw new IllegalStateException("url == null");
    }

    /**
     * Passes the slots straight through with no checks, so any of them may reach ClientSettings as
     * null.
     */
    public final clients.ClientSettings createAccountParams() {
        return new clients.ClientSettings((Account) this.primary, (collections.ScopeSet) this.secondary, (String) this.extra, (String) this.queue, (signin.SignInOptions) this.config);
    }

    /**
     * Same missing-property pattern as buildOutputConfig. For example, null extra and config give
     * "Missing required properties: source channelCount".
     */
    public final video.AudioSettings buildAudioSpec() {
        String missingProperties;
        if ((Range) this.primary == null) {
            missingProperties = " bitrate";
        } else {
            missingProperties = "";
        }
        if ((Integer) this.secondary == null) {
            missingProperties = missingProperties.concat(" sourceFormat");
        }
        if ((Integer) this.extra == null) {
            missingProperties = missingProperties.concat(" source");
        }
        if ((Range) this.queue == null) {
            missingProperties = missingProperties.concat(" sampleRate");
        }
        if ((Integer) this.config == null) {
            missingProperties = missingProperties.concat(" channelCount");
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missingProperties));
        }
        return new video.AudioSettings((Range) this.primary, (Integer) this.secondary, (Integer) this.extra, (Range) this.queue, (Integer) this.config);
    }

    /**
     * Builds a Preview from optional rotation and resolution selector settings and registers it
     * under the given identifier. queue must hold a CameraProxy, or the getClass call throws.
     */
    public final void applyVideoConfig(Long identifier, Long rotation, Long resolutionSelectorId) {
        clients.CameraProxy cameraProxy = (clients.CameraProxy) this.queue;
        cameraProxy.getClass();
        MutableOptionsBundle options = new ConfigBuilder(2).mutableConfig;
        if (rotation != null) {
            int targetRotation = rotation.intValue();
            // The same rotation is written to both the target and the app target rotation. Long
            // values are narrowed with intValue.
            options.insertOption(ImageOutputOptions.TARGET_ROTATION, targetRotation);
            options.insertOption(ImageOutputOptions.APP_TARGET_ROTATION, targetRotation);
        }
        if (resolutionSelectorId != null) {
            // A given selector id must resolve in the instance manager, otherwise requireNonNull
            // throws before anything is registered.
            resolution.ResolutionSelector resolutionSelector = (resolution.ResolutionSelector) ((InstanceManager) this.secondary).getInstance(resolutionSelectorId);
            Objects.requireNonNull(resolutionSelector);
            options.insertOption(ImageOutputOptions.RESOLUTION_SELECTOR, resolutionSelector);
        }
        PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(options));
        // The config is validated before the Preview is created, so a rejected config never
        // reaches the instance manager.
        OutputConfigs.validateConfig(previewConfig);
        Preview preview = new Preview(previewConfig);
        preview.surfaceExecutor = Preview.DEFAULT_SURFACE_EXECUTOR;
        ((InstanceManager) this.secondary).addDartCreatedInstance(identifier, preview);
    }

    /**
     * Needs the Context in extra, because its main executor runs the Recorder. Each optional
     * argument adds one update to the media spec builder, and the default recorder executor is
     * passed twice.
     */
    public final void createRecorder(Long identifier, Long aspectRatio, Long bitRate, Long qualitySelectorId) {
        if (((Context) this.extra) == null) {
            throw new IllegalStateException("Context must be set to create Recorder instance.");
        }
        clients.CameraProxy cameraProxy = (clients.CameraProxy) this.queue;
        cameraProxy.getClass();
        RecorderExecutor executor = Recorder.DEFAULT_EXECUTOR;
        builders.GenericBuilder builder = video.MediaSpec.builder();
        if (aspectRatio != null) {
            int aspectRatioValue = aspectRatio.intValue();
            builder.apply(new VideoSpecUpdate(aspectRatioValue, 1));
        }
        if (bitRate != null) {
            int targetBitrate = bitRate.intValue();
            // Zero or negative bitrates are rejected. For example, 0 fails with "The requested
            // target bitrate 0 is not supported".
            if (targetBitrate <= 0) {
                throw new IllegalArgumentException(support.Messages.format("The requested target bitrate ", targetBitrate, " is not supported. Target bitrate must be greater than 0."));
            }
            builder.apply(new VideoSpecUpdate(targetBitrate, 0));
        }
        if (qualitySelectorId != null) {
            // An unknown selector id throws before the Recorder is created.
            video.QualitySelector qualitySelector = (video.QualitySelector) ((InstanceManager) this.secondary).getInstance(qualitySelectorId);
            Objects.requireNonNull(qualitySelector);
            builder.apply(new QualitySelectorUpdate(2, qualitySelector));
        }
        Context applicationContext = (Context) this.extra;
        Executor targetExecutor = compat.ContextHelper.getMainExecutor(applicationContext);
        imaging.CameraChecks.checkNotNull(targetExecutor, "The specified executor can't be null.");
        Recorder recorder = new Recorder(targetExecutor, builder.buildMediaSpec(), executor, executor);
        ((InstanceManager) this.secondary).addDartCreatedInstance(identifier, recorder);
    }

    /**
     * Keys cameras by owner and camera id. A duplicate key or a DESTROYED lifecycle throws. A
     * group with no attached use cases starts out suspended, so activation will not resume it
     * until use cases are bound.
     */
    public final cameralifecycle.LifecycleCamera createLifecycleCamera(androidx.lifecycle.LifecycleOwner lifecycleOwner, cameraadapter.CameraUseCaseAdapter useCaseGroup) {
        synchronized (this.primary) {
            cameraadapter.CameraId cameraId = useCaseGroup.cameraId;
            cameralifecycle.LifecycleCameraKey key = new cameralifecycle.LifecycleCameraKey(lifecycleOwner, cameraId);
            cameralifecycle.LifecycleCamera existing = (cameralifecycle.LifecycleCamera) ((Map) this.secondary).get(key);
            imaging.CameraChecks.checkArgument("LifecycleCamera already exists for the given LifecycleOwner and set of cameras", existing == null);
            if (lifecycleOwner.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
            }
            cameralifecycle.LifecycleCamera newCamera = new cameralifecycle.LifecycleCamera(lifecycleOwner, useCaseGroup);
            if (((ArrayList) useCaseGroup.getAttachedUseCases()).isEmpty()) {
                newCamera.suspend();
            }
            registerLifecycleCamera(newCamera);
            return newCamera;
        }
    }

    /**
     * Builds a session manager that fetches licences over HTTP. The factory in queue is used when
     * present; otherwise a default factory with the user agent from config is used. Licence URL,
     * forced-default flag and request headers come from the configuration.
     */
    public final drmsession.DefaultSessionManager createDrmManager(DrmConfiguration drmConfiguration) {
        datasource.HttpDataSourceFactory httpDataSourceFactory = (datasource.HttpDataSourceFactory) this.queue;
        if (httpDataSourceFactory == null) {
            datasource.DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new datasource.DefaultHttpDataSourceFactory();
            httpDataSourceFactory = defaultHttpDataSourceFactory;
            defaultHttpDataSourceFactory.userAgent = (String) this.config;
        }
        Uri drmLicenseUri = drmConfiguration.licenseUri;
        String licenseUrl = drmLicenseUri == null ? null : drmLicenseUri.toString();
        boolean forceDefaultLicenseUrl = drmConfiguration.forceDefaultLicenseUri;
        HttpMediaDrmCallback httpMediaDrmCallback = new HttpMediaDrmCallback(licenseUrl, forceDefaultLicenseUrl, httpDataSourceFactory);
        Iterator it = drmConfiguration.licenseRequestHeaders.entrySet().entryIterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            httpMediaDrmCallback.setKeyRequestProperty(key, value);
        }
        HashMap optionalKeyRequestParameters = new HashMap();
        drmprovider.MediaDrmProvider uuidAndExoMediaDrmProvider = drmsession.MediaDrmProviders.DEFAULT_PROVIDER;
        datasource.LoadErrorPolicy loadErrorHandlingPolicy = new datasource.LoadErrorPolicy(0);
        UUID uuid = drmConfiguration.scheme;
        uuid.getClass();
        int[] sessionTrackTypes = checks.Checks.toIntArray(drmConfiguration.forcedSessionTrackTypes);
        // Each forced session track type must be 1 or 2, otherwise checkArgument fails. An empty
        // list passes.
        for (int trackType : sessionTrackTypes) {
            boolean supportedType = true;
            if (trackType != 2 && trackType != 1) {
                supportedType = false;
            }
            checks.Checks.checkArgument(supportedType);
        }
        int[] sessionTrackTypesCopy = sessionTrackTypes.clone();
        boolean playClearSamplesWithoutKeys = drmConfiguration.playClearContentWithoutKey;
        boolean multiSession = drmConfiguration.multiSession;
        drmsession.DefaultSessionManager defaultDrmSessionManager = new drmsession.DefaultSessionManager(uuid, uuidAndExoMediaDrmProvider, httpMediaDrmCallback, optionalKeyRequestParameters, multiSession, sessionTrackTypesCopy, playClearSamplesWithoutKeys, loadErrorHandlingPolicy, 300000L);
        byte[] keySetId = drmConfiguration.keySetId;
        // The key set id is copied, so later changes to the configuration's array do not reach the
        // manager. A null id stays null.
        byte[] offlineLicenseKeySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // The manager was just created, so it has no sessions and this state check holds. The mode
        // and offline key set are set before the manager is returned.
        checks.Checks.checkState(defaultDrmSessionManager.sessions.isEmpty());
        defaultDrmSessionManager.mode = 0;
        defaultDrmSessionManager.offlineLicenseKeySetId = offlineLicenseKeySetId;
        return defaultDrmSessionManager;
    }

    /**
     * Needs a local configuration. Without DRM, or below SDK 18, the shared UNSUPPORTED manager is
     * returned.
     */
    public final drmsession.SessionManager acquireDrmSession(MediaItem mediaItem) {
        mediaItem.localConfiguration.getClass();
        DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
        if (drmConfiguration != null && platform.Util.SDK_INT >= 18) {
            drmsession.SessionManager sessionManager;
            synchronized (this.primary) {
                // The manager is cached under the lock and rebuilt only when the configuration is
                // not equal to the previous one. Consecutive items with equal DRM configurations
                // therefore share one manager.
                if (!platform.Util.areEqual(drmConfiguration, (DrmConfiguration) this.secondary)) {
                    this.secondary = drmConfiguration;
                    this.extra = createDrmManager(drmConfiguration);
                }
                sessionManager = (drmsession.SessionManager) this.extra;
                sessionManager.getClass();
            }
            return sessionManager;
        }
        return drmsession.SessionManager.UNSUPPORTED;
    }

    /**
     * Main thread only, with the reader in extra. The result is max images minus outstanding ones,
     * read under the reader's lock. For example, 4 max and 3 outstanding give 1.
     */
    public final int getAvailableImages() {
        threading.Threads.checkMainThread();
        imaging.CameraChecks.checkState("The ImageReader is not initialized.", (ImageReaderProxy) this.extra != null);
        ImageReaderProxy imageReader = (ImageReaderProxy) this.extra;
        synchronized (imageReader.lock) {
            return imageReader.imageReader.getMaxImages() - imageReader.outstandingImages;
        }
    }

    /**
     * Prefers the attached Activity. Otherwise it uses the Context in primary, which must then be
     * set.
     */
    public final Context getShareContext() {
        Context targetContext;
        if (this.secondary != null) {
            Activity targetActivity = (Activity) this.secondary;
            checks.Checks.checkNotNull(targetActivity);
            targetContext = targetActivity;
        } else {
            targetContext = (Context) this.primary;
        }
        return targetContext;
    }

    /**
     * Searches the observers linearly by owner equality and returns null for an unregistered
     * owner. Callers such as hasActiveUseCases depend on that null.
     */
    public final cameralifecycle.LifecycleCameraObserver findLifecycleKey(androidx.lifecycle.LifecycleOwner owner) {
        synchronized (this.primary) {
            for (cameralifecycle.LifecycleCameraObserver existingKey : (Set<cameralifecycle.LifecycleCameraObserver>) ((Map) this.extra).keySet()) {
                if (owner.equals(existingKey.lifecycleOwner)) {
                    return existingKey;
                }
            }
            return null;
        }
    }

    public final Collection getLifecycleCameras() {
        Collection unmodifiable;
        synchronized (this.primary) {
            // Wraps the live map values in a read-only view, so cameras registered later show up
            // in collections already returned.
            unmodifiable = Collections.unmodifiableCollection(((Map) this.secondary).values());
        }
        return unmodifiable;
    }

    /**
     * Returns null until the preview is attached to a camera with a surface resolution. Only the
     * attached width and height reach the message. For example, 1920x1080 gives width 1920 and
     * height 1080.
     */
    public final ResolutionInfoMessage getResolution(Long identifier) {
        Preview preview = (Preview) ((InstanceManager) this.secondary).getInstance(identifier);
        Objects.requireNonNull(preview);
        CameraHandle camera = preview.getCamera();
        Size size = preview.getAttachedSurfaceResolution();
        common.ResolutionInfo resolutionInfo;
        if (camera != null && size != null) {
            Rect cropRect = preview.viewPortCropRect;
            Rect rect = cropRect == null ? new Rect(0, 0, size.getWidth(), size.getHeight()) : cropRect;
            int rotation = preview.getRelativeRotation(camera, false);
            resolutionInfo = new common.ResolutionInfo(size, rect, rotation);
        } else {
            return null;
        }
        Size attachedResolution = ((imaging.ResolutionData) resolutionInfo.data).resolution;
        Long width = (long) attachedResolution.getWidth();
        Long height = (long) attachedResolution.getHeight();
        ResolutionInfoMessage message = new ResolutionInfoMessage();
        message.width = width;
        message.height = height;
        return message;
    }

    public final File getShareCacheDir() {
        // Both share paths use this "share_plus" folder under the cache directory. Its contents
        // are wiped at the start of every file share.
        return new File(getShareContext().getCacheDir(), "share_plus");
    }

    /**
     * False for unregistered owners and for owners whose cameras all have empty use case lists. It
     * returns true at the first camera with use cases.
     */
    public final boolean hasActiveUseCases(androidx.lifecycle.LifecycleOwner owner) {
        synchronized (this.primary) {
            cameralifecycle.LifecycleCameraObserver lifecycleKey = findLifecycleKey(owner);
            if (lifecycleKey == null) {
                return false;
            }
            for (cameralifecycle.LifecycleCameraKey it : (Set<cameralifecycle.LifecycleCameraKey>) ((Map) this.extra).get(lifecycleKey)) {
                cameralifecycle.LifecycleCamera cam = (cameralifecycle.LifecycleCamera) ((Map) this.secondary).get(it);
                cam.getClass();
                if (!cam.getUseCases().isEmpty()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * An empty method is rejected. A body is refused where permitsRequestBody disallows it. POST,
     * PUT, PATCH, PROPPATCH and REPORT must have one. For example, ("POST", null) throws. Method
     * and body are stored only after every check passes.
     */
    public final void setMethod(common.RequestBody requestBody, String method) {
        if (method.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        }
        if (requestBody != null && !checks.Checks.permitsRequestBody(method)) {
            throw new IllegalArgumentException(imaging.Strings.concat("method ", method, " must not have a request body."));
        }
        if (requestBody == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT"))) {
            throw new IllegalArgumentException(imaging.Strings.concat("method ", method, " must have a request body."));
        }
        this.secondary = method;
        this.queue = requestBody;
    }

    /**
     * Main thread only. An image that arrives with no current request is logged and closed.
     * Otherwise its stage id must still be pending. Once the last pending id arrives, the request
     * is cleared and its completer succeeds, unless it was aborted.
     */
    public final void onImageAvailable(ImageProxy imageProxy) {
        threading.Threads.checkMainThread();
        if (((ProcessingRequest) this.secondary) == null) {
            imaging.CameraChecks.logDebug("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + imageProxy);
            imageProxy.close();
            return;
        }
        TagBundle tagBundle = imageProxy.getImageInfo().getTagBundle();
        String tagBundleKey = ((ProcessingRequest) this.secondary).tagBundleKey;
        Object stageValue = tagBundle.tags.get(tagBundleKey);
        Objects.requireNonNull(stageValue);
        Integer stageIdValue = (Integer) stageValue;
        int stageId = stageIdValue;
        boolean contains = ((Set) this.primary).contains(stageIdValue);
        // A repeated or unknown stage id fails here, before the image is forwarded. For example,
        // pending {1,2} and an image tagged 3 throws.
        imaging.CameraChecks.checkState("Received an unexpected stage id" + stageId, contains);
        ((Set) this.primary).remove(stageIdValue);
        CaptureNodeOutput output = (CaptureNodeOutput) this.queue;
        Objects.requireNonNull(output);
        output.imageEdge.accept(imageProxy);
        // The request finishes only when every stage has been seen. For example, pending {1,2}
        // becomes {2} after the first image, and empty after the second.
        if (((Set) this.primary).isEmpty()) {
            ProcessingRequest processingRequest = (ProcessingRequest) this.secondary;
            this.secondary = null;
            RequestWithCallback requestWithCallback = (RequestWithCallback) processingRequest.callback;
            requestWithCallback.getClass();
            threading.Threads.checkMainThread();
            if (!requestWithCallback.aborted) {
                requestWithCallback.completer.set(null);
            }
        }
    }

    /**
     * Main thread only. It needs a free reader slot and no unfinished previous request, then
     * records the new request's stage ids. The request is forwarded to the request edge before the
     * callback is attached to its capture future.
     */
    public final void submitRequest(ProcessingRequest request) {
        threading.Threads.checkMainThread();
        imaging.CameraChecks.checkState("Too many acquire images. Close image to be able to process next.", getAvailableImages() > 0);
        imaging.CameraChecks.checkState("The previous request is not complete", ((ProcessingRequest) this.secondary) == null || ((Set) this.primary).isEmpty());
        this.secondary = request;
        ((Set) this.primary).addAll(request.stageIds);
        CaptureNodeOutput output = (CaptureNodeOutput) this.queue;
        Objects.requireNonNull(output);
        output.requestEdge.accept(request);
        support.ProcessingCallback callback = new support.ProcessingCallback(this, 4, request);
        permission.CallbackExecutor executor = imaging.CameraChecks.callbackExecutor();
        futures.Futures.addCallback(request.captureFuture, callback, executor);
    }

    /**
     * Needs the Context in extra and a registered Recorder. It creates a file-backed pending
     * recording, registers it with the Dart side and returns its identifier from the instance
     * manager.
     */
    public final Long prepareRecording(Long recorderId, String pathString) {
        if (((Context) this.extra) == null) {
            throw new IllegalStateException("Context must be set to prepare recording.");
        }
        Object recorder = ((InstanceManager) this.secondary).getInstance(recorderId);
        Objects.requireNonNull(recorder);
        Recorder pendingRecorder = (Recorder) recorder;
        File file;
        try {
            // A null path makes the File constructor throw NullPointerException, which is rethrown
            // wrapped in RuntimeException.
            file = new File(pathString);
        } catch (NullPointerException | SecurityException e) {
            throw new RuntimeException(e);
        }
        video.PendingRecording pendingRecording = new video.PendingRecording((Context) this.extra, pendingRecorder, new video.FileOutputOptions(new video.FileOutputSettings(0L, 0L, file)));
        // Audio is enabled only when RECORD_AUDIO is granted. The recorder's audio spec must then
        // have a non-zero channel count, or the call throws.
        if (compat.ContextHelper.checkSelfPermission((Context) this.extra, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            // A second check through PermissionChecker can still deny audio even after the first
            // check granted it, and then throws SecurityException.
            if (permission.PermissionChecker.checkSelfPermission(pendingRecording.context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_DENIED) {
                throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
            }
            boolean hasAudio = ((video.MediaSpec) Recorder.getObservableValue(pendingRecording.recorder.mediaSpec)).audioSpec.channelCount != 0;
            imaging.CameraChecks.checkState("The Recorder this recording is associated to doesn't support audio.", hasAudio);
            pendingRecording.audioEnabled = true;
        }
        pigeon.PendingRecordingApi flutterApi = (pigeon.PendingRecordingApi) this.config;
        cameraadapter.ReplyLogger callback = new cameraadapter.ReplyLogger(26);
        // The new pending recording is added as a host-created instance, and its id is sent on the
        // creation channel. The reply is only logged by the callback.
        Long pendingRecordingId = flutterApi.instanceManager.addHostCreatedInstance(pendingRecording);
        PigeonCodec codec = PigeonCodec.INSTANCE;
        channels.Messenger messenger = flutterApi.messenger;
        messaging.MessageChannel channel = new messaging.MessageChannel(messenger, "dev.flutter.pigeon.PendingRecordingFlutterApi.create", codec, null);
        List args = Collections.singletonList(pendingRecordingId);
        channel.send(new ArrayList(args), new pigeon.ReplyHandler(callback, 0));
        Long identifier = ((InstanceManager) this.secondary).getIdentifier(pendingRecording);
        Objects.requireNonNull(identifier);
        return identifier;
    }

    /**
     * The first camera for an owner creates its key set and an observer, and the observer is added
     * to the owner's lifecycle only then. Later cameras for the same owner just join the existing
     * key set.
     */
    public final void registerLifecycleCamera(cameralifecycle.LifecycleCamera camera) {
        synchronized (this.primary) {
            androidx.lifecycle.LifecycleOwner owner = camera.getLifecycleOwner();
            cameraadapter.CameraId cameraId = camera.useCaseAdapter.cameraId;
            cameralifecycle.LifecycleCameraKey key = new cameralifecycle.LifecycleCameraKey(owner, cameraId);
            cameralifecycle.LifecycleCameraObserver lifecycleObserver = findLifecycleKey(owner);
            Set<cameralifecycle.LifecycleCameraKey> keySet = lifecycleObserver != null ? (Set) ((Map) this.extra).get(lifecycleObserver) : new HashSet();
            keySet.add(key);
            ((Map) this.secondary).put(key, camera);
            if (lifecycleObserver == null) {
                cameralifecycle.LifecycleCameraObserver wrappedObserver = new cameralifecycle.LifecycleCameraObserver(owner, this);
                ((Map) this.extra).put(wrappedObserver, keySet);
                owner.getLifecycle().addObserver(wrappedObserver);
            }
        }
    }

    /**
     * Removes every header with this name from the headers builder in extra. Nothing is added.
     */
    public final void addHeader(String name) {
        ((http.HeadersBuilder) this.extra).removeAll(name);
    }

    // The variant selects which of the shared slots get initialised.
    public ShareHelper(int variant) {
        switch (variant) {
            case 1:
            case 3:
            case 4:
            case 6:
            case 16:
                return;
            // Camera registry layout: primary is the lock, secondary maps key to camera, extra
            // maps observer to key set, and queue is the owner deque.
            case 2:
                this.primary = new Object();
                this.secondary = new HashMap<>();
                this.extra = new HashMap<>();
                this.queue = new ArrayDeque<>();
                return;
            case 7:
                this.primary = new Object();
                return;
            case 9:
                this.config = signin.SignInOptions.DEFAULT;
                return;
            // HTTP request defaults: method GET, an empty map in config, and a fresh headers
            // builder in extra.
            case 18:
                this.config = Collections.emptyMap();
                this.secondary = "GET";
                this.extra = new http.HeadersBuilder();
                return;
            default:
                // Capture processing layout: an empty pending stage id set and no current request.
                this.primary = new HashSet<>();
                this.secondary = null;
        }
    }

    /**
     * Arguments are assigned in the order primary, secondary, extra, queue, config, which differs
     * from the order the fields are declared in.
     */
    public ShareHelper(Object primary, Object secondary, Object extra, Object queue, Object config) {
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.queue = queue;
        this.config = config;
    }

    /**
     * Leaves every slot null. The methods used afterwards decide which slots must be filled first.
     */
    public ShareHelper() {
    }
}
