// Stand-in for PhotoPicker 0.9 (donglua, me.iwf.photopicker), which Maven Central does not serve: only what this app calls.
// The picking screen: the images in the device's Pictures folder, newest first, each a check box with its file name.
// The selection starts with the paths passed with setSelected (checked where listed) and takes each image checked
// after them, MAX_COUNT at most. "完成", shown while something is selected, returns the selection in that order under
// PhotoPicker.KEY_SELECTED_PHOTOS; leaving without it returns RESULT_CANCELED and nothing, as the library does.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends Activity {
    private final ArrayList<String> selected = new ArrayList<>();
    private Button done;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        ArrayList<String> original = getIntent().getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        if (original != null) {
            selected.addAll(original);
        }
        done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected));
                finish();
            }
        });
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (File image : images()) {
            final String path = image.getAbsolutePath();
            CheckBox photo = new CheckBox(this);
            photo.setText(image.getName());
            photo.setChecked(selected.contains(path));
            photo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton box, boolean checked) {
                    if (checked && selected.size() >= maxCount) {
                        Toast.makeText(PhotoPickerActivity.this, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
                        box.setChecked(false);
                    } else if (checked) {
                        selected.add(path);
                    } else {
                        selected.remove(path);
                    }
                    showDone();
                }
            });
            list.addView(photo);
        }
        showDone();
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /** The image files of the Pictures folder, newest first. */
    private static List<File> images() {
        // Only the top level of the public Pictures folder is read, whereas the library queries
        // the MediaStore for images in every folder and groups them by directory.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        List<File> images = new ArrayList<>();
        for (File file : files == null ? new File[0] : files) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (file.isFile() && type != null && type.startsWith("image/")) {
                images.add(file);
            }
        }
        images.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return images;
    }

    private void showDone() {
        done.setVisibility(selected.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }
}
