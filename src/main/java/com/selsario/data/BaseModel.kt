/*
 * Declares an empty marker interface that has no members to implement.
 */
package com.selsario.data

interface BaseModel
