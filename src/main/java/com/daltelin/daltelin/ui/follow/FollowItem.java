/*
 * Common base type for every row the follow adapter shows. It carries no data itself.
 */
package com.daltelin.daltelin.ui.follow;

public class FollowItem {

    public FollowItem() {

    }
}
