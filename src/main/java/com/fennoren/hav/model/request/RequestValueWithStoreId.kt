/*
 * Carries one item identifier string, which defaults to empty.
 */
package com.fennoren.hav.model.request

data class RequestValueWithStoreId( var itemId: String = "")
