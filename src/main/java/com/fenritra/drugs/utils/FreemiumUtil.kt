package com.fenritra.drugs.utils

const val USER_ACCESSED_PRO_IN_OFFLINE = "user_accessed_pro_in_offline"
