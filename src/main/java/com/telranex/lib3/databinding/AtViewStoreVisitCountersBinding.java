/*
 * Holds typed references to the five views of the store visit counters layout: four
 * AppCompatTextView children and one StoreVisitTimeView. A caller either calls inflate, which adds
 * the layout's views straight into a given parent and then binds that parent, or calls bind on a
 * view that already contains those children. bind looks each id up in a fixed order and stops at
 * the first one it cannot find, so an instance exists only when every view was found and no public
 * field is null.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.widget.store.StoreVisitTimeView;

public final class AtViewStoreVisitCountersBinding implements ViewBinding {
    private final View rootView;

    public final AppCompatTextView noReport;

    public final AppCompatTextView photosCount;

    public final AppCompatTextView routeInfo;

    public final AppCompatTextView tasksCount;

    public final StoreVisitTimeView time;

    private AtViewStoreVisitCountersBinding(
            View rootView,
            AppCompatTextView noReport,
            AppCompatTextView photosCount,
            AppCompatTextView routeInfo,
            AppCompatTextView tasksCount,
            StoreVisitTimeView time
    ) {
        this.rootView = rootView;
        this.noReport = noReport;
        this.photosCount = photosCount;
        this.routeInfo = routeInfo;
        this.tasksCount = tasksCount;
        this.time = time;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewStoreVisitCountersBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        // A parent is required because the layout is inflated into it and the parent itself
        // becomes the root that getRoot returns; a null parent fails here with an NPE whose
        // message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, inflate(int, ViewGroup) attaches the inflated views to parent,
        // which is why parent rather than the return value is bound next.
        inflater.inflate(R.layout.at_view_store_visit_counters, parent);
        return AtViewStoreVisitCountersBinding.bind(parent);
    }

    public static AtViewStoreVisitCountersBinding bind(View rootView) {
        int id;
        // id always holds the id being searched, so a break leaves the first absent id in it.
        // Example: if noReport and photosCount are found but routeInfo is not, the exception names
        // routeInfo, and tasksCount and time are never searched.
        missingId: {
            id = R.id.noReport;
            AppCompatTextView noReport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (noReport == null) {
                break missingId;
            }

            id = R.id.photosCount;
            AppCompatTextView photosCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (photosCount == null) {
                break missingId;
            }

            id = R.id.routeInfo;
            AppCompatTextView routeInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (routeInfo == null) {
                break missingId;
            }

            id = R.id.tasksCount;
            AppCompatTextView tasksCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tasksCount == null) {
                break missingId;
            }

            id = R.id.time;
            StoreVisitTimeView time = (StoreVisitTimeView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new AtViewStoreVisitCountersBinding(rootView, noReport, photosCount, routeInfo, tasksCount, time);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
