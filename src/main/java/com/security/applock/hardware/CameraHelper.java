/*
 * Takes one JPEG from the front camera through Camera2. takePicture opens the camera on a fresh
 * handler thread, onOpened builds a still-capture session with one target, onImageAvailable writes
 * the frame to a file named by milliseconds, and close releases the device, the reader and the
 * thread. All callbacks run on that one thread. Calls should not overlap, since each call replaces
 * the thread and reader fields that close releases.
 */
package com.security.applock.hardware;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * Takes a silent photo with the front camera into files/intruder_selfie/. The camera is opened
 * only for a photo and closed once it is saved; the lock screens' preview view is not needed,
 * and any Context (a lock screen, the lock service) will do.
 */
public class CameraHelper extends CameraDevice.StateCallback implements ImageReader.OnImageAvailableListener {
    public final Context context;
    public CameraDevice cameraDevice;
    public HandlerThread thread;
    public ImageReader imageReader;

    public CameraHelper(TextureView textureView, Context context) {
        this.context = context;
    }

    /**
     * Does nothing without the camera permission or a front camera.
     */
    public void takePicture() {
        // A null context also returns early; without the permission, openCamera would throw.
        if (context == null || context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            // The first front-facing id wins; if no camera faces front, nothing is opened or
            // started.
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    thread = new HandlerThread("intruder selfie");
                    thread.start();
                    Handler handler = new Handler(thread.getLooper());
                    // 640 by 480 JPEG with room for a single image, since exactly one frame is
                    // captured.
                    imageReader = ImageReader.newInstance(640, 480, ImageFormat.JPEG, 1);
                    imageReader.setOnImageAvailableListener(this, handler);
                    // Camera callbacks use the reader's handler, so onOpened, onImageAvailable and
                    // close all run on one thread.
                    manager.openCamera(id, this, handler);
                    return;
                }
            }
        } catch (Exception e) {
            // Camera access errors are printed, and the method returns without a photo.
            e.printStackTrace();
        }
    }

    // On the camera thread; the session's callbacks stay there.
    @Override
    public void onOpened(CameraDevice camera) {
        cameraDevice = camera;
        try {
            // The reader's surface is both the request's target and the session's only output;
            // Camera2 needs every request target to be one of the session's outputs.
            CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            request.addTarget(imageReader.getSurface());
            camera.createCaptureSession(Collections.singletonList(imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        // No capture callback is passed, so the result arrives only through the
                        // reader's onImageAvailable.
                        session.capture(request.build(), null, null);
                    } catch (Exception e) {
                        close();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    close();
                }
            }, new Handler(thread.getLooper()));
        } catch (Exception e) {
            close();
        }
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        File dir = new File(context.getFilesDir(), "intruder_selfie");
        dir.mkdirs();
        // acquireLatestImage returns the newest frame; try-with-resources closes it and the stream
        // even when writing fails.
        try (Image image = reader.acquireLatestImage();
             FileOutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".jpg"))) {
            // A JPEG Image has a single plane whose buffer holds the whole encoded file, so its
            // bytes are written as they are.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            out.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the write succeeded, so each photo ends the camera session.
        close();
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        // Stores the device so close can release it, even if onOpened never ran.
        cameraDevice = camera;
        close();
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        cameraDevice = camera;
        close();
    }

    public void close() {
        if (cameraDevice != null) {
            // Clearing the field lets a repeated close skip the device.
            cameraDevice.close();
            cameraDevice = null;
        }
        imageReader.close();
        // quitSafely lets messages already queued finish before the looper stops.
        thread.quitSafely();
    }
}
