/*
 * Maps both the data-layer Packaging and the API packaging into one MzzTsPackagingView shape,
 * copying description, price and patient cover as they are.
 */
@file:JvmName("MzzTsApiResponseKt")

package com.fenritra.drugs.newDrugDetails.drugLists.model

import com.fenritra.drugs.data.model.Packaging

fun Packaging.toMzzTsPackagingApi() = MzzTsPackagingView(
    description = description,
    price = price,
    patientCover = patientCover,
)

fun MzzTsPackagingApi.toMzzTsPackagingApi() = MzzTsPackagingView(
    description = description,
    price = price,
    patientCover = patientCover,
)
