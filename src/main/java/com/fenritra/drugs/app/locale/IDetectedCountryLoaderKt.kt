package com.fenritra.drugs.app.locale
