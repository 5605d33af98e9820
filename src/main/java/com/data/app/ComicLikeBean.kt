package com.data.app

class ComicLikeBean
