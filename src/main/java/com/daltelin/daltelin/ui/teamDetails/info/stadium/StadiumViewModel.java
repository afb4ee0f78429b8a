/*
 * Adapts a StadiumUiModel for data binding. The title comes from the name and the subtitle from
 * the capacity, both passed through DecoratorUtils, and the card is clickable only when the model
 * allows it.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.utils.DecoratorUtils;

public class StadiumViewModel {

    private final StadiumUiModel stadiumUiModel;

    public StadiumViewModel(StadiumUiModel stadiumUiModel) {
        this.stadiumUiModel = stadiumUiModel;
    }

    public String getTitle() {
        return DecoratorUtils.getDashOrValue(stadiumUiModel.getName());
    }

    public boolean isCardClickable() {
        return stadiumUiModel.isStadiumClickEnable();
    }

    public String getSubtitle() {
        return DecoratorUtils.getDashOrValueFormatted(stadiumUiModel.getCapacity(), R.string.format_stadium_widgets_capacity);
    }
}
