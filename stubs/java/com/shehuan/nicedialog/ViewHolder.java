// Stand-in for NiceDialog (com.shehuan.nicedialog), written from the app's calls.
package com.shehuan.nicedialog;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds (and caches) views of the dialog's layout by id.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
