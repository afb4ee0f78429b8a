/*
 * A header checkbox for line-up notifications that runs in one of two modes chosen by the caller.
 * After setData (single mode) the header alone reads and writes one flag, and tapping the header
 * row flips the box. After setDataWithChildren (group mode) home and away team rows are bound with
 * the team names, the header mirrors and cascades to them, and tapping the header row expands or
 * collapses the rows. The enabled field records the mode. Whichever bindCheckListener overload ran
 * last decides whether a header change goes to onChildChecked or onMasterChecked.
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
import com.daltelin.daltelin.databinding.NotificationHeaderBinding;
import com.daltelin.daltelin.notifications.NotificationSettings2;
import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class NotificationsViewGroupLineUps extends FrameLayout implements View.OnClickListener {

    private NotificationHeaderBinding binding;
    private Context context;
    private CompoundButton.OnCheckedChangeListener checkedListener;
    private boolean expanded;
    /**
     * False after setData and true after setDataWithChildren. onClick uses it to choose between
     * flipping the checkbox and toggling row visibility.
     */
    private boolean enabled;
    private OnStateChangedListener stateListener;
    private int activeColor;
    private int inactiveColor;
    private com.daltelin.analytics.ContributionsSheetInteractor presenter;

    public NotificationsViewGroupLineUps(Context context) {
        this(context, null);
    }

    public NotificationsViewGroupLineUps(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationsViewGroupLineUps(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        presenter = new CombinedAnalyticsTracker(DalteLinApplication.getInstance(), new com.daltelin.analytics2.AnalyticsTracker(DalteLinApplication.getInstance()), new com.daltelin.analytics.core.firebase.AnalyticsTracker(DalteLinApplication.getInstance()));
        this.context = context;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lineup_notifications_view, this, true);
        this.activeColor = ContextCompat.getColor(this.context, R.color.icon_black_active_focused);
        this.inactiveColor = ContextCompat.getColor(this.context, R.color.icon_black_inactive);
        binding.headerRow.setOnClickListener(this);
        // In the layout editor the first NotificationsViewGroup attribute sets the preview
        // expansion, and the rows are shown or hidden now. Otherwise only the stored value is
        // read, and setDataWithChildren applies visibility.
        if (isInEditMode()) {
            TypedArray typedArr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NotificationsViewGroup, 0, 0);
            this.expanded = typedArr.getBoolean(0, false);
            typedArr.recycle();
            if (this.expanded) {
                showChildren();
            } else {
                hideChildren();
            }
        } else {
            this.expanded = NotificationSettings2.isGroupLineupsEnabled();
        }
    }

    public void setData(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName, OnStateChangedListener stateChangedListener) {
        enabled = false;
        // Read with the same type id that onChildChecked and onMasterChecked write, so the box
        // shows the stored setting.
        boolean checked = NotificationSettingsManager.isNotificationFlagSet(competitionId, seasonId, 9663676416L);
        // Listener removed before setChecked, so loading the stored state neither writes it back
        // nor notifies; bindCheckListener attaches a fresh one afterwards.
        binding.headerCheckBox.setOnCheckedChangeListener(null);
        binding.headerCheckBox.setChecked(checked);
        binding.icon.setColorFilter(checked ? activeColor : inactiveColor);
        this.stateListener = stateChangedListener;
        bindCheckListener(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName);
    }

    /**
     * Single-mode overload that routes header changes to onChildChecked. The caller's listener is
     * stored by setData, not here.
     */
    private void bindCheckListener(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName) {
        this.checkedListener = (compoundButton, checked) -> onChildChecked(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, compoundButton, checked);
        this.binding.headerCheckBox.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * Notifies first, then writes the flag, and reports to presenter only when turning on. No rows
     * are touched, and alpha is left as it was.
     */
    private void onChildChecked(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName, CompoundButton compoundButton, boolean checked) {
        if (stateListener != null) stateListener.onStateChanged();
        NotificationSettingsManager.setNotificationFlags(context, competitionId, seasonId, 9663676416L, checked);
        if (checked) {
            presenter.setNotification(seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName);
        }
        binding.icon.setColorFilter(checked ? activeColor : inactiveColor);
    }

    /**
     * Sets enabled so header taps expand instead of check. Rows are shown only when the stored
     * state is expanded; a collapsed state leaves their visibility as it was.
     */
    public void setDataWithChildren(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName, OnStateChangedListener stateChangedListener, String homeTeamName, String awayTeamName) {
        enabled = true;
        if (expanded) {
            showChildren();
        }
        bindChildren(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, homeTeamName, awayTeamName);
        updateMasterCheckbox();
        bindCheckListener(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateChangedListener);
    }

    /**
     * Group-mode overload that stores the caller's listener and routes header changes to
     * onMasterChecked.
     */
    private void bindCheckListener(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName, OnStateChangedListener stateChangedListener) {
        this.stateListener = stateChangedListener;
        this.checkedListener = (compoundButton, checked) -> onMasterChecked(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, compoundButton, checked);
        this.binding.headerCheckBox.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * Writes the flag, notifies, cascades to both team rows, then recomputes the header from the
     * rows. The header may therefore end partial if a row does not follow the cascade.
     */
    private void onMasterChecked(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName, CompoundButton compoundButton, boolean checked) {
        NotificationSettingsManager.setNotificationFlags(context, competitionId, seasonId, 9663676416L, checked);
        if (stateListener != null) stateListener.onStateChanged();
        if (checked) {
            presenter.setNotification(seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName);
            checkChildren();
        } else {
            uncheckChildren();
        }
        updateMasterCheckbox();
    }

    private void bindChildren(int competitionId, int seasonId, com.daltelin.analytics.ContributionsSheetInteractor.EntityType entityType, String entityName, boolean isOrgFollowed, int orgFollowedId, String orgName, String homeTeamName, String awayTeamName) {
        OnStateChangedListener stateListener = () -> NotificationsViewGroupLineUps.this.onChildStateChanged();
        this.binding.homeTeamRow.bindWithMessage(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateListener, homeTeamName);
        this.binding.awayTeamRow.bindWithMessage(competitionId, seasonId, entityType, entityName, isOrgFollowed, orgFollowedId, orgName, stateListener, awayTeamName);
    }

    private void onChildStateChanged() {
        updateMasterCheckbox();
        stateListener.onStateChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.header_row) {
            if (enabled) {
                toggleExpanded();
            } else {
                toggleChecked();
            }
        }
    }

    private void toggleExpanded() {
        if (expanded) {
            hideChildren();
        } else {
            showChildren();
        }
        NotificationSettings2.setGroupLineupsEnabled(expanded);
    }

    /**
     * Goes through setChecked with the listener attached, so the flag write and notification run
     * as if the box itself had been tapped.
     */
    private void toggleChecked() {
        binding.headerCheckBox.setChecked(!binding.headerCheckBox.isChecked());
    }

    // The header is checked when any child is checked and dimmed when only some are.
    private void updateMasterCheckbox() {
        // Detached during setChecked so recomputing the header does not re-run onMasterChecked.
        // With home checked and away not, the box is checked at alpha 0.5; with both checked it is
        // at alpha 1.
        binding.headerCheckBox.setOnCheckedChangeListener(null);
        boolean isPartiallyChecked = isAnyChildChecked();
        boolean checked = isPartiallyChecked || areAllChildrenChecked();
        binding.headerCheckBox.setChecked(checked);
        binding.headerCheckBox.setOnCheckedChangeListener(checkedListener);
        binding.icon.setColorFilter(checked ? activeColor : inactiveColor);
        binding.headerCheckBox.setAlpha(isPartiallyChecked ? 0.5f : 1);
    }

    private boolean areAllChildrenChecked() {
        return binding.homeTeamRow.isChecked() && binding.awayTeamRow.isChecked();
    }

    /**
     * This is the partial case: true only when exactly one of the two team rows is checked.
     */
    private boolean isAnyChildChecked() {
        boolean allChecked = areAllChildrenChecked();
        return !allChecked && (binding.homeTeamRow.isChecked() || binding.awayTeamRow.isChecked());
    }

    private void showChildren() {
        this.binding.homeTeamRow.setVisibility(View.VISIBLE);
        this.binding.awayTeamRow.setVisibility(View.VISIBLE);
        expanded = true;
    }

    private void hideChildren() {
        this.binding.homeTeamRow.setVisibility(View.GONE);
        this.binding.awayTeamRow.setVisibility(View.GONE);
        expanded = false;
    }

    /**
     * Checks the header and both rows with the header listener off; updateMasterCheckbox then
     * derives the header state and alpha from the rows.
     */
    public void checkAll() {
        binding.headerCheckBox.setOnCheckedChangeListener(null);
        binding.headerCheckBox.setChecked(true);
        checkChildren();
        updateMasterCheckbox();
        binding.headerCheckBox.setOnCheckedChangeListener(checkedListener);
        this.binding.icon.setColorFilter(activeColor);
    }

    /**
     * Clears the header and rows without firing the header listener. It resets alpha to 1 directly
     * because updateMasterCheckbox is not called.
     */
    public void uncheckAll() {
        binding.headerCheckBox.setOnCheckedChangeListener(null);
        binding.headerCheckBox.setChecked(false);
        uncheckChildren();
        binding.headerCheckBox.setOnCheckedChangeListener(checkedListener);
        this.binding.icon.setColorFilter(inactiveColor);
        binding.headerCheckBox.setAlpha(1f);
    }

    private void checkChildren() {
        binding.homeTeamRow.checkOn();
        binding.awayTeamRow.checkOn();
    }

    private void uncheckChildren() {
        binding.homeTeamRow.checkOff();
        binding.awayTeamRow.checkOff();
    }
}
