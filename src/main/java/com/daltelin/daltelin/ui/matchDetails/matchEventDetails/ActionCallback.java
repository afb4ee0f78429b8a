/*
 * Two-outcome callback that the interactors below hand to their repositories when a reply is
 * submitted.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

public interface ActionCallback {

    void onSuccess();

    void onError();
}
