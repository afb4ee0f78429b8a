/*
 * Sealed parent of header and video list items, enabling exhaustive whens.
 */
package com.daltelin.team.videos.view.model

sealed class BaseVideoUIM
