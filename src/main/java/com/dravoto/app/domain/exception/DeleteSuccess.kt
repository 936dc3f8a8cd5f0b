package com.dravoto.app.domain.exception

/*
DeleteSuccess

Represents a success status for delete wallpaper
operation.

 */
object DeleteSuccess : Success()
