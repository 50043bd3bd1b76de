/*
 * Flattens the model into one list: a header, then every row of every section in order, then a
 * footer.
 */
package com.fenradex.model.preProfile

fun PreProfileResponseModel.toPreProfileItems(): List<PreProfileItem> {
    val items = mutableListOf<PreProfileItem>()

    items.add(
        PreProfileItem.Header(
            profileImg = profileImg,
            title = title,
            subtitle = subtitle,
            isVerified = isVerified
        )
    )

    list.forEachIndexed { sectionIndex, section ->
        section.forEachIndexed { itemIndex, item ->
            val isLastItemInSection = itemIndex == section.size - 1
            // Compares only the section index, so every row in the final section counts here.
            val isLastItemInList = sectionIndex == list.size - 1

            // Card rows get no section-end flags.
            if (item.isCardView == true) {
                items.add(PreProfileItem.Card(item))
            } else {
                // The last item of every section except the final one ends the section
                val endsSection = !isLastItemInList && isLastItemInSection
                // The two flags are always opposite; with section sizes [2,1], row (0,1) gets
                // true,false and row (1,0) gets false,true.
                items.add(
                    PreProfileItem.Item(
                        item,
                        endsSection,
                        !endsSection
                    )
                )
            }
        }
    }

    // An empty list still yields header plus footer.
    items.add(PreProfileItem.Footer)
    return items
}
