package com.data.app

class ComicDetailBean
