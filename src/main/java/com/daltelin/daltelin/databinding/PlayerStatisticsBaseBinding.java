/*
 * Declares the view references and the two bindable variables of the player statistics layout, and
 * leaves value binding to a concrete subclass. That subclass finds each view and passes it to the
 * constructor in parameter order. It also implements setStatistics and setStatisticsFilter, which
 * take a PlayerStatisticsViewModel and a PlayerStatisticsFilterViewModel. The fields hold only
 * references; nothing here reads the view models or writes to a view.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.customViews.emptyView.EmptyView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorView;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsFilterViewModel;
import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsViewModel;

public abstract class PlayerStatisticsBaseBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView valueText;
    public final TextView labelText;
    public final ConstraintLayout summaryLayout;
    /**
     * emptyView, errorView and progressBar are separate widgets held next to the content views;
     * nothing in this class switches between them.
     */
    public final EmptyView emptyView;
    public final ErrorView errorView;
    public final ImageView flagImage;
    /**
     * Guideline fields are ConstraintLayout positioning helpers: they are never drawn and serve
     * only as anchors for other views' constraints.
     */
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final TextView nameText;
    public final TextView countText;
    public final ImageView badgeImage;
    public final TextView goalsText;
    public final TextView assistsText;
    public final Guideline guidelineEnd;
    public final Guideline guidelineCenter;
    public final Guideline guidelineMiddle;
    public final TextView minutesText;
    public final TextView ratingText;
    public final ProgressBar progressBar;
    public final ImageView teamImage;
    public final TextView teamText;
    public final TextView seasonText;
    public final ScrollView scrollView;
    /**
     * The only selection widget here. An AppCompatSpinner takes its items from an adapter, and
     * nothing in this class supplies one.
     */
    public final AppCompatSpinner seasonSpinner;
    public final ImageView arrowImage;
    @Nullable
    protected PlayerStatisticsViewModel mPlayerStatistics;
    @Nullable
    protected PlayerStatisticsFilterViewModel mStatisticsFilter;
    /**
     * Declared after the two view-model fields but passed right after arrowImage. The positions
     * still line up because view-model fields are not constructor parameters.
     */
    public final TextView cardsText;
    public final TextView redCardsText;
    public final CardView summaryCard;
    public final CardView detailCard;
    public final CardView chartCard;
    public final TextView chartTitleText;
    public final ImageView chartIcon;
    public final TextView chartValueText;
    public final TextView chartLabelText;
    public final ImageView chartImage;
    public final TextView passesText;
    public final TextView shotsText;
    public final CardView shotsCard;
    public final TextView tacklesText;
    public final TextView interceptsText;
    public final TextView dribblesText;
    public final TextView duelsText;
    public final TextView aerialsText;
    public final TextView foulsText;
    public final TextView offsideText;
    public final TextView savesText;
    public final ImageView saveIcon;
    public final TextView conversionText;
    public final TextView accuracyText;

    /**
     * Parameter order does not follow field order. nameText through assistsText come before all
     * six Guideline parameters, while guidelineStart, guidelineTop and guidelineBottom are
     * declared before nameText. A subclass must follow this list, and swapping two same-typed
     * arguments still compiles but wires the wrong views.
     */
    protected PlayerStatisticsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, TextView titleText, TextView subtitleText, ImageView iconImage
        , TextView valueText, TextView labelText, ConstraintLayout summaryLayout, EmptyView emptyView
        , ErrorView errorView, ImageView flagImage, TextView nameText, TextView countText
        , ImageView badgeImage, TextView goalsText, TextView assistsText
        , Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineBottom
        , Guideline guidelineEnd, Guideline guidelineCenter, Guideline guidelineMiddle
        , TextView minutesText, TextView ratingText, ProgressBar progressBar, ImageView teamImage
        , TextView teamText, TextView seasonText, ScrollView scrollView
        , AppCompatSpinner seasonSpinner, ImageView arrowImage, TextView cardsText
        , TextView redCardsText, CardView summaryCard, CardView detailCard, CardView chartCard
        , TextView chartTitleText, ImageView chartIcon, TextView chartValueText, TextView chartLabelText
        , ImageView chartImage, TextView passesText, TextView shotsText, CardView shotsCard
        , TextView tacklesText, TextView interceptsText, TextView dribblesText, TextView duelsText
        , TextView aerialsText, TextView foulsText, TextView offsideText
        , TextView savesText, ImageView saveIcon, TextView conversionText, TextView accuracyText) {
        // _localFieldCount is passed straight through; it sizes the table of observed fields kept
        // by ViewDataBinding for whatever the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.labelText = labelText;
        this.summaryLayout = summaryLayout;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.countText = countText;
        this.badgeImage = badgeImage;
        this.goalsText = goalsText;
        this.assistsText = assistsText;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.guidelineMiddle = guidelineMiddle;
        this.minutesText = minutesText;
        this.ratingText = ratingText;
        this.progressBar = progressBar;
        this.teamImage = teamImage;
        this.teamText = teamText;
        this.seasonText = seasonText;
        this.scrollView = scrollView;
        this.seasonSpinner = seasonSpinner;
        this.arrowImage = arrowImage;
        this.cardsText = cardsText;
        this.redCardsText = redCardsText;
        this.summaryCard = summaryCard;
        this.detailCard = detailCard;
        this.chartCard = chartCard;
        this.chartTitleText = chartTitleText;
        this.chartIcon = chartIcon;
        this.chartValueText = chartValueText;
        this.chartLabelText = chartLabelText;
        this.chartImage = chartImage;
        this.passesText = passesText;
        this.shotsText = shotsText;
        this.shotsCard = shotsCard;
        this.tacklesText = tacklesText;
        this.interceptsText = interceptsText;
        this.dribblesText = dribblesText;
        this.duelsText = duelsText;
        this.aerialsText = aerialsText;
        this.foulsText = foulsText;
        this.offsideText = offsideText;
        this.savesText = savesText;
        this.saveIcon = saveIcon;
        this.conversionText = conversionText;
        this.accuracyText = accuracyText;
    }
    /**
     * The setter names differ from the field names, and nothing in this class ties setStatistics
     * to mPlayerStatistics or setStatisticsFilter to mStatisticsFilter.
     */
    public abstract void setStatistics(@Nullable PlayerStatisticsViewModel statistics);
    public abstract void setStatisticsFilter(@Nullable PlayerStatisticsFilterViewModel statisticsFilter);
}
