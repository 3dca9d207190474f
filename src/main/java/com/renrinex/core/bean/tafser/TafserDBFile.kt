/*
 * Holds one late-initialised name, and reading it before assignment throws.
 */
package com.renrinex.core.bean.tafser

class TafserDBFile {
    lateinit var name:String

}
