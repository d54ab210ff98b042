/*
 * Names the two external sites a value can refer to: FACEBOOK and GOOGLE.
 */
package com.selsario.data

enum class Site {
    FACEBOOK,
    GOOGLE
}
