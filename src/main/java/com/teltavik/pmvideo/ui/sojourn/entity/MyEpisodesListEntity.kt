package com.teltavik.pmvideo.ui.sojourn.entity

class MyEpisodesListEntity
