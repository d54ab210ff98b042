/*
 * Holds two in-memory values that, unlike the preference-backed sources, are lost when the process
 * ends.
 */
package com.selsario.data.source.local

class TemporaryRepository {
    var envOverride: String? = null
    var wasDeliveryBrowseIncremented: Boolean = false
}
