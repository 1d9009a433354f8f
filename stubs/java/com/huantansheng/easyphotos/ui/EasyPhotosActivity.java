// Stand-in for EasyPhotos 3.0.x (com.huantansheng.easyphotos), which Maven Central does not serve: only what this app calls.
// One pick, with no screen of its own: from the camera, asked through the device for a picture that it saves through
// the app's FileProvider in DCIM/Camera; or from the album, shown with the PhotoPicker stand-in's picking screen (the
// images in the device's Pictures folder, at most the count asked for, 1 unless set). The photos go back under
// EasyPhotos.RESULT_PHOTOS; when nothing is taken or picked, RESULT_CANCELED and nothing, as the library does.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "camera";
    public static final String EXTRA_COUNT = "count";
    public static final String EXTRA_AUTHORITY = "fileProviderAuthority";
    private static final int CAMERA = 11;
    private static final int ALBUM = 12;
    private File capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
            folder.mkdirs();
            capture = new File(folder, "IMG" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), capture);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), CAMERA);
        } else {
            PhotoPicker.builder().setPhotoCount(getIntent().getIntExtra(EXTRA_COUNT, 1)).start(this, ALBUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK && requestCode == CAMERA && capture.length() > 0) {
            photos.add(new Photo(capture.getAbsolutePath()));
        } else if (resultCode == RESULT_OK && requestCode == ALBUM) {
            for (String path : data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS)) {
                photos.add(new Photo(path));
            }
        }
        if (!photos.isEmpty()) {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        }
        finish();
    }
}
