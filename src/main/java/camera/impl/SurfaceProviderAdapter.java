/*
 * Implements many listener interfaces but defines only two methods. provideSurface answers a
 * surface request with a Surface backed by an offscreen SurfaceTexture sized to the requested
 * resolution. hasViewFocus reports the view's focus. Both constructors ignore their arguments and
 * keep no state.
 */
package camera.impl;

import core.MainExecutor;
import core.SurfaceProvider;
import core.SurfaceRequest;

import app.tasks2.CameraEventListener;
import app.tasks2.ImageAnalysisListener;
import app.tasks2.PreviewListener;
import app.tasks2.SurfaceListener;
import app.tasks2.StateListener;
import app.tasks2.ErrorListener;

import output.SurfaceOutputListener;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import focus.ViewFocusChecker;

import display.DisplayListener;

import share.ReleaseCallback;

public final class SurfaceProviderAdapter implements SurfaceProvider, CameraEventListener, ImageAnalysisListener, PreviewListener, SurfaceListener, StateListener, ErrorListener, ViewFocusChecker, DisplayListener, SurfaceOutputListener {
  public SurfaceProviderAdapter(int kind) {}

  @Override
  public final void provideSurface(SurfaceRequest surfaceRequest) {
    // Texture name 0 is passed, and the default buffer size is set to the request's resolution so
    // produced buffers match it.
    SurfaceTexture texture = new SurfaceTexture(0);
    texture.setDefaultBufferSize(surfaceRequest.resolution.getWidth(), surfaceRequest.resolution.getHeight());
    // Detaches the texture from the current GL context so it is not tied to the calling thread's
    // context.
    texture.detachFromGLContext();
    Surface surface = new Surface(texture);
    // Completes the request with the new surface, using a ReleaseCallback built from the same
    // surface and texture and run on the main executor.
    surfaceRequest.provide(surface, MainExecutor.getMainExecutor(), new ReleaseCallback(surface, 1, texture));
  }
  
  @Override
  public final boolean hasViewFocus(View view) {
    return view.hasFocus();
  }

  public SurfaceProviderAdapter() {}
}
