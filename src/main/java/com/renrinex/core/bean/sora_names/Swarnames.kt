/*
 * Mutable holder of one integer and five string fields, strings defaulting empty.
 */
package com.renrinex.core.bean.sora_names

class Swarnames{
     var soranum:Int=0
     var ar:String=""
     var en:String=""
     var fr:String=""
     var esplat:String=""
     var espeur:String=""
}
