/*
 * A collapsible header checkbox over up to six match-state rows. extraTime and penalties take part
 * only when setData passes hasCards and hasSubstitutions. setData records those two flags, applies
 * visibility, attaches the header listener, binds the rows, then syncs the header from them. Row
 * changes come back through onChildStateChanged, which recomputes the header and forwards to the
 * caller's listener; header changes write this group's flag and cascade to every row. Expansion is
 * read from and written to NotificationSettings2.
 */
package com.daltelin.daltelin.ui.customViews.notifications;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daltelin.analytics.CombinedAnalyticsTracker;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.MatchTimeBindingBase;
import com.daltelin.daltelin.notifications.NotificationSettings2;
import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class NotificationsViewGroupMatchStates extends FrameLayout {

    /**
     * Type id that onMasterChecked writes when the header is toggled.
     */
    private final long notificationTypeId = 68719514184L;

    private MatchTimeBindingBase binding;
    private Context context;
    private CompoundButton.OnCheckedChangeListener checkedListener;
    private OnStateChangedListener stateListener;
    private boolean expanded;
    private int activeColor;
    private int inactiveColor;
    /**
     * False outside the layout editor until setData sets them. They decide both visibility and
     * whether extraTime and penalties count toward the header state.
     */
    private boolean hasCards;
    private boolean hasSubstitutions;
    private com.daltelin.analytics.ContributionsSheetInteractor presenter;

    public NotificationsViewGroupMatchStates(Context context) {
        this(context, null);
    }

    public NotificationsViewGroupMatchStates(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationsViewGroupMatchStates(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        presenter = new CombinedAnalyticsTracker(DalteLinApplication.getInstance(), new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()), new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));
        this.context = context;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.notifications_view_match_states, this, true);
        this.activeColor = ContextCompat.getColor(this.context, R.color.icon_black_active_focused);
        this.inactiveColor = ContextCompat.getColor(this.context, R.color.icon_black_inactive);
        // The editor preview turns on both optional rows and takes expansion from the first
        // NotificationsViewGroup attribute. initView applies no visibility; setData and
        // onToggleClicked do.
        if (isInEditMode()) {
            this.hasCards = true;
            this.hasSubstitutions = true;
            TypedArray typedArr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NotificationsViewGroup, 0, 0);
            this.expanded = typedArr.getBoolean(0, false);
            typedArr.recycle();
        } else {
            this.expanded = NotificationSettings2.isGroupMatchStateEnabled();
        }
        binding.header.setOnClickListener(this::onToggleClicked);
    }

    /**
     * Flips the flag first so setChildrenAsVisible and the saved setting both get the new value.
     */
    private void onToggleClicked(View v) {
        expanded = !expanded;
        setChildrenAsVisible(expanded);
        NotificationSettings2.setGroupMatchStateEnabled(expanded);
    }

    /**
     * Optional rows count only when enabled. With hasCards false, extraTime's state is ignored and
     * the other rows decide.
     */
    private boolean areAllChildrenChecked() {
        return binding.kickOff.isChecked()
                && binding.halfTime.isChecked()
                && binding.secondHalf.isChecked()
                && binding.fullTime.isChecked()
                && (!hasCards || binding.extraTime.isChecked())
                && (!hasSubstitutions || binding.penalties.isChecked());
    }

    /**
     * Example: hasCards false and hasSubstitutions true, with the four fixed rows checked and
     * penalties unchecked. areAllChildrenChecked is false and kickOff is checked, so this returns
     * true and the header shows dimmed.
     */
    private boolean isPartiallyChecked() {
        boolean allChecked = areAllChildrenChecked();
        return !allChecked
                && (binding.kickOff.isChecked()
                || binding.halfTime.isChecked()
                || binding.secondHalf.isChecked()
                || binding.fullTime.isChecked()
                || (hasCards && binding.extraTime.isChecked())
                || (hasSubstitutions && binding.penalties.isChecked()));
    }

    /**
     * An optional row shows only when expanded and its flag is set. Collapsing hides all six;
     * expanding shows the four fixed rows plus whichever optional rows are enabled.
     */
    private void setChildrenAsVisible(boolean isVisible) {
        this.binding.kickOff.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        this.binding.halfTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        this.binding.secondHalf.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        this.binding.fullTime.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        this.binding.extraTime.setVisibility(isVisible && hasCards ? View.VISIBLE : View.GONE);
        this.binding.penalties.setVisibility(isVisible && hasSubstitutions ? View.VISIBLE : View.GONE);
    }

    /**
     * hasCards and hasSubstitutions must be stored first, because setChildrenAsVisible,
     * bindChildren and updateMasterCheckbox all read them. The header listener and the caller's
     * listener are set before any row callback is bound.
     */
    public void setData(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName, OnStateChangedListener stateChangedListener, boolean hasCards, boolean hasSubstitutions) {
        this.hasCards = hasCards;
        this.hasSubstitutions = hasSubstitutions;
        setChildrenAsVisible(expanded);
        bindCheckListener(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateChangedListener);
        bindChildren(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName);
        updateMasterCheckbox();
    }

    private void bindCheckListener(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName, OnStateChangedListener stateChangedListener) {
        this.stateListener = stateChangedListener;
        this.checkedListener = (compoundButton, checked) -> onMasterChecked(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, compoundButton, checked);
        this.binding.checkBox.setOnCheckedChangeListener(checkedListener);
    }

    private void onMasterChecked(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName, CompoundButton compoundButton, boolean checked) {
        NotificationSettingsManager.setNotificationFlags(context, competitionId, seasonId, notificationTypeId, checked);
        if (stateListener != null) stateListener.onStateChanged();
        if (checked) {
            presenter.setNotification(seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName);
            checkChildren();
        } else {
            uncheckChildren();
        }
        updateMasterCheckbox();
    }

    private void bindChildren(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName) {
        OnStateChangedListener stateListener = () -> NotificationsViewGroupMatchStates.this.onChildStateChanged();

        this.binding.kickOff.bind(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateListener);
        this.binding.halfTime.bind(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateListener);
        this.binding.secondHalf.bind(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateListener);
        this.binding.fullTime.bind(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateListener);
        // Optional rows are bound only when enabled; a disabled one keeps whatever binding it had
        // before.
        if (hasCards) {
            this.binding.extraTime.bind(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateListener);
        }
        if (hasSubstitutions) {
            this.binding.penalties.bind(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateListener);
        }
    }

    private void onChildStateChanged() {
        updateMasterCheckbox();
        stateListener.onStateChanged();
    }

    // The header is checked when any child is checked and dimmed when only some are.
    private void updateMasterCheckbox() {
        // Detached so the recomputed setChecked does not re-enter onMasterChecked and cascade to
        // the rows again.
        binding.checkBox.setOnCheckedChangeListener(null);
        boolean isPartiallyChecked = isPartiallyChecked();
        boolean checked = isPartiallyChecked || areAllChildrenChecked();
        binding.checkBox.setChecked(checked);
        binding.checkBox.setOnCheckedChangeListener(checkedListener);
        this.binding.icon.setColorFilter(checked ? activeColor : inactiveColor);
        binding.checkBox.setAlpha(isPartiallyChecked ? 0.5f : 1);
    }

    /**
     * The header and all six rows are checked with the header listener off. The header is then
     * recomputed from the rows, where disabled optional rows do not count.
     */
    public void checkAll() {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(true);
        checkChildren();
        updateMasterCheckbox();
        binding.checkBox.setOnCheckedChangeListener(checkedListener);
        this.binding.icon.setColorFilter(activeColor);
    }

    /**
     * Does not call updateMasterCheckbox, so it resets the header alpha to 1 itself.
     */
    public void uncheckAll() {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(false);
        uncheckChildren();
        binding.checkBox.setOnCheckedChangeListener(checkedListener);
        this.binding.icon.setColorFilter(inactiveColor);
        binding.checkBox.setAlpha(1f);
    }

    /**
     * Covers all six rows, including extraTime and penalties when they are hidden and left out of
     * the header calculation.
     */
    private void checkChildren() {
        binding.kickOff.checkOn();
        binding.halfTime.checkOn();
        binding.secondHalf.checkOn();
        binding.fullTime.checkOn();
        binding.extraTime.checkOn();
        binding.penalties.checkOn();
    }

    private void uncheckChildren() {
        binding.kickOff.checkOff();
        binding.halfTime.checkOff();
        binding.secondHalf.checkOff();
        binding.fullTime.checkOff();
        binding.extraTime.checkOff();
        binding.penalties.checkOff();
    }
}
