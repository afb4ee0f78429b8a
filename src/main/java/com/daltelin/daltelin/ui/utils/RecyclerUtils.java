package com.daltelin.daltelin.ui.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers for recycler views.
 */
public final class RecyclerUtils {

    private RecyclerUtils() {
    }

    /**
     * Asks for a layout pass once the list is attached, so rows set while the page was hidden are
     * laid out.
     */
    public static void ensureLayout(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        recyclerView.post(layoutManager::requestLayout);
    }
}
