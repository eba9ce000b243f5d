/*
 * Common supertype of the view-info classes, exposing only a string id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

interface ViewInfo {
    val id: String
}
