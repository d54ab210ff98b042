/*
 * Three view-setup hooks, each with an empty default, so implementers override only the ones they
 * need.
 */
package com.selsario.screen.base

interface ViewPreparable {
    fun setupView() {}
    fun setupListeners() {}
    fun setupObservers() {}
}
