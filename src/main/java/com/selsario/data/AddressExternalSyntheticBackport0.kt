/*
 * Declares an empty class with no members, state or behavior.
 */
package com.selsario.data

class AddressExternalSyntheticBackport0 {

}
