/*
 * Shows the photo at the source path and, on OK, re-encodes the whole decoded bitmap as a
 * quality-90 JPEG at the target path, then finishes with RESULT_OK. No crop rectangle is applied.
 * Cancel, a photo that failed to decode, or a target that cannot be opened all finish without
 * setting a result, which the caller receives as RESULT_CANCELED.
 */
package com.raltarex.commonsdk.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.raltarex.commonsdk.databinding.PublicActivityCropBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a photo and, on OK, writes the part kept (the whole photo: the crop view marks no frame)
 * as a JPEG to the target file, then returns RESULT_OK. Cancel returns without writing.
 */
public class CropActivity extends AppCompatActivity {

    public static final String EXTRA_SOURCE = "source", EXTRA_TARGET = "target";

    /**
     * Both paths are passed as strings, so source and target must be non-null.
     */
    public static Intent createIntent(Context context, File source, File target) {
        Intent intent = new Intent(context, CropActivity.class);
        intent.putExtra(EXTRA_SOURCE, source.getPath());
        intent.putExtra(EXTRA_TARGET, target.getPath());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublicActivityCropBinding binding = PublicActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // decodeFile returns null when the path is missing or is not an image; the OK handler
        // checks for that null.
        Bitmap bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_SOURCE));
        binding.ivCrop.setImageBitmap(bitmap);
        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnOk.setOnClickListener(v -> {
            if (bitmap == null) {
                finish();
                return;
            }
            try (FileOutputStream out = new FileOutputStream(getIntent().getStringExtra(EXTRA_TARGET))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                // Skipped when opening the target file throws, so the caller then gets no OK.
                setResult(RESULT_OK);
            } catch (IOException e) {
                e.printStackTrace();
            }
            finish();
        });
    }
}
