/*
 * Field positions for Player2, where UNKNOWN leaves all its position flags false.
 */
package com.daltelin.model.entity

enum class PlayerPosition { GOALKEEPER, DEFENDER, MIDFIELDER, FORWARD, UNKNOWN }
