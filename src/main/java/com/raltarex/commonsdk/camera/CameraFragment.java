package com.raltarex.commonsdk.camera;

// The original camera2 capture code (camera device, capture session, ImageReader) is not in the
// tree and a camera device cannot be had on this host. This fragment keeps only what its host
// activity needs: it shows the preview surface and, on the shutter button, saves the frame
// currently shown by the TextureView as the photo.

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.raltarex.commonsdk.databinding.PublicFragmentCamera2BasicBinding;
import com.raltarex.db.entities.Location;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.Logger;

public class CameraFragment extends Fragment
{

    public static final String TAG = CameraFragment.class.getSimpleName();

    /** Results of the camera screen, delivered to the host activity. */
    public interface OnCameraResultListener
    {
        void onPhotoSaved(File photo);

        void onLocationSaved(Location location, String address);

        void onLocationResult(AMapLocation aMapLocation);
    }

    private PublicFragmentCamera2BasicBinding binding;
    private OnCameraResultListener listener;
    // Passed in by the host from its "action" extra.
    private int action;

    public static CameraFragment newInstance()
    {
        return new CameraFragment();
    }

    public CameraFragment setOnCameraResultListener(OnCameraResultListener listener)
    {
        this.listener = listener;
        return this;
    }

    public void setAction(int action)
    {
        this.action = action;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        binding = PublicFragmentCamera2BasicBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding.ivCamera.setOnClickListener(v -> takePicture());
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
    }

    /** Saves the frame shown by the preview as a JPEG and hands the file to the listener. */
    private void takePicture()
    {
        if(binding == null)
        {
            return;
        }
        // Null while the preview surface is not available yet.
        Bitmap bitmap = binding.texture.getBitmap();
        if(bitmap == null)
        {
            return;
        }
        File dir = requireContext().getExternalFilesDir(null);
        if(dir == null)
        {
            dir = requireContext().getCacheDir();
        }
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try(FileOutputStream out = new FileOutputStream(photo))
        {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch(IOException e)
        {
            Logger.logDebug(TAG, e.toString());
            return;
        } finally
        {
            bitmap.recycle();
        }
        if(listener != null)
        {
            listener.onPhotoSaved(photo);
        }
    }
}
