/*
 * Three filter callbacks; discount and price carry a position and selection.
 */
package com.fennoren.hav.data.listener

interface StoreFilter {

    fun category(categoryId: String, position: Int)
    fun discount(position: Int, discountSelectedPos: Int)
    fun price(position: Int, priceSelectedPos: Int)
}
