/*
 * Marker type for ICD-10 data access; all behavior comes from IcdRepository.
 */
package com.fenritra.drugs.data.repository.icdRepository

interface Icd10Repository : IcdRepository
