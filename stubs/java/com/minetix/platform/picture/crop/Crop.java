// Stand-in for SoundCloud's android-crop (vendored under com.minetix.platform.picture.crop): picks an image through the
// system picker, and crops the source (centre square with asSquare) scaled down to the max size into the destination.
// The crop runs off the main thread and its result reaches the fragment's onActivityResult as REQUEST_CROP.
package com.minetix.platform.picture.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Crop {
    public static final int REQUEST_CROP = 6709;
    public static final int REQUEST_PICK = 9162;
    public static final int RESULT_ERROR = 404;
    public static final String EXTRA_ERROR = "error";

    private final Uri source;
    private final Uri destination;
    private int maxWidth;
    private int maxHeight;
    private boolean square;

    private Crop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static Crop of(Uri source, Uri destination) {
        return new Crop(source, destination);
    }

    public Crop withMaxSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public Crop asSquare() {
        square = true;
        return this;
    }

    /**
     * No crop screen appears: the region is fixed to the centre square with asSquare, or the whole
     * image otherwise; android-crop instead starts its CropImageActivity for REQUEST_CROP so the
     * user can move the crop box.
     */
    public void start(Context context, Fragment fragment) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent result = new Intent();
            int code;
            try {
                crop(app);
                result.putExtra(MediaStore.EXTRA_OUTPUT, destination);
                code = Activity.RESULT_OK;
            } catch (Exception e) {
                Log.e("Error cropping image: " + e.getMessage(), e);
                result.putExtra(EXTRA_ERROR, e);
                code = RESULT_ERROR;
            }
            int resultCode = code;
            main.post(() -> {
                if (fragment.isAdded()) fragment.onActivityResult(REQUEST_CROP, resultCode, result);
            });
        }, "android-crop").start();
    }

    private void crop(Context context) throws Exception {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IllegalArgumentException("not an image: " + source);
        int rotation;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cw = square ? Math.min(w, h) : w, ch = square ? Math.min(w, h) : h;
        float scale = 1f;
        if (maxWidth > 0 && maxHeight > 0 && (cw > maxWidth || ch > maxHeight)) {
            scale = Math.min((float) maxWidth / cw, (float) maxHeight / ch);
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        Bitmap out = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch, matrix, true);
        try (OutputStream os = "file".equals(destination.getScheme()) ? new FileOutputStream(destination.getPath())
                : context.getContentResolver().openOutputStream(destination)) {
            if (os == null) throw new IllegalArgumentException("cannot write " + destination);
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    public static Intent getImagePicker() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    public static void pickImage(Context context, Fragment fragment) {
        pickImage(context, fragment, REQUEST_PICK);
    }

    public static void pickImage(Context context, Fragment fragment, int requestCode) {
        // A device with no image picker makes this throw ActivityNotFoundException; android-crop
        // catches it and shows a toast.
        fragment.startActivityForResult(getImagePicker(), requestCode);
    }
}
