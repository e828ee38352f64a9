/*
 * Binds the three views of the profile picture preview layout (a save button, a preview image and
 * a top bar) to final fields under a ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_profile_pic_preview and passes it to bind, which looks up each id in turn and
 * throws at the first one that is absent.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityProfilePicPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ImageView imgPreview;

    @NonNull
    public final MaterialToolbar topBarPreview;

    private ActivityProfilePicPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSave, @NonNull ImageView imgPreview,
            @NonNull MaterialToolbar topBarPreview) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.imgPreview = imgPreview;
        this.topBarPreview = topBarPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfilePicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfilePicPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so root is always the layout's
        // own root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_profile_pic_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfilePicPreviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            // The lookup order btn_save, img_preview, top_bar_preview decides which id is named
            // when more than one is absent. For example, with both img_preview and top_bar_preview
            // missing, the message names img_preview.
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.img_preview;
            ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.top_bar_preview;
            MaterialToolbar topBarPreview = ViewBindings.findChildViewById(rootView, id);
            if (topBarPreview == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout. Any other root class
            // throws ClassCastException even if all three children were found.
            return new ActivityProfilePicPreviewBinding((ConstraintLayout) rootView, btnSave,
                    imgPreview, topBarPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
