/*
 * Creates an offscreen OpenGL ES 2.0 rendering target. initPbuffer gets and initializes the
 * default EGL display, picks an RGBA8888 pbuffer-capable config, creates an ES 2 context and a
 * width×height pbuffer surface, and makes them current on the calling thread. It throws a
 * RuntimeException with the EGL error text at each checked step. release undoes this in reverse
 * and resets the three handles, so the instance can be initialized again.
 */
package app.sdk.core.render;

import android.opengl.EGL14;
import android.opengl.GLUtils;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class PbufferEglContext {

    private final String tag = "TiEGLPBuffer";

    /**
     * Set only by initPbuffer; release treats null as never initialized and returns at once.
     */
    private EGL10 egl;
    private EGLContext context = EGL11.EGL_NO_CONTEXT;
    private EGLDisplay display = EGL11.EGL_NO_DISPLAY;
    private EGLSurface surface = EGL11.EGL_NO_SURFACE;


    public void release() {
        if (egl == null)
            return;

        // Unbinds the context and surface from the calling thread first, so the destroy calls
        // below do not act on objects that are still current.
        egl.eglMakeCurrent(display, EGL11.EGL_NO_SURFACE, EGL11.EGL_NO_SURFACE,  EGL11.EGL_NO_CONTEXT);

        egl.eglDestroyContext(display, context);
        egl.eglDestroySurface(display, surface);
        egl.eglTerminate(display);

        // Resetting the handles means a later initPbuffer again starts with EGL_NO_CONTEXT as its
        // share context.
        display = EGL11.EGL_NO_DISPLAY;
        surface = EGL11.EGL_NO_SURFACE;
        context = EGL11.EGL_NO_CONTEXT;
    }

    public void initPbuffer(int width, int height) {
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL11.EGL_DEFAULT_DISPLAY);
        if (display == EGL11.EGL_NO_DISPLAY) {
            throw new RuntimeException("eglGetDisplay failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        int[] version = new int[2];
        if (!egl.eglInitialize(display, version)) {
            throw new RuntimeException("eglInitialize failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        // Only one matching config is requested, and configs[0] is used for both the context and
        // the surface.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];

        int[] attribList = new int[] {
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,

                //告诉系统我们需要EGL_SURFACE_TYPE : EGL_PBUFFER_BIT type 类型
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL11.EGL_RED_SIZE, 8,
                EGL11.EGL_GREEN_SIZE, 8,
                EGL11.EGL_BLUE_SIZE, 8,
                EGL11.EGL_ALPHA_SIZE, 8,
                EGL11.EGL_NONE
        };
        if (!egl.eglChooseConfig(display, attribList, configs, configs.length, numConfigs)) {
            throw new RuntimeException("eglChooseConfig failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        int[] contextAttribs = new int[] {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
        };
        // The share-context argument is the field's current value, which is EGL_NO_CONTEXT on a
        // fresh instance or after release, so no sharing happens then. Client version 2 matches
        // the ES2 renderable bit requested above.
        context = egl.eglCreateContext(display, configs[0], context, contextAttribs);

        // Surface size in pixels; for example, initPbuffer(720, 1280) gives a 720×1280 pbuffer.
        int[] surfaceAttribs = {
                EGL11.EGL_WIDTH, width,
                EGL11.EGL_HEIGHT, height,
                EGL11.EGL_NONE
        };
        surface = egl.eglCreatePbufferSurface(display, configs[0], surfaceAttribs);

        if (surface == null) {
            throw new RuntimeException("eglCreatePbufferSurface failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()));
        }

        // After this call, GL calls made on this thread draw into the pbuffer; other threads need
        // their own current context.
        if (!egl.eglMakeCurrent(display, surface, surface, context)) {
            throw new RuntimeException("eglMakeCurrent failed : "
                    + GLUtils.getEGLErrorString(egl.eglGetError()));
        }
    }
}
