/*
 * Names the dominant side stored in Player2.dominantFoot, including UNKNOWN.
 */
package com.daltelin.model.entity

enum class Handedness { RIGHT, LEFT, AMBIDEXTROUS, UNKNOWN }
