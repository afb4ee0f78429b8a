/*
 * Holds one list row built from a generated header binding and sets that row's title text from a
 * string resource id.
 */
package com.daltelin.daltelin.ui.common;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.databinding.GenericListHeaderBinding;

public class TextItemViewHolder extends RecyclerView.ViewHolder {

    private final GenericListHeaderBinding binding;

    public TextItemViewHolder(GenericListHeaderBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }

    /**
     * Takes a resource id, so the text is looked up from string resources.
     */
    public void bindTitle(int titleStringRes) {
        binding.title.setText(titleStringRes);
    }
}
