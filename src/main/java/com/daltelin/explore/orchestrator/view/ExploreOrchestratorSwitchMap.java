/*
 * Both arrays are indexed by Section.ordinal() and filled once in the static initializer, when the
 * class is first used. Each of the seven named Section constants gets a case number from 1 to 7.
 * The two tables number the constants differently, so a switch must use the table its case labels
 * were written against.
 */
package com.daltelin.explore.orchestrator.view;

// Ordinal lookup tables for switches over ExploreOrchestratorFragment.Section.
public final class ExploreOrchestratorSwitchMap {
    /**
     * Any Section constant not assigned below keeps the array default 0, which matches none of the
     * cases 1 to 7.
     */
    public static final int[] $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section = new int[ExploreOrchestratorFragment.Section.values().length];
    public static final int[] $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section$;

    static {
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section[ExploreOrchestratorFragment.Section.TOP_ITEMS.ordinal()] = 1;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section[ExploreOrchestratorFragment.Section.SUB_REGIONS.ordinal()] = 2;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section[ExploreOrchestratorFragment.Section.COMPETITIONS.ordinal()] = 3;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section[ExploreOrchestratorFragment.Section.INTERNATIONAL_COMPETITIONS.ordinal()] = 4;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section[ExploreOrchestratorFragment.Section.TEAMS.ordinal()] = 5;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section[ExploreOrchestratorFragment.Section.PLAYERS.ordinal()] = 6;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section[ExploreOrchestratorFragment.Section.LATEST_EVENTS.ordinal()] = 7;
        // In this table INTERNATIONAL_COMPETITIONS takes 2 instead of 4, which pushes SUB_REGIONS
        // to 3 and COMPETITIONS to 4. TOP_ITEMS, TEAMS, PLAYERS and LATEST_EVENTS keep 1, 5, 6 and
        // 7.
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section$ = new int[ExploreOrchestratorFragment.Section.values().length];
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section$[ExploreOrchestratorFragment.Section.TOP_ITEMS.ordinal()] = 1;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section$[ExploreOrchestratorFragment.Section.INTERNATIONAL_COMPETITIONS.ordinal()] = 2;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section$[ExploreOrchestratorFragment.Section.SUB_REGIONS.ordinal()] = 3;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section$[ExploreOrchestratorFragment.Section.COMPETITIONS.ordinal()] = 4;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section$[ExploreOrchestratorFragment.Section.TEAMS.ordinal()] = 5;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section$[ExploreOrchestratorFragment.Section.PLAYERS.ordinal()] = 6;
        $SwitchMap$com$daltelin$explore$orchestrator$view$ExploreOrchestratorFragment$Section$[ExploreOrchestratorFragment.Section.LATEST_EVENTS.ordinal()] = 7;
    }
}
