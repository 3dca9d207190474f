package com.renrinex.baynunah.ui.fahres_index.viewholder

/**
 * Lists the kinds of index listing: Sora, Juza, Page, SoraSelection and Quarter.
 */
enum class FahresType {
    Sora,
    Juza,
    Page,
    SoraSelection,
    Quarter
}
