/*
 * Save callback that the profile edit activity implements to validate and submit.
 */
package com.fenritra.drugs.activities

interface ProfileSaveDelegate {
    fun onProfileSave()
}
