package com.dravoto.app.domain.exception

/*
SaveSuccess

Represents a success status for save wallpaper
operation.

 */
object SaveSuccess : Success()
