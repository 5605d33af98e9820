package com.data.app

class CategorizeBean
