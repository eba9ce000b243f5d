/*
 * Holds mutable registration state: the user being built, an error message and validity flag for
 * each checked field, the profession chosen at three levels, completion flags and the popup type
 * to show.
 */
package com.fenritra.drugs.data.model

import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.network.entity.Profession
import com.fenritra.drugs.network.entity.User

class RegistrationModel {

    var user: User = User()
    var nameErrorMessage: String? = null
    var passwordErrorMessage: String? = null
    var mdLicenseNumberErrorMessage: String? = null
    var mdEducationNumberErrorMessage: String? = null

    var validName: Boolean = false
    var validPassword: Boolean = false
    var validMdLicenseNumber: Boolean = false
    var validMdEducationNumber: Boolean = false

    var currentTitleProfession: Profession? = null
    var currentSpecProfession: Profession? = null
    var currentSubSpecProfession: Profession? = null

    /**
     * Both flags start false.
     */
    var didRegister: Boolean = false
    var didSendInstitutionRequest: Boolean = false

    var popUpType: RegistrationActivity.PopupType? = null

}
