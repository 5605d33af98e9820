package com.data.mine

data class CommonQuestionBean(var isShow: Boolean = false)
