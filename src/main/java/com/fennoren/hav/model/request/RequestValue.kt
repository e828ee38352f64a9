package com.fennoren.hav.model.request

/**
 * Empty request body: it serializes to {} for calls that need no parameters.
 */
class RequestValue
