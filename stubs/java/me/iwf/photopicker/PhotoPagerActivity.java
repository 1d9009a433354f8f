// Stand-in for PhotoPicker 0.9 (donglua, me.iwf.photopicker), which Maven Central does not serve: only what this app calls.
// The preview screen: the photos in an ImagePagerFragment; "删除" removes the shown one, leaving returns the rest.
package me.iwf.photopicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import me.iwf.photopicker.fragment.ImagePagerFragment;

public class PhotoPagerActivity extends FragmentActivity {
    private ImagePagerFragment pagerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button delete = new Button(this);
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown photo is removed at once, with no confirmation before deleting the
                // last photo and no undo Snackbar, both of which the library's preview screen
                // offers.
                ArrayList<String> paths = pagerFragment.getPaths();
                if (!paths.isEmpty()) {
                    paths.remove(pagerFragment.getCurrentItem());
                    pagerFragment.getViewPager().getAdapter().notifyDataSetChanged();
                }
                if (paths.isEmpty()) {
                    onBackPressed();
                }
            }
        });
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(delete);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        pagerFragment = new ImagePagerFragment();
        ArrayList<String> photos = getIntent().getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        pagerFragment.setPhotos(photos != null ? photos : new ArrayList<String>(),
                getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0));
        getSupportFragmentManager().beginTransaction().replace(container.getId(), pagerFragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, pagerFragment.getPaths());
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }
}
