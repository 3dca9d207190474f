/*
 * Describes a downloadable item: its remote URL, local file path, title, id and the folder that
 * unZipFile extracts into.
 */
package com.renrinex.core.download

interface IAudio {

    fun getFileUrl():String
    fun getLocalPath():String
    fun getTitle():String
    fun getId():Int
    fun getRawayaPath():String






}
