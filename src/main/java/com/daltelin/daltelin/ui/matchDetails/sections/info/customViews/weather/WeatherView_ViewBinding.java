/*
 * Wires a WeatherView to the views of its inflated layout. The constructor finds each child by id,
 * casts it to the field's type and assigns it. It also installs debounced click listeners that
 * call onUnitSwitch and onCardViewHeaderClick, and reads the medium animation duration from the
 * resources. unbind reverses this a single time, clearing the view fields and both listeners so
 * the target no longer holds the views.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.weather;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;

public class WeatherView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call sees null and throws.
     */
    private WeatherView target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View unitSwitcherView;
    private View cardHeaderView;

    public WeatherView_ViewBinding(final WeatherView target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, naming the quoted field in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.weather_view_title, "field 'mTitle'", TextView.class);
        target.mDivider = Utils.findRequiredView(source, R.id.match_info_card_divider, "field 'mDivider'");
        target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.weather_view_subtitle, "field 'mSubtitle'", TextView.class);
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.weather_vh_root_layout, "field 'mCardView'", CardView.class);
        target.mImageRegular = Utils.findRequiredViewAsType(source, R.id.weather_view_image_regular, "field 'mImageRegular'", ImageView.class);
        target.mImageLayout = Utils.findRequiredViewAsType(source, R.id.weather_view_image_layout, "field 'mImageLayout'", FrameLayout.class);
        target.mCardContent = Utils.findRequiredViewAsType(source, R.id.weather_view_vh_card_content, "field 'mCardContent'", FrameLayout.class);
        // The switcher is looked up once and used both as the field value and as the click target.
        view = Utils.findRequiredView(source, R.id.weather_view_unit_switcher, "field 'mTemperatureSwitcher' and method 'onUnitSwitch'");
        target.mTemperatureSwitcher = Utils.castView(view, R.id.weather_view_unit_switcher, "field 'mTemperatureSwitcher'", TextView.class);
        unitSwitcherView = view;
        // The debouncing listener drops extra clicks that arrive right after one is handled, so a
        // quick double tap toggles the unit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onUnitSwitch();
            }
        });
        view = Utils.findRequiredView(source, R.id.weather_view_vh_card_header, "field 'mMatchInfoCardHeader' and method 'onCardViewHeaderClick'");
        target.mMatchInfoCardHeader = Utils.castView(view, R.id.weather_view_vh_card_header, "field 'mMatchInfoCardHeader'", MatchInfoCardHeader.class);
        cardHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCardViewHeaderClick();
            }
        });
        target.mSpecialTemperatureIcon = Utils.findRequiredViewAsType(source, R.id.weather_view_image_special_temperature, "field 'mSpecialTemperatureIcon'", ImageView.class);
        // Read from the resources rather than from a view, and not cleared by unbind because it is
        // a plain int.
        target.mDurationMedium = source.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
    }

    @Override
    public void unbind() {
        WeatherView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mDivider = null;
        target.mSubtitle = null;
        target.mCardView = null;
        target.mImageRegular = null;
        target.mImageLayout = null;
        target.mCardContent = null;
        target.mTemperatureSwitcher = null;
        target.mMatchInfoCardHeader = null;
        target.mSpecialTemperatureIcon = null;

        // Removing the listeners stops the views from holding lambdas that call back into the
        // target.
        unitSwitcherView.setOnClickListener(null);
        unitSwitcherView = null;
        cardHeaderView.setOnClickListener(null);
        cardHeaderView = null;
    }
}
