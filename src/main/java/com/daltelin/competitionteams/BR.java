package com.daltelin.competitionteams;

/**
 * Ids of the data binding properties.
 */
public class BR {
    /**
     * Property id that CompetitionTeamsVhBindingImpl.setViewModel passes on, so it must stay
     * distinct from other ids.
     */
    public static final int viewModel = 2;
}
