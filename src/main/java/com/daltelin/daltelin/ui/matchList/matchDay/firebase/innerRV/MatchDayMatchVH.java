package com.daltelin.daltelin.ui.matchList.matchDay.firebase.innerRV;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.MatchDayMatchItemBinding;
import com.daltelin.daltelin.model.ui.matchList.innerRV.MatchDayMatchUIM;
import com.daltelin.daltelin.model.ui.matchList.innerRV.MatchDayMatchUIMDecorator;

/**
 * The viewholder for an individual match so that we can optimise view lookups and view binding data
 */
public class MatchDayMatchVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    //Callbacks
    private final MatchClickListener listener;

    //General Variables
    private Context context;
    /**
     * The same binding is reused for every model this recycled holder shows; bind() only swaps the
     * layout variable on it.
     */
    private MatchDayMatchItemBinding binding;
    private MatchDayMatchUIMDecorator decorator;

    //Butterknife
    @BindColor(R.color.text_black_primary) int mTextBlackPrimary;
    @BindColor(R.color.text_black_secondary) int mTextBlackSecondary;


    MatchDayMatchVH(MatchDayMatchItemBinding binding, MatchClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        ButterKnife.bind(this, itemView);

        context = itemView.getContext();
        this.listener = listener;
        binding.matchContainer.setOnClickListener(this);
    }

    /**
     * Bind a custom view model to an inflated view.
     *
     * @param matchDayMatchUIM the model to bind to the view
     */
    public void bind(MatchDayMatchUIM matchDayMatchUIM) {
        // A new decorator is built on every bind, so onClick always reports the match last bound
        // to this holder.
        this.decorator = new MatchDayMatchUIMDecorator(context, matchDayMatchUIM);
        //13 is the data binding id of the layout's model variable
        binding.setVariable(13, decorator);
        // Applies the bindings now rather than on the next frame, so a recycled holder does not
        // briefly show the previous match.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Only clicks on matchContainer reach here; decorator stays null until bind() has run
        // once.
        listener.onMatchSelected(decorator.isLimitedCoverage(), decorator.getMatchId());
    }

    public interface MatchClickListener {
        void onMatchSelected(boolean limitedCoverage, int matchId);
    }
}
