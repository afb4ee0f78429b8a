package com.daltelin.team.videos.view;

/**
 * This class holds the ID's for any binding variables that are needed for binding a presentation
 * model to its view.
 */
public class BindingVariables {

    /**
     * The binding impls pass this id to notifyPropertyChanged when setPresenter is called.
     */
    public static final int presenterVariableId = 2;

    public BindingVariables() {
    }
}
