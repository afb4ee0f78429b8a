/*
 * Fills one league table row from a LeagueTableRowStyle: texts, visibilities, background drawables
 * and the team badge id all come from the style's getters. The constructor maps all twelve views,
 * clears their tags, stores the binding on the root and schedules a full pass. setData stores the
 * style and sets the data bit; executeBindings takes and clears the dirty bits under the lock,
 * reads the sixteen getters only when a bit is set, then writes every view. Apart from the data
 * field, a synchronized long of dirty bits is the only state these methods share.
 */
package com.daltelin.league.table.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.daltelin.league.table.LeagueTableRowStyle;
import com.daltelin.league.table.VariableIds;

public class LeagueTableRowVhBindingImpl extends LeagueTableRowVhBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by resource id; all twelve slots, 0 to 11, are filled by
     * mapBindings' own scan of the layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public LeagueTableRowVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LeagueTableRowVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and is passed as rootLayout; the other slots are cast in the
        // superclass's parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view, the root included, has its tag cleared before setRootTag stores this
        // binding on the root.
        this.gamesPlayedText.setTag(null);
        this.goalDifferenceText.setTag(null);
        this.pointsText.setTag(null);
        this.positionText.setTag(null);
        this.formText.setTag(null);
        this.goalsForText.setTag(null);
        this.lossesText.setTag(null);
        this.teamNameText.setTag(null);
        this.rootLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.rankText.setTag(null);
        this.winsText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with the invalidate-all bit, so the first pass
        // binds the row even when no style has been set.
        mDirtyFlags = 0x2L;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x2 and requests a rebind; hasPendingBindings then reports true until
                // executeBindings clears the bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(LeagueTableRowStyle Data) {
        this.data = Data;
        synchronized(this) {
            // A new style on a reused row sets bit 0x1, and the next pass then rewrites all twelve
            // views, not only the ones whose values changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VariableIds.MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or 0 and is written out as it stands when data is null, so
        // texts, backgrounds and the badge id are cleared and every visibility becomes 0,
        // View.VISIBLE.
        java.lang.String dataGoalDifferenceText = null;
        int dataWinsVisibility = 0;
        android.graphics.drawable.Drawable dataTintedPositionDrawable = null;
        int dataDrawsVisibility = 0;
        java.lang.String dataPointsText = null;
        java.lang.String dataDisplayNameText = null;
        java.lang.String dataGamesPlayedText = null;
        int dataGoalsForAgainstVisibility = 0;
        java.lang.String dataDrawsText = null;
        LeagueTableRowStyle data = this.data;
        java.lang.String dataTeamBadgeId = null;
        java.lang.String dataRankText = null;
        java.lang.String dataWinsText = null;
        java.lang.String dataGoalsAgainstText = null;
        java.lang.String dataLossesText = null;
        android.graphics.drawable.Drawable dataBackgroundDrawable = null;
        java.lang.String dataGoalsForText = null;

        // Both 0x1 from setData and 0x2 from invalidateAll pass this mask; after construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2 is non-zero, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.goalDifferenceText
                    dataGoalDifferenceText = data.getGoalDifferenceText();
                    // read data.winsVisibility
                    dataWinsVisibility = data.getWinsVisibility();
                    // read data.tintedPositionDrawable
                    dataTintedPositionDrawable = data.getTintedPositionDrawable();
                    // read data.drawsVisibility
                    dataDrawsVisibility = data.getDrawsVisibility();
                    // read data.pointsText
                    dataPointsText = data.getPointsText();
                    // read data.displayNameText
                    dataDisplayNameText = data.getDisplayNameText();
                    // read data.gamesPlayedText
                    dataGamesPlayedText = data.getGamesPlayedText();
                    // read data.goalsForAgainstVisibility
                    dataGoalsForAgainstVisibility = data.getGoalsForAgainstVisibility();
                    // read data.drawsText
                    dataDrawsText = data.getDrawsText();
                    // read data.teamBadgeId
                    dataTeamBadgeId = data.getTeamBadgeId();
                    // read data.rankText
                    dataRankText = data.getRankText();
                    // read data.winsText
                    dataWinsText = data.getWinsText();
                    // read data.goalsAgainstText
                    dataGoalsAgainstText = data.getGoalsAgainstText();
                    // read data.lossesText
                    dataLossesText = data.getLossesText();
                    // read data.backgroundDrawable
                    dataBackgroundDrawable = data.getBackgroundDrawable();
                    // read data.goalsForText
                    dataGoalsForText = data.getGoalsForText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.gamesPlayedText, dataDrawsText);
            this.gamesPlayedText.setVisibility(dataDrawsVisibility);
            TextViewBindingAdapter.setText(this.goalDifferenceText, dataGamesPlayedText);
            TextViewBindingAdapter.setText(this.pointsText, dataGoalDifferenceText);
            TextViewBindingAdapter.setText(this.positionText, dataGoalsAgainstText);
            this.positionText.setVisibility(dataGoalsForAgainstVisibility);
            TextViewBindingAdapter.setText(this.formText, dataGoalsForText);
            this.formText.setVisibility(dataGoalsForAgainstVisibility);
            TextViewBindingAdapter.setText(this.goalsForText, dataLossesText);
            TextViewBindingAdapter.setText(this.lossesText, dataPointsText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.teamNameText, dataTintedPositionDrawable);
            TextViewBindingAdapter.setText(this.teamNameText, dataRankText);
            // The drawable goes through ViewBindingAdapter.setBackground, so a null drawable
            // removes the root's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, dataBackgroundDrawable);
            this.badgeImage.setVisibility(dataWinsVisibility);
            // Only the badge id string is passed here and image loading is left to
            // ImageBindingAdapter.setTeamBadge; with a null style it receives a null id.
            com.daltelin.bindingadapters.ImageBindingAdapter.setTeamBadge(this.badgeImage, dataTeamBadgeId);
            TextViewBindingAdapter.setText(this.rankText, dataDisplayNameText);
            TextViewBindingAdapter.setText(this.winsText, dataWinsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
