/*
 * Gives every item the same four offsets. They are looked up by key in the caller's map each time
 * RecyclerView asks for an item's offsets.
 */
package com.example.kirin.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Item offsets in pixels from the keys top_decoration, bottom_decoration, left_decoration and
 * right_decoration; a missing key is 0.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private HashMap<String, Integer> spaces;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> spaces) {
        // The map is held as given, not copied, so later changes to it take effect at the next
        // layout pass.
        this.spaces = spaces;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = space("top_decoration");
        outRect.bottom = space("bottom_decoration");
        outRect.left = space("left_decoration");
        outRect.right = space("right_decoration");
    }

    private int space(String key) {
        Integer value = spaces.get(key);
        // Unboxing a null Integer would throw, so a missing key falls back to 0.
        return value == null ? 0 : value;
    }
}
