/*
 * A SurfaceView that drives the legacy android.hardware.Camera. When the surface appears, it opens
 * and configures the camera and starts the preview. When the surface goes away, it releases the
 * camera. An orientation listener snaps the device angle to 0, 90, 180 or 270 and calls
 * applyRotation, which sets both the preview display orientation and the JPEG rotation.
 * takePicture stores the quality, flash mode, path and listener, then pictureCallback saves the
 * bytes through ImageSaver and notifies the listener. setActivity must be called before any
 * rotation is applied, because the display rotation is read from that activity's window manager.
 */
package com.raltarex.commonsdk.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.os.Build;
import android.util.AttributeSet;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;
import android.widget.Toast;

import java.util.List;

import image.ImageSaver;
import app.util.Logger;

public class CameraView extends SurfaceView
{

    public static final String TAG = CameraView.class.getSimpleName();
    /**
     * Read only by openCamera to choose a front-facing sensor. The constructors leave it false.
     */
    public boolean  useFrontCamera;
    public Camera camera;
    public Activity activity;
    public String savePath = "";
    public int jpegQuality = 100;
    /**
     * flashMode and zoom are remembered so that configureCamera can reapply them after the camera
     * is reopened.
     */
    public FlashMode flashMode = FlashMode.ON;
    public int zoom = 0;
    public Parameters cameraParameters;
    /**
     * When non-null, setZoom edits this object instead of fetching fresh parameters.
     */
    public Parameters cachedParameters;
    /**
     * The device angle snapped to 0, 90, 180 or 270 by the orientation listener, and read by
     * getPictureRotation.
     */
    public int orientation = 0;
    public String lastPath = null;
    public int cameraId = 0;
    public ImageSaver imageSaver;
    public PictureSavedListener pictureListener;
    private OrientationEventListener orientationListener;
    public Callback surfaceCallback = new Callback()
    {

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder)
        {
            try
            {
                // surfaceDestroyed released the camera and set it to null, so a returning surface
                // has to reopen it here.
                if(camera == null)
                {
                    openCamera();
                }
                configureCamera();
                camera.setPreviewDisplay(getHolder());
            } catch(Exception e)
            {
                // Any failure while opening or configuring, including a null camera, ends here
                // with a short toast.
                Toast.makeText(getContext(), "打开相机失败", Toast.LENGTH_SHORT).show();
            }
            // Kept in its own try, so the preview is still attempted after a configuration error,
            // and a failure here is ignored.
            try
            {
                camera.startPreview();
            } catch(Exception e)
            {
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder)
        {
            // The listener is stopped first, so its callbacks cannot call applyRotation on a
            // camera that is being released.
            if(orientationListener != null)
            {
                orientationListener.disable();
            }
            if(camera != null)
            {
                camera.stopPreview();
                camera.release();
                // Setting the field to null makes the next surfaceCreated open the camera again.
                camera = null;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2)
        {
            applyRotation();
        }
    };

    public CameraView(Context context)
    {

        super(context);
        getHolder().addCallback(surfaceCallback);
        // useFrontCamera is still false at this point, so this opens the default camera through
        // Camera.open().
        openCamera();
        useFrontCamera = false;
    }

    public CameraView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        getHolder().addCallback(surfaceCallback);
        openCamera();
        useFrontCamera = false;
    }

    public static int setDisplayOrientation(Activity activity, int cameraId, android.hardware.Camera camera)
    {
        android.hardware.Camera.CameraInfo info =
            new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        int rotation = activity.getWindowManager().getDefaultDisplay()
            .getRotation();
        int degrees = 0;
        switch(rotation)
        {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            // Worked example: a front sensor at 270 with the display at 90 gives (270+90)%360=0,
            // then (360-0)%360=0. With the display at 0, it gives 270, which becomes 90.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else
        { // back-facing
            // For example, a back sensor at 90 with the display at ROTATION_0 gives
            // (90-0+360)%360=90.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
        return result;
    }

    public int getMaxZoom()
    {
        if(camera == null)
        {
            // Returns -1 when there is no open camera or zoom is not supported. Otherwise it
            // returns the device maximum, capped at 40.
            return -1;
        }
        Parameters params = camera.getParameters();
        if(!params.isZoomSupported())
        {
            return -1;
        }
        if(params.getMaxZoom() <= 40)
        {
            return params.getMaxZoom();
        } else
        {
            return 40;
        }
    }

    public void autoFocus()
    {

        // Requires an open camera. The parameters are read and written back unchanged before
        // focusing.
        cameraParameters = camera.getParameters();
        camera.setParameters(cameraParameters);
        camera.autoFocus(new Camera.AutoFocusCallback()
        {
            @Override
            public void onAutoFocus(boolean success, Camera camera)
            {

                // After a successful focus, the camera switches to continuous-picture focus. On
                // failure, the focus mode is left as it was.
                if(success)
                {
                    camera.cancelAutoFocus();
                    // this device model stays on plain auto focus
                    if(!Build.MODEL.equals("KORIDY H30"))
                    {
                        cameraParameters = camera.getParameters();
                        cameraParameters.setFocusMode(
                            Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                        camera.setParameters(cameraParameters);
                    } else
                    {
                        cameraParameters = camera.getParameters();
                        cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                        camera.setParameters(cameraParameters);
                    }
                }
            }
        });
    }

    public final boolean openCamera()
    {
        // 是否有已开启的摄像头
        if(camera != null)
        {
            camera.stopPreview();
            camera.release();
            camera = null;
        }

        if(useFrontCamera)
        {
            android.hardware.Camera.CameraInfo cameraInfo = new CameraInfo();
            // Opens the first front-facing sensor found and records its index in cameraId. If none
            // is found, camera stays null but true is still returned, so callers must check camera
            // itself.
            for(int i = 0; i < Camera.getNumberOfCameras(); i++)
            {
                android.hardware.Camera.getCameraInfo(i, cameraInfo);
                if(cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT)
                {
                    try
                    {
                        camera = android.hardware.Camera.open(i);
                        cameraId = i;
                        break;
                    } catch(Exception e)
                    {
                        camera = null;
                        return false;
                    }
                }
            }
        } else
        {
            try
            {
                // This branch leaves cameraId unchanged.
                camera = Camera.open();
            } catch(Exception e)
            {
                camera = null;
                return false;
            }
        }
        return true;
    }

    public final void configureCamera()
    {
        Parameters params = camera.getParameters();

        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        // The loop keeps the largest area seen so far and stops once that area reaches 1920*1080 =
        // 2,073,600 pixels, so the result depends on list order. For example, with [640x480,
        // 1920x1080, 3840x2160] it picks 1920x1080. With a list that starts at 4000x3000, it picks
        // that first entry.
        if(sizes.size() > 0)
        {
            Camera.Size size = sizes.get(0);
            for(Camera.Size s : sizes)
            {
                if(s.width * s.height > size.width * size.height)
                {
                    size = s;
                }
                if(size.width * size.height >= 1920 * 1080)
                {
                    break;
                }
            }
            params.setPreviewSize(size.width, size.height);
            Logger.logVerbose(TAG, "PreviewSize=" + size.width + "*" + size.height);
        }

        sizes = params.getSupportedPictureSizes();
        if(sizes.size() > 0)
        {
            Camera.Size size = sizes.get(0);
            for(Camera.Size s : sizes)
            {
                if(s.width * s.height > size.width * size.height)
                {
                    size = s;
                }
                if(size.width * size.height >= 1920 * 1080)
                {
                    break;
                }
            }
            params.setPictureSize(size.width, size.height);
            Logger.logVerbose(TAG, "PictureSize=" + size.width + "*" + size.height);
        }

        params.setPictureFormat(ImageFormat.JPEG);
        // This fixed quality of 100 applies until takePicture sets its own.
        params.setJpegQuality(100);
        params.setJpegThumbnailQuality(100);
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

        // The parameters are committed before flash and zoom are applied, because both of those
        // methods read the camera's current parameters.
        camera.setParameters(params);
        setFlashMode(flashMode);
        setZoom(zoom);
        // Each call replaces the previous listener and enables a new one.
        startOrientationListener();

    }

    public final void startOrientationListener()
    {
        // Disabling the previous listener keeps only one listener active.
        if(orientationListener != null)
        {
            orientationListener.disable();
        }
        orientationListener = new OrientationEventListener(getContext())
        {
            @Override
            public void onOrientationChanged(int orientation)
            {
                // An unknown angle of -1 matches no branch and is treated as 0. For example, 100
                // maps to 90, and 320 maps to 0.
                int newOrientation = 0;
                if((orientation >= 0 && orientation <= 45) || orientation > 315)
                {
                    // near 0 degrees
                } else if(orientation > 45 && orientation <= 135)
                {
                    newOrientation = 90;
                } else if(orientation > 135 && orientation <= 225)
                {
                    newOrientation = 180;
                } else if(orientation > 225 && orientation <= 315)
                {
                    newOrientation = 270;
                }
                // The early return skips parameter writes while the device stays within the same
                // quadrant.
                if(newOrientation == CameraView.this.orientation)
                {
                    return;
                }
                CameraView.this.orientation = newOrientation;

                applyRotation();
            }
        };
        orientationListener.enable();
    }

    public void takePicture(final PictureSavedListener pictureListener, final String path, final int quality,
        final FlashMode flashMode)
    {
        // The quality is committed to the camera now, so it applies to this capture and any later
        // ones until it is changed again.
        jpegQuality = quality;
        Parameters params = camera.getParameters();
        params.setJpegQuality(quality);
        camera.setParameters(params);

        this.flashMode = flashMode;

        setFlashMode(flashMode);

        // The listener and path are stored for pictureCallback, which runs after the capture
        // finishes.
        this.pictureListener = pictureListener;

        savePath = path;
        // Only a JPEG callback is supplied. The shutter and raw callbacks are null.
        camera.takePicture(null, null, pictureCallback);
    }

    public final void applyRotation()
    {
        // Does nothing while no camera is open. The activity must already be set, because
        // setDisplayOrientation reads its display rotation.
        if(camera != null)
        {
            Camera.Parameters params = camera.getParameters();
            setDisplayOrientation(activity, cameraId, camera);
            int pictureRotation = getPictureRotation();
            // This sets the rotation recorded for JPEG captures, separately from the preview
            // orientation.
            params.setRotation(pictureRotation);
            Logger.logVerbose(TAG, "mOrientation=" + pictureRotation);
            camera.setParameters(params);
        }
    }

    /**
     * Rotation of the picture for the device angle held in orientation (written by the
     * orientation listener) and the sensor of cameraId.
     */
    public final int getPictureRotation()
    {
        // Worked example: a back sensor at 90 with orientation 90 gives (90+90)%360=180. A front
        // sensor at 270 with orientation 90 gives (270-90+360)%360=180.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
        {
            return (info.orientation - orientation + 360) % 360;
        }
        return (info.orientation + orientation) % 360;
    }

    public final Camera.PictureCallback pictureCallback = new Camera.PictureCallback()
    {
        @Override
        public void onPictureTaken(byte[] imageData, Camera camera)
        {
            // The preview stops after a capture, so it is restarted here before the file is saved.
            camera.startPreview();
            if(savePath == null)
            {
                throw new RuntimeException("mSavePath is null");
            }
            if(imageSaver == null || !savePath.equals(lastPath))
            {
                // The saver is built from savePath and reused for later pictures with the same
                // path.
                imageSaver = new ImageSaver(savePath);
                lastPath = savePath;
            }

            // The device angle from the orientation listener, combined with the sensor
            // orientation, as passed to params.setRotation.
            imageSaver.save(imageData, getPictureRotation());

            // The path and file name come from the saver that wrote this picture.
            if(pictureListener != null)
            {
                pictureListener.onPictureSaved(imageSaver.getFilePath(), imageSaver.getFileName());
            }
        }
    };

    public void setFlashMode(FlashMode mode)
    {
        if(camera == null)
        {
            return;
        }
        // The requested mode is stored even if the device cannot use it, so getFlashMode reports
        // the request.
        flashMode = mode;
        Parameters params = camera.getParameters();
        switch(mode)
        {
            case ON:
                params.setFlashMode(Parameters.FLASH_MODE_ON);
                break;
            case OFF:
                params.setFlashMode(Parameters.FLASH_MODE_OFF);
                break;
            case AUTO:
                params.setFlashMode(Parameters.FLASH_MODE_AUTO);
                break;
            case TORCH:
                params.setFlashMode(Parameters.FLASH_MODE_TORCH);
                break;
        }
        List<String> supportedModes = params.getSupportedFlashModes();
        // A null list means the camera offers no flash modes. In that case, or if the chosen mode
        // is missing from the list, nothing is committed.
        if(supportedModes == null || !supportedModes.contains(params.getFlashMode()))
        {
            return;
        }
        camera.setParameters(params);
    }

    public void setZoom(int z)
    {
        if(camera == null)
        {
            return;
        }
        // No range check is done here. z goes straight to the camera, and zoom is updated only
        // after the commit succeeds.
        Parameters params = cachedParameters != null ? cachedParameters : camera.getParameters();
        if(!params.isZoomSupported())
        {
            return;
        }

        params.setZoom(z);
        camera.setParameters(params);

        zoom = z;
    }

    public FlashMode getFlashMode()
    {
        return flashMode;
    }

    public int getZoom()
    {
        return zoom;
    }

    public void setActivity(Activity act)
    {
        activity = act;
    }

    /**
     * Each value maps to the matching Parameters flash constant in setFlashMode.
     */
    public enum FlashMode
    {
        ON,
        OFF,
        AUTO,
        TORCH
    }

    public interface PictureSavedListener
    {
        /**
         * @param path 路径
         */
        void onPictureSaved(String path, String fileName);
    }
}
