/*
 * Holds one lazily built DownloadRepositoryImpl shared by every caller.
 */
package com.renrinex.core.reporistory

val downloadRepository: DownloadRepositoryImpl by lazy { DownloadRepositoryImpl() }
