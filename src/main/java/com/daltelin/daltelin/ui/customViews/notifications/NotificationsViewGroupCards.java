/*
 * A collapsible FrameLayout with a header checkbox over two notification rows, firstRow and
 * secondRow, and keeps the header in step with them. setData binds both rows with the same
 * competition, season and entity values, syncs the header, then attaches a header listener. Rows
 * report back through onChildStateChanged, which recomputes the header and forwards to the
 * caller's listener. Ticking the header writes this group's flag, reports through presenter when
 * turned on, and cascades the new state to both rows. Expansion is read from and written back to
 * NotificationSettings2.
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
import com.daltelin.daltelin.notifications.NotificationSettings2;
import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class NotificationsViewGroupCards extends FrameLayout {

    /**
     * Type id that onMasterChecked passes to NotificationSettingsManager.setNotificationFlags when
     * the header is toggled.
     */
    private final long notificationTypeId = 19136512L;

    private com.daltelin.daltelin.databinding.NotificationBinding2 binding;
    private Context context;
    private CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * True while both rows are visible. Only showChildren and hideChildren change it, and
     * onToggleClicked reads it to choose the opposite.
     */
    private boolean expanded;
    private OnStateChangedListener stateListener;
    private int activeColor;
    private int inactiveColor;
    private com.daltelin.analytics.ContributionsSheetInteractor presenter;

    public NotificationsViewGroupCards(Context context) {
        this(context, null);
    }

    public NotificationsViewGroupCards(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationsViewGroupCards(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Built from the application instance on every construction, so each group view holds its
        // own tracker objects.
        presenter = new CombinedAnalyticsTracker(DalteLinApplication.getInstance(), new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()), new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));
        this.context = context;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cards_notifications_view, this, true);
        this.activeColor = ContextCompat.getColor(this.context, R.color.icon_black_active_focused);
        this.inactiveColor = ContextCompat.getColor(this.context, R.color.icon_black_inactive);
        // In the layout editor the start state comes from the first NotificationsViewGroup
        // attribute (index 0) instead of the stored setting, defaulting to collapsed.
        if (isInEditMode()) {
            TypedArray typedArr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NotificationsViewGroup, 0, 0);
            this.expanded = typedArr.getBoolean(0, false);
            typedArr.recycle();
        } else {
            this.expanded = NotificationSettings2.isGroupCardsEnabled();
        }
        // Visibility is applied right away so the rows match the start state before setData runs.
        if (this.expanded) {
            showChildren();
        } else {
            hideChildren();
        }
        this.binding.frame.setOnClickListener(this::onToggleClicked);
    }

    /**
     * Flips visibility first, because show/hideChildren update expanded, then persists the new
     * value; saving before the flip would store the old state.
     */
    private void onToggleClicked(View v) {
        if (expanded) {
            hideChildren();
        } else {
            showChildren();
        }
        NotificationSettings2.setGroupCardsEnabled(expanded);
    }

    private boolean areAllChildrenChecked() {
        return binding.secondRow.isChecked() && binding.firstRow.isChecked();
    }

    /**
     * True only for a mix, one row checked and one not; with both checked this is false and
     * areAllChildrenChecked is true.
     */
    private boolean isPartiallyChecked() {
        boolean allChecked = areAllChildrenChecked();
        return !allChecked && (binding.secondRow.isChecked() || binding.firstRow.isChecked());
    }

    private void showChildren() {
        this.binding.secondRow.setVisibility(View.VISIBLE);
        this.binding.firstRow.setVisibility(View.VISIBLE);
        expanded = true;
    }

    private void hideChildren() {
        this.binding.secondRow.setVisibility(View.GONE);
        this.binding.firstRow.setVisibility(View.GONE);
        expanded = false;
    }

    /**
     * Rows are bound before the header is synced so the header reflects them. updateMasterCheckbox
     * keeps the header listener off while it sets the box, so this sync writes no flag and does
     * not cascade.
     */
    public void setData(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName, OnStateChangedListener stateChangedListener) {
        bindChildren(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName);
        updateMasterCheckbox();
        bindCheckListener(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateChangedListener);
    }

    private void bindCheckListener(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName, OnStateChangedListener stateChangedListener) {
        this.stateListener = stateChangedListener;
        // The lambda captures the bound ids, so a later setData replaces it. The field keeps it so
        // updateMasterCheckbox, checkAll and uncheckAll can reattach it after detaching.
        this.checkedListener = (compoundButton, checked) -> onMasterChecked(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, compoundButton, checked);
        this.binding.checkBox.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * Persists the flag, notifies the caller, then pushes the state to both rows and recomputes
     * the header from them. Example: ticking with no rows checked checks both, so the header ends
     * checked at alpha 1.
     */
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
        // One shared callback for both rows; it runs this view's onChildStateChanged, not the
        // caller's listener directly.
        OnStateChangedListener stateListener = () -> NotificationsViewGroupCards.this.onChildStateChanged();
        this.binding.secondRow.bind(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateListener);
        this.binding.firstRow.bind(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateListener);
    }

    private void onChildStateChanged() {
        updateMasterCheckbox();
        stateListener.onStateChanged();
    }

    // The header is checked when any child is checked and dimmed when only some are.
    private void updateMasterCheckbox() {
        // Detached so setChecked below does not run onMasterChecked, which would write the flag
        // and re-cascade. Example: first row on and second off gives partial true, checked true,
        // active icon and alpha 0.5; both off gives unchecked, inactive icon and alpha 1.
        binding.checkBox.setOnCheckedChangeListener(null);
        boolean isPartiallyChecked = isPartiallyChecked();
        boolean checked = isPartiallyChecked || areAllChildrenChecked();
        binding.checkBox.setChecked(checked);
        this.binding.iconImage.setColorFilter(checked ? activeColor : inactiveColor);
        binding.checkBox.setOnCheckedChangeListener(checkedListener);
        binding.checkBox.setAlpha(isPartiallyChecked ? 0.5f : 1);
    }

    /**
     * Checks the header and rows with the header listener off, so the header itself makes no flag
     * write or analytics call; updateMasterCheckbox then derives the header from the rows.
     */
    public void checkAll() {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(true);
        checkChildren();
        updateMasterCheckbox();
        binding.checkBox.setOnCheckedChangeListener(checkedListener);
        this.binding.iconImage.setColorFilter(activeColor);
    }

    /**
     * Unlike checkAll it does not call updateMasterCheckbox, so it resets the header alpha to 1
     * itself.
     */
    public void uncheckAll() {
        binding.checkBox.setOnCheckedChangeListener(null);
        binding.checkBox.setChecked(false);
        uncheckChildren();
        binding.checkBox.setOnCheckedChangeListener(checkedListener);
        this.binding.iconImage.setColorFilter(inactiveColor);
        binding.checkBox.setAlpha(1f);
    }

    private void checkChildren() {
        binding.secondRow.checkOn();
        binding.firstRow.checkOn();
    }

    private void uncheckChildren() {
        binding.secondRow.checkOff();
        binding.firstRow.checkOff();
    }
}
