package com.bribevex.tomato.login.presenter

/**
 * Carries the one-key token listener, and through it the presenter, to the consumer of the
 * phone binding response.
 */
class TokenSuccessCallback(val listener: TokenListener)
