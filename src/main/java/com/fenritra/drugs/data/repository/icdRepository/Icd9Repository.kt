/*
 * Marker type for ICD-9-CM data access, with defaults inherited from IcdRepository.
 */
package com.fenritra.drugs.data.repository.icdRepository

interface Icd9Repository : IcdRepository
