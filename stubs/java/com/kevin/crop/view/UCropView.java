// Stand-in for kevin crop 1.0 (com.kevin.crop.view.UCropView), which Maven Central does not serve: only what this
// app uses, the view type its CropActivity binds (CropActivity itself is missing from the tree). It holds the image
// to crop in a centred ImageView.
package com.kevin.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class UCropView extends FrameLayout {
    /**
     * There is no crop frame and no gesture handling here, unlike the library's view, which lets
     * the user crop the image.
     */
    private final ImageView cropImageView;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropImageView = new ImageView(context);
        cropImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(cropImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
