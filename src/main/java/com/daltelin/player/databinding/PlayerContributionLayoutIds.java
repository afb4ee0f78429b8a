package com.daltelin.player.databinding;

/**
 * Binding variable id for the player contribution binding. It is 2 here, while
 * PhoneNumberInputLayoutIds uses 1.
 */
public class PlayerContributionLayoutIds {

     // Binding variable id.
     public static final int layoutId = 2;

}
