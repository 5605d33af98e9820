/*
 * A class with an empty body, giving only its type.
 */
package com.data.app

class HomeTabBean
