/*
 * Gives typed access to the activity layout. Both inflate overloads build the view tree and then
 * call bind. bind only casts the given root, so rootView and telranexContainer are the same
 * FrameLayout object.
 */
package com.telranex.common.router.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telranex.lib3.R;

/**
 * A view binding for the layout resource {@code rt_activity_telranex.xml}, whose root is the
 * fragment container itself.
 */
public final class RtActivityTelranexBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout telranexContainer;

    private RtActivityTelranexBinding(@NonNull FrameLayout rootView,
        @NonNull FrameLayout telranexContainer) {
        this.rootView = rootView;
        this.telranexContainer = telranexContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RtActivityTelranexBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtActivityTelranexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params from that
        // parent. Attaching is a separate addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.rt_activity_telranex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtActivityTelranexBinding bind(@NonNull View rootView) {
        // A null root fails here with a named NullPointerException instead of in the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException.
        FrameLayout telranexContainer = (FrameLayout) rootView;

        return new RtActivityTelranexBinding((FrameLayout) rootView, telranexContainer);
    }
}
