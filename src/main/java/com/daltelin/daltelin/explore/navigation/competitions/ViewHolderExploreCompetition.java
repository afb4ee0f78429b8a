/*
 * Holds one competition row, showing the competition's full name and a flag image that UtilsMapper
 * picks from its sub-region. It turns taps into ViewHolderClickListener calls. The root frame and
 * the explore image both use this holder as their click listener, and onClick tells them apart by
 * view type.
 */
package com.daltelin.daltelin.explore.navigation.competitions;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.explore.ExploreCompetition;
import com.daltelin.daltelin.utils.UtilsMapper;

class ViewHolderExploreCompetition extends RecyclerView.ViewHolder implements View.OnClickListener {

    //Views
    private FrameLayout mFrameLayout_RootLayout;
    private ImageView mImageView_CompetitionFlag;
    private ImageView mImageView_ExploreCompetition;
    private TextView mTextView_CompetitionName;

    //Listener
    private ViewHolderClickListener mViewHolderClickListenerListener;

    //Constructor
    public ViewHolderExploreCompetition(@NonNull View itemView) {
        super(itemView);

        initialise(itemView);
    }

    //Initialise
    private void initialise(@NonNull View rootView) {
        //Find views
        mFrameLayout_RootLayout = (FrameLayout) rootView.findViewById(R.id.explore_competitions_view_holder_frameLayout_root);
        mImageView_CompetitionFlag = (ImageView) rootView.findViewById(R.id.explore_competitions_view_holder_networkImageView_flag);
        mTextView_CompetitionName = (TextView) rootView.findViewById(R.id.explore_competitions_view_holder_textView_competition_name);
        mImageView_ExploreCompetition = (ImageView) rootView.findViewById(R.id.explore_competitions_imageView_explore);
    }

    //Assign listener
    public void setViewHolderClickListener(@NonNull ViewHolderClickListener viewHolderClickListener) {
        mViewHolderClickListenerListener = viewHolderClickListener;
        // Taps do nothing until this is called. The adapter calls it right after constructing each
        // holder.
        mFrameLayout_RootLayout.setOnClickListener(this);
        mImageView_ExploreCompetition.setOnClickListener(this);
    }

    //Show data
    public void setData(@NonNull ExploreCompetition competition) {
        mTextView_CompetitionName.setText(competition.getFullName());
        mImageView_CompetitionFlag.setImageResource(UtilsMapper.getSubRegionFlag(competition.getSubRegion()));
    }

    //Inner interface
    public interface ViewHolderClickListener {
        void onOpenCompetition(int position);
        void onExploreTeams(int position);
    }

    //Override methods
    @Override
    public void onClick(View view) {
        // Of the two registered views, only the explore icon is an ImageView, so its tap leads to
        // onOpenCompetition. A tap on the root FrameLayout leads to onExploreTeams.
        // getAdapterPosition supplies the row's current index in the adapter.
        if(view instanceof ImageView){
            mViewHolderClickListenerListener.onOpenCompetition(getAdapterPosition());
        }else{
            mViewHolderClickListenerListener.onExploreTeams(getAdapterPosition());
        }
    }
}
