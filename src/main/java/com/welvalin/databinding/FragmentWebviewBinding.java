/*
 * Gives typed access to the views of the fragment_webview layout so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * the appbar child and wraps it in a LayoutToolbarBinding, then finds the WebView. Only when both
 * are present does it build the binding; otherwise it throws an exception naming the first id it
 * could not find.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentWebviewBinding
        implements ViewBinding {

    private final LinearLayoutCompat rootView;

    public final LayoutToolbarBinding appbar;

    public final WebView webView;

    private FragmentWebviewBinding(final LinearLayoutCompat rootView,
                                   final LayoutToolbarBinding appbar,
                                   final WebView webView) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.webView = webView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentWebviewBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false, so parent only supplies layout parameters
     * for the root; attaching is a separate addView call, which needs a non-null parent whenever
     * attachToParent is true.
     */
    public static FragmentWebviewBinding inflate(final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static FragmentWebviewBinding bind(final View rootView) {
        // viewId is reassigned before each lookup so the exception below names the view that was
        // missing: if appbar is found but the WebView is not, viewId still holds R.id.webView when
        // the throw runs.
        int viewId = R.id.appbar;
        final View appbar = ViewBindings.findChildViewById(rootView, viewId);
        if (appbar != null) {
            final LayoutToolbarBinding appbarBinding = LayoutToolbarBinding.bind(appbar);
            viewId = R.id.webView;
            final WebView webView = ViewBindings.findChildViewById(rootView, viewId);
            if (webView != null) {
                return new FragmentWebviewBinding((LinearLayoutCompat) rootView,
                        appbarBinding,
                        webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(viewId)));
    }
}
