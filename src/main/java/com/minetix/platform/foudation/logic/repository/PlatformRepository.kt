package com.minetix.platform.foudation.logic.repository

class PlatformRepository : BaseRepository(emptyList())
