/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.app.mine.entity

class CashCouponMessageEntity
