/*
 * Header model with a fixed label resource; only its expanded state varies between instances.
 */
package com.daltelin.match.list.view.matchday.list.outer

import androidx.annotation.StringRes
import com.daltelin.matchday.Resources2

internal data class OtherMatchesHeaderUIM(
    override val isExpanded: Boolean
) : HeaderUIM() {

    @StringRes
    override val stringRes: Int = Resources2.Strings.match_list_header_other
}
