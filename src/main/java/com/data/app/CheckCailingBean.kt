/*
 * Holds one integer status value returned by the server.
 */
package com.data.app

class CheckCailingBean (
    val status : Int
)
