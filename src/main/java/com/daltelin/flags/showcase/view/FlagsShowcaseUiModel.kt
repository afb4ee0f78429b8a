/*
 * Immutable display row for one sub-region flag, whose equality over all three fields lets
 * FlagsShowcaseDiffCallback detect content changes.
 */
package com.daltelin.flags.showcase.view

class FlagsShowcaseUiModel(val id: Int, val name: String, val flagName: String) {

    override fun equals(other: Any?) =
        if (this === other) true else (other is FlagsShowcaseUiModel && id == other.id && name == other.name && flagName == other.flagName)

    override fun hashCode(): Int {
        // Uses a multiplier of 31 over the fields equals compares, so equal models hash equally:
        // result = 31 * (31 * id + name.hashCode()) + flagName.hashCode().
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + flagName.hashCode()
        return result
    }

    override fun toString() = "FlagsShowcaseUIM(id=$id, name=$name, flagName=$flagName)"
}
