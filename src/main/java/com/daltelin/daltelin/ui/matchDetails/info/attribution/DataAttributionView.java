/*
 * Shows a data attribution card and opens its link when the header is tapped. setUp builds an
 * AttributionData from the key, binds it to the layout, and leaves the card visible only when the
 * key is non-empty and resolves to a non-empty URL; otherwise the card is GONE. onClick checks the
 * URL again before launching it.
 */
package com.daltelin.daltelin.ui.matchDetails.info.attribution;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.daltelin.daltelin.databinding.AttributionViewBinding;
import com.daltelin.intents.IntentLauncher;
import com.daltelin.utils.common.extensions.StringKt;

public class DataAttributionView extends CardView implements View.OnClickListener {
    private final AttributionViewBinding binding;
    private final Context context;
    /**
     * Stays null until setUp is given a non-empty key.
     */
    private AttributionData attributionData;

    public DataAttributionView(@NonNull Context context) {
        this(context, null);
    }

    public DataAttributionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataAttributionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated directly into this card, so its views become children of the
        // card.
        binding = AttributionViewBinding.inflate(inflater, this, true);
    }

    public void setUp(@Nullable final String attributionData) {
        if (!StringKt.isNullOrEmpty(attributionData)) {
            setVisibility(VISIBLE);

            this.attributionData = new AttributionData(getContext(), attributionData);
            binding.setAttribution(this.attributionData);

            // The click listener is attached only when there is a link to open; a key without a
            // URL hides the card even though it has a body.
            if (!this.attributionData.getUrl().isEmpty()) {
                binding.cardHeader.setOnClickListener(this);
            } else {
                setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Guards taps that arrive before setUp has stored data with a link.
        if (attributionData != null && !attributionData.getUrl().isEmpty()) {
            IntentLauncher.openUrl(context, attributionData.getUrl());
        }
    }
}
