package com.daltelin.team.matches.view;

/**
 * Has no members of its own. It only groups the Builder and Factory types for TeamMatchesFragment.
 */
public abstract class TeamMatchesFragmentSubcomponent {

   public interface Builder extends b.a.b_2<TeamMatchesFragment> {

      interface Factory extends b.a.b_2.a_2<TeamMatchesFragment> {
      }
   }
}
