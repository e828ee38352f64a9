/*
 * Declares one callback that passes an implementer a non-null id and name.
 */
package com.fennoren.hav.model.responds.country

interface ItemOnBoard {
    fun itemLanguage( id: String, name: String)
}
