/*
 * Gathers the parameters for opening a tool through a chainable builder whose setters return the
 * builder itself.
 */
package com.fenritra.drugs.fragments

import com.fenritra.drugs.network.entity.Tool

class OpenTool(
    var toolId: String,
    var from: String?,
    var drugName: String?,
    var query: String?,
    var category: String?,
    var subCategory: String?,
) {
    /**
     * Being a data class, its copy can branch a partly filled builder.
     */
    data class Builder(
        var toolId: String? = null,
        var from: String? = null,
        var drugName: String? = null,
        var query: String? = null,
        var category: String? = null,
        var subCategory: String? = null,
    ) {
        /**
         * Stores only the tool's id, so it and toolId overwrite each other, the last call winning.
         */
        fun tool(tool: Tool) = apply { toolId = tool.id }
        fun toolId(toolId: String) = apply { this.toolId = toolId }

        fun from(from: String?) = apply { this.from = from }

        fun drugName(drugName: String?) = apply { this.drugName = drugName }

        fun searchQuery(query: String?) = apply { this.query = query }

        fun category(category: String?) = apply { this.category = category }

        fun subCategory(subCategory: String?) = apply { this.subCategory = subCategory }

        /**
         * Throws NullPointerException unless tool or toolId ran first; all other fields may stay
         * null.
         */
        fun build() =
            OpenTool(
                toolId = toolId!!,
                from = from,
                drugName = drugName,
                query = query,
                category = category,
                subCategory = subCategory,
            )
    }
}
