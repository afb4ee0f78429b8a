package com.daltelin.team.input.view;

/**
 * Has no members of its own. It only groups the Builder and Factory types for TeamInputFragment.
 */
public abstract class TeamInputFragmentSubcomponent {

   public interface Builder extends b.a.b_2<TeamInputFragment> {

      interface Factory extends b.a.b_2.a_2<TeamInputFragment> {
      }
   }
}
