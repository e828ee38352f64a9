/*
 * Declares an empty class with no members, parameters or supertype.
 */
package com.fennoren.hav.view.custom

class HavMonthCalendar
