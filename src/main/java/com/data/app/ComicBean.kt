/*
 * Empty class with no fields or methods; instances carry no state.
 */
package com.data.app

class ComicBean
