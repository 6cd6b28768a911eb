/*
 * Declares the class DySecondPageActivity with no members, base type or body.
 */
package com.app.mall.ui

class DySecondPageActivity
