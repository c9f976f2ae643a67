/*
 * Hosts a CameraFragment and registers itself as the fragment's result listener. When a photo file
 * is saved, it asks the media scanner to index the file, then returns the file's Uri to the caller
 * as RESULT_OK and closes. The "action" intent extra is passed through to the fragment.
 */
package com.raltarex.commonsdk.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.base.common.BaseActivity;
import com.raltarex.db.entities.Location;

import java.io.File;

import app.util.Logger;

public class Camera2Activity extends BaseActivity implements CameraFragment.OnCameraResultListener
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.public_activity_camera2);
        refreshActionBar();
        setFullScreen();
        CameraFragment fragment = CameraFragment.newInstance()
            .setOnCameraResultListener(this);
        if(getIntent() != null)
        {
            // A missing "action" extra defaults to 0.
            fragment.setAction(getIntent().getIntExtra("action", 0));
        }
        // The fragment is added only on a first start. After recreation, the fragment manager
        // restores the earlier fragment, so this new instance is not attached.
        if(savedInstanceState == null)
        {
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
        }
    }

    @Override
    public void onPhotoSaved(File photo)
    {
        // If any step throws, the error is only logged and the activity stays open without setting
        // a result.
        try
        {
            // The scan broadcast lets the gallery see the new file before the Uri is handed back.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(photo);
            scanIntent.setData(uri);
            sendBroadcast(scanIntent);
            Intent data = new Intent();
            data.setData(uri);
            setResult(RESULT_OK, data);
            finish();
        } catch(Exception e)
        {
            e.printStackTrace();
            Logger.logDebug("Camera2Activity", e.toString());
        }
    }

    @Override
    public void onLocationSaved(Location location, String address)
    {

    }

    @Override
    public void onLocationResult(AMapLocation aMapLocation)
    {
    }
}
