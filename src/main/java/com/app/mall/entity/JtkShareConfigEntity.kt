/*
 * Holds share settings as plain strings, split into an inside set and an outer set. Being a data
 * class, it compares, hashes and copies by value across all forty properties.
 */
package com.app.mall.entity

/**
 * Every property is a non-null String with no default, so the constructor needs all forty values.
 * Each of the seven named entries has an inside image and title, and its outer form also adds a
 * content string. The last five properties are general ones.
 */
data class JtkShareConfigEntity(
    val insideAutoNaviImg: String,
    val insideAutoNaviTitle: String,
    val insideCINEMAImg: String,
    val insideCINEMATitle: String,
    val insideDiDiImg: String,
    val insideDiDiTitle: String,
    val insideELCFEEImg: String,
    val insideELCFEETitle: String,
    val insideHFCZImg: String,
    val insideHFCZTitle: String,
    val insideKFCImg: String,
    val insideKFCTitle: String,
    val insideMcdonaldImg: String,
    val insideMcdonaldTitle: String,
    val outerAutoNaviImg: String,
    val outerAutoNaviTitle: String,
    val outerAutoNaviContent: String,
    val outerCINEMAImg: String,
    val outerCINEMATitle: String,
    val outerCINEMAContent: String,
    val outerDiDiImg: String,
    val outerDiDiTitle: String,
    val outerDiDiContent: String,
    val outerELCFEEImg: String,
    val outerELCFEETitle: String,
    val outerELCFEEContent: String,
    val outerHFCZImg: String,
    val outerHFCZTitle: String,
    val outerHFCZContent: String,
    val outerKFCImg: String,
    val outerKFCTitle: String,
    val outerKFCContent: String,
    val outerMcdonaldImg: String,
    val outerMcdonaldTitle: String,
    val outerMcdonaldContent: String,
    val insideTitle: String,
    val insideImg: String,
    val outerTitle: String,
    val outerSubhead: String,
    val outerImg: String
)
