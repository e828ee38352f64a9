package com.fennoren.hav.model.request

/**
 * Free-form string, and nothing here checks it against the three listed names.
 */
data class RequestValueWithMember(
    var type: String = "",      //MemberCreationofOrganization or MemberInvited or MemberHovering
)
