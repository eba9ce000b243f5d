/*
 * Marker type that each use case's parameter class implements.
 */
package com.fenritra.drugs.useCases

interface UseCaseParams
