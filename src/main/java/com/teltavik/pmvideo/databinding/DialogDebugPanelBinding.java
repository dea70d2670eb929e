/*
 * Holds typed references to the views of the dialog_debug_panel layout: two RadioButton views,
 * their RadioGroup, and two TextView controls under a LinearLayout root. Both inflate methods end
 * in bind, which looks up each child by ID and builds the object only when all five are present. A
 * missing child makes bind throw with that child's resource name. The binding only stores
 * references and does not link the group to its buttons or react to selection.
 */
package com.teltavik.pmvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.pmvideo.R;

public final class DialogDebugPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbProduction;

    @NonNull
    public final RadioButton rbTest;

    @NonNull
    public final RadioGroup rgEnvironment;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private so instances come only from bind. The two RadioButton and the two TextView
     * parameters share types, so the argument order here and in bind must match, or the buttons
     * would be silently swapped.
     */
    private DialogDebugPanelBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbProduction, @NonNull RadioButton rbTest,
            @NonNull RadioGroup rgEnvironment, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.rbProduction = rbProduction;
        this.rbTest = rbTest;
        this.rgEnvironment = rgEnvironment;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDebugPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDebugPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout parameters without attaching, then attaches
        // through addView only when requested; the parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_debug_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the five children of an inflated root by ID. Unlike the layouts where a field is the
     * root itself, every field here comes from a lookup, and the root is cast to LinearLayout only
     * in the return.
     */
    @NonNull
    public static DialogDebugPanelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this block to the throw below, leaving id on the ID that
        // was not found.
        missingId: {
            id = R.id.rbProduction;
            RadioButton rbProduction = ViewBindings.findChildViewById(rootView, id);
            if (rbProduction == null) {
                break missingId;
            }

            id = R.id.rbTest;
            RadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
            if (rbTest == null) {
                break missingId;
            }

            id = R.id.rgEnvironment;
            RadioGroup rgEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (rgEnvironment == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only if all five lookups succeeded; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new DialogDebugPanelBinding((LinearLayout) rootView, rbProduction, rbTest,
                    rgEnvironment, tvCancel, tvConfirm);
        }
        // Turns the failing ID into its resource name, of the form package:id/entry. For example,
        // a missing rbTest gives a message ending in package:id/rbTest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
