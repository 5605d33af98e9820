package com.data.app

class ChapterBean
