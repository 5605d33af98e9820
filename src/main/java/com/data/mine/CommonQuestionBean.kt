/*
 * Question and answer default to empty text; isShow is mutable and starts false.
 */
package com.data.mine

data class CommonQuestionBean(val question: String = "", val answer: String = "", var isShow: Boolean = false)
